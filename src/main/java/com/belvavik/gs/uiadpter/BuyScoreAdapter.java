/*
 * Binds purchase records into item_cashlist rows: order number, creation time, paid amount after a
 * fixed payment-amount prefix, the points value and a status label. The status code maps to a
 * label for pending review, or for passing or failing the first, second or third review stage.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;
import android.content.Context;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.BuyScoreBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class BuyScoreAdapter extends SuperBaseAdapter<BuyScoreBean> {

    private Context context;

    public BuyScoreAdapter(Activity context, List<BuyScoreBean> list) {

        super(context, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, BuyScoreBean data, int position) {
        holder.setText(R.id.tv_content,data.getOrderSn());
        holder.setText(R.id.tv_time,data.getCreateTime());
        // The amount is appended straight after the prefix, so an amount of 100 shows as the
        // prefix followed by 100.
        holder.setText(R.id.tv_order_number,"支付金额￥:"+data.getAmount());
        // Codes 0 to 6 each set tv_status. Any other code sets nothing, so a reused row keeps the
        // status text from the layout or from an earlier bind.
        if(data.getStatus()==0){
            holder.setText(R.id.tv_status,"待审核");
        }else if(data.getStatus()==1){
            holder.setText(R.id.tv_status,"初审通过");
        }else if(data.getStatus()==2){
            holder.setText(R.id.tv_status,"初审不通过");
        }else if(data.getStatus()==3){
            holder.setText(R.id.tv_status,"二审通过");
        }else if(data.getStatus()==4){
            holder.setText(R.id.tv_status,"二审不通过");
        }else if(data.getStatus()==5){
            holder.setText(R.id.tv_status,"三审通过");
        }else if(data.getStatus()==6){
            holder.setText(R.id.tv_status,"三审不通过");
        }
        holder.setText(R.id.tv_price,data.getJifen());
    }


    @Override
    protected int getItemViewLayoutId(int position, BuyScoreBean data) {
        return R.layout.item_cashlist;
    }
}
