/*
 * Binds cash transactions into item_cashlist rows: title, time, platform fee after a fixed fee
 * prefix, an audit status label, and a signed, colored amount.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.CashListBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class CashListAdapter extends SuperBaseAdapter<CashListBean> {

    private Activity activity;

    public CashListAdapter(Activity activity, List<CashListBean> list) {
        super(activity, list);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder holder, CashListBean data, int position) {
        holder.setText(R.id.tv_content,data.getTradeTitle());
        holder.setText(R.id.tv_time,data.getCreateTime());
        holder.setText(R.id.tv_order_number,"平台手续费￥:"+data.getFormalitFee());

        // Audit codes 0, 1 and 2 map to pending, approved and rejected. Any other code sets
        // nothing, so a reused row keeps its earlier status text.
        if(data.getAuditStatus() == 0){
            holder.setText(R.id.tv_status,"待审核");
        }else if(data.getAuditStatus() == 1){
            holder.setText(R.id.tv_status,"审核通过");
        }else if(data.getAuditStatus() == 2){
            holder.setText(R.id.tv_status,"审核不通过");
        }

        // Trade type 0 shows a plus sign in color_ff43a047. Every other type shows a minus sign in
        // color_ff732e; for example, type 1 with amount 50 reads -50.
        if(data.getTradeType()==0){
            holder.setText(R.id.tv_price,"+"+data.getTradeAmount());
            holder.setTextColor(R.id.tv_price,activity.getResources().getColor(R.color.color_ff43a047));
        }else {
            holder.setText(R.id.tv_price,"-"+data.getTradeAmount());
            holder.setTextColor(R.id.tv_price,activity.getResources().getColor(R.color.color_ff732e));
        }

    }


    @Override
    protected int getItemViewLayoutId(int position, CashListBean data) {
        return R.layout.item_cashlist;
    }
}
