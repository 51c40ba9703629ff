/*
 * Binds point-trade entries to item_mypoints rows with a title, creation time and an order-number
 * line. It then shows the traded count with a sign and a color chosen by the trade type.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.SharesPoint;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class SharesPointsAdapter extends SuperBaseAdapter<SharesPoint.ListBean> {

    private Activity activity;

    public SharesPointsAdapter(Activity activity, List<SharesPoint.ListBean> datas) {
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
        int color = 0;
        // Type 0 is shown as a gain with "+" and the green resource. Every other type is shown
        // with "-" and the second color. The count is cast to int, so any fractional part is
        // dropped toward zero.
        if (point.getTradeType() == 0) {
            holder.setText(R.id.tv_price, "+" + (int) point.getTradeCount());
            //green
            color = activity.getResources().getColor(R.color.color_ff43a047);

        } else {
            holder.setText(R.id.tv_price, "-" + String.valueOf((int) point.getTradeCount()));
            //red
            color = activity.getResources().getColor(R.color.color_ff732e);
        }
        // color is assigned on both branches, so a real resource color is always applied here.
        holder.setTextColor(R.id.tv_price, color);
    }

}
