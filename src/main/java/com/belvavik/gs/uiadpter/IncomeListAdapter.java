/*
 * Binds income records to rows of the income_item layout. convert copies the source name, creation
 * time, profit, content and type label into text views. It then uses the remit status to show or
 * hide the img_get icon and the record type to pick a rounded background for the tv_1 label. All
 * rows share one layout, so each view's state is set inside convert for the current item.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.IncomeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class IncomeListAdapter extends SuperBaseAdapter<IncomeBean> {

    private Activity activity;
    private int counter;

    public IncomeListAdapter(Activity activity, List<IncomeBean> datas) {
        super(activity, datas);
        this.activity = activity;
    }


    @Override
    protected int getItemViewLayoutId(int position, IncomeBean incomeBean) {
        return R.layout.income_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeBean incomeBean, int position) {

        holder.setText(R.id.tv_name, incomeBean.getFromName());
        //时间
        holder.setText(R.id.tv_time, incomeBean.getCreateTime());
        //提成金额
        holder.setText(R.id.tv_num, incomeBean.getProfit() + "");
        holder.setText(R.id.tv_addr, incomeBean.getContent());
        holder.setText(R.id.tv_1, incomeBean.getProfitTypeLabel());
        // Visibility is set in both branches because a reused row would otherwise keep the
        // previous item's icon state. Status 4 shows the icon and any other value hides it.
        if (incomeBean.getRemitStatus() == 4) {
            holder.setVisible(R.id.img_get, true);
        } else {
            holder.setVisible(R.id.img_get, false);
        }
        // Types 1, 6 and 10 share shape_round_9fa, and types 5, 7 and 8 share shape_round_4fc. A
        // type outside 1 to 8, 10 and 11 (for example 9) sets no background here, so the label
        // keeps the background its view already had.
        if (incomeBean.getType() == 1) {
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_9fa);
        } else if (incomeBean.getType() == 2) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_ff8);
        } else if (incomeBean.getType() == 3) {
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_4d86);
        } else if (incomeBean.getType() == 4) {
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_74b);
        } else if (incomeBean.getType() == 5) {
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_4fc);
        } else if (incomeBean.getType() == 6) {
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_9fa);
        } else if (incomeBean.getType() == 7) {
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_4fc);
        } else if (incomeBean.getType() == 8) {
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_4fc);
        } else if (incomeBean.getType() == 10) {
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_9fa);
        } else if (incomeBean.getType() == 11) {
            holder.setBackgroundResource(R.id.tv_1,R.drawable.shape_round_49c);
        }

    }

}
