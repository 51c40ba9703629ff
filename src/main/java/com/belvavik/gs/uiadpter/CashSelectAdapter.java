/*
 * Binds each IncomeBean to a cash_select_item row: text fields, a badge background chosen by type,
 * and a check state read from the bean's isChoose flag. The check state comes from the bean on
 * every bind, so changing isChoose and refreshing the row is what moves it.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;
import android.widget.ImageView;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.IncomeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

/**
 * Selectable income rows, each with a type badge and a chosen state.
 */
public class CashSelectAdapter extends SuperBaseAdapter<IncomeBean> {
    private Activity activity;
    private int choosePosition;

    public CashSelectAdapter(Activity activity, List<IncomeBean> list) {
        super(activity, list);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeBean data, int position) {
        holder.setText(R.id.tv_name, data.getFromName());
        holder.setText(R.id.tv_time, data.getCreateTime());
        // Prefixes the amount with ￥; for example a profit of 12.5 shows as ￥12.5.
        holder.setText(R.id.tv_num, "￥" + data.getProfit());
        holder.setText(R.id.tv_addr, data.getContent());
        holder.setText(R.id.tv_1, data.getProfitTypeLabel());

        // Types 1, 6 and 10 share one badge shape, as do 5, 7 and 8. Type 9 and values above 11
        // leave the badge background unchanged.
        if (data.getType() == 1) {
            // Since type 9 and types above 11 skip every branch, a recycled row showing one of
            // them keeps the badge of the row it last showed.
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_9fa);
        }else if (data.getType() == 2) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_ff8);
        }else if (data.getType() == 3) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_4d86);
        }else if (data.getType() == 4) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_74b);
        }else if (data.getType() == 5) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_4fc);
        }else if (data.getType() == 6) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_9fa);
        }else if (data.getType() == 7) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_4fc);
        }else if (data.getType() == 8) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_4fc);
        }else if (data.getType() == 10) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_9fa);
        }else if (data.getType() == 11) {
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_49c);
        }


        ImageView img_check=holder.getView(R.id.img_check);
        // Only isChoose equal to 1 counts as chosen. Both the check icon and the row background
        // follow it.
        if(data.getIsChoose()==1 ){
            // Both branches set the icon and the background, so a recycled row never keeps the
            // previous row's check state.
            img_check.setImageResource(R.drawable.square_choose_h);
            holder.setBackgroundResource(R.id.container,R.color.color_sel_bg);
        }else{
            img_check.setImageResource(R.drawable.square_choose);
            holder.setBackgroundResource(R.id.container,R.color.white);

        }

    }


    @Override
    protected int getItemViewLayoutId(int position, IncomeBean data) {
        // One layout for every row, so position and data are not read.
        return R.layout.cash_select_item;
    }

    /**
     * Row callbacks. Each receives the item position and its bean.
     */
    public interface IncomeItemListener {

        void onItemClick(int postion, IncomeBean bean);

        void onItemEdit(int postion, IncomeBean bean);

        void onItemDelete(int postion, IncomeBean bean);

        void onItemCheck(int postion, IncomeBean bean);

    }
}
