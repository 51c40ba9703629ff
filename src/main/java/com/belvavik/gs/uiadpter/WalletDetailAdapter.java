/*
 * Binds wallet transactions to item_mywallet rows with a title, time, an order-number line, a
 * payout status label and a signed amount built from the rmb string resource.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.WalletBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class WalletDetailAdapter extends SuperBaseAdapter<WalletBean.DetailsBean> {

    private Activity activity;

    public WalletDetailAdapter(Activity activity, List<WalletBean.DetailsBean> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, WalletBean.DetailsBean detail) {
        return R.layout.item_mywallet;
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletBean.DetailsBean detail, int position) {
        holder.setText(R.id.tv_title, detail.getTitle());
        holder.setText(R.id.tv_time, detail.getCreatedon());
        holder.setText(R.id.tv_order_number, "订单号:" + detail.getOrderNo());
        //0: 待打款  1:已打款
        holder.setText(R.id.tv_status, "");
        // tv_status was cleared first, so a reused row shows no status when the value is null,
        // empty, or neither "0" nor "1". Only those two values get text and a color.
        if (!TextUtils.isEmpty(detail.getStatus())) {
            if ("0".equals(detail.getStatus())) {
                holder.setText(R.id.tv_status, "待打款");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#ff732e"));
            } else if ("1".equals(detail.getStatus())) {
                holder.setText(R.id.tv_status, "已打款");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#CCCCCC"));
            }
        }
        // The amount is turned into text with String.valueOf and placed into the rmb string
        // resource. The sign is then added in front of the whole formatted result.
        String sources = activity.getResources().getString(R.string.rmb, String.valueOf(detail.getTradeAmount()));
        if (detail.getTradeType() == 0) {  // 0: 收入  1: 支出
            holder.setText(R.id.tv_trade_money, "+" + sources);
            holder.setTextColor(R.id.tv_trade_money, Color.parseColor("#339937"));
        } else {
            holder.setText(R.id.tv_trade_money, "-" + sources);
            holder.setTextColor(R.id.tv_trade_money, Color.parseColor("#ff732e"));
        }
    }

}
