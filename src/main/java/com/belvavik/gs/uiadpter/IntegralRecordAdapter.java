/*
 * Shows point-trade records in score_recod_item rows. The title and time are copied as they are,
 * and the amount is given a sign and a color chosen by the trade type.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.IntegralBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class IntegralRecordAdapter extends SuperBaseAdapter<IntegralBean.ListBean> {


    private Context context;

    public IntegralRecordAdapter(Context context, List<IntegralBean.ListBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, IntegralBean.ListBean bean) {
        return R.layout.score_recod_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, IntegralBean.ListBean bean, int position) {

        holder.setText(R.id.rec_from, bean.getTitle());
        holder.setText(R.id.rec_time, bean.getCreateTime());
        // Trade type 0 gets a "+" prefix and the green resource, and type 1 gets "-" and the red
        // one, so amount 20 with type 1 shows "-20". Any other type sets no amount text and leaves
        // color at 0 when it is applied below.
        int color = 0;
        if (bean.getTradeType() == 0) {
            holder.setText(R.id.rec_count, "+"+ bean.getTradeAmount() + "");
            //green
            color = context.getResources().getColor(R.color.color_388E3C);
        } else if (bean.getTradeType() == 1) {
            holder.setText(R.id.rec_count, "-" + bean.getTradeAmount());
            //red
            color = context.getResources().getColor(R.color.color_F34F53);
        }
        holder.setTextColor(R.id.rec_count, color);

    }

}
