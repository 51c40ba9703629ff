/*
 * Shows point-trade records with the same item_mypoints layout and the same binding as
 * SharesPointsAdapter: title, time, order number and a signed, colored count.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.SharesPoint;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class SharesPointsLogAdapter extends SuperBaseAdapter<SharesPoint.ListBean> {

    private Activity activity;

    public SharesPointsLogAdapter(Activity activity, List<SharesPoint.ListBean> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, SharesPoint.ListBean point) {
        return R.layout.item_mypoints;
    }

    @Override
    protected void convert(BaseViewHolder holder, SharesPoint.ListBean point, int position) {
        holder.setText(R.id.tv_content, point.getTitle());
        holder.setText(R.id.tv_time, point.getCreatedon());
        holder.setText(R.id.tv_order_number, "订单号: " + point.getOrderNo());
        // Both branches overwrite color, so its initial 0 is never applied.
        int color = 0;
        if (point.getTradeType() == 0) {
            holder.setText(R.id.tv_price, "+" + (int) point.getTradeCount());
            //green
            color = activity.getResources().getColor(R.color.color_ff43a047);

        } else {
            // The int is concatenated directly instead of going through String.valueOf, and the
            // text comes out the same: count 5 with a nonzero type gives "-5".
            holder.setText(R.id.tv_price, "-" + (int) point.getTradeCount());
            //red
            color = activity.getResources().getColor(R.color.color_ff732e);
        }
        holder.setTextColor(R.id.tv_price, color);
    }

}
