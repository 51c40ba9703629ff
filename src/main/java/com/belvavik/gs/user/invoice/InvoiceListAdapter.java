/*
 * Binds CouponBean rows into my_invoice_layout, using one layout for every view type and item.
 * Each row shows the same four literal texts, so the list length alone decides what is displayed.
 */
package com.belvavik.gs.user.invoice;

import android.content.Context;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.CouponBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class InvoiceListAdapter extends SuperBaseAdapter<CouponBean> {
    private Context context;

    public InvoiceListAdapter(Context context, List<CouponBean> list) {
        super(context, list);
        this.context = context;
    }

    /**
     * Every row gets the same fixed strings; neither item nor position is read.
     */
    @Override
    protected void convert(BaseViewHolder holder, CouponBean item, int position) {
        holder.setText(R.id.tv_title, "示例企业");
        holder.setText(R.id.tv_content, "发票内容：食品");
        holder.setText(R.id.tv_price, "开票金额：￥100.00");
        holder.setText(R.id.tv_time, "时间：2019/03/21");
    }

    /**
     * viewType and item are ignored, so every row inflates the same layout.
     */
    @Override
    protected int getItemViewLayoutId(int viewType, CouponBean item) {
        return R.layout.my_invoice_layout;
    }

}
