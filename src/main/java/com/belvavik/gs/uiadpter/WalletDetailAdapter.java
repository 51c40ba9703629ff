package com.belvavik.gs.uiadpter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.WalletBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

/**
 * Wallet transaction rows with an optional payout status and a signed amount.
 */
public class WalletDetailAdapter extends SuperBaseAdapter<WalletBean.DetailsBean> {

    private Activity activity;

    public WalletDetailAdapter(Activity activity, List<WalletBean.DetailsBean> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int i, WalletBean.DetailsBean incomeBean) {
        return R.layout.item_mywallet;
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletBean.DetailsBean incomeBean, int i) {
        holder.setText(R.id.tv_title, incomeBean.getTitle());
        holder.setText(R.id.tv_time, incomeBean.getCreatedon());
        holder.setText(R.id.tv_order_number, "订单号:" + incomeBean.getOrderNo());
        //0: 待打款  1:已打款
        holder.setText(R.id.tv_status, "");
        // tv_status is cleared just before this check. An empty status, or one other than "0" and
        // "1", leaves the row with no status text.
        if (!TextUtils.isEmpty(incomeBean.getStatus())) {
            if ("0".equals(incomeBean.getStatus())) {
                holder.setText(R.id.tv_status, "待打款");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#ff732e"));
            } else if ("1".equals(incomeBean.getStatus())) {
                holder.setText(R.id.tv_status, "已打款");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#CCCCCC"));
            }
        }
        // The amount is formatted into the rmb string resource first, and the sign is prefixed
        // afterwards.
        String sources = activity.getResources().getString(R.string.rmb, String.valueOf(incomeBean.getTradeAmount()));
        // Any trade type other than 0 counts as an expense and shows with a minus in orange.
        if (incomeBean.getTradeType() == 0) {  // 0: 收入  1: 支出
            holder.setText(R.id.tv_trade_money, "+" + sources);
            holder.setTextColor(R.id.tv_trade_money, Color.parseColor("#339937"));
        } else {
            holder.setText(R.id.tv_trade_money, "-" + sources);
            holder.setTextColor(R.id.tv_trade_money, Color.parseColor("#ff732e"));
        }
    }

}
