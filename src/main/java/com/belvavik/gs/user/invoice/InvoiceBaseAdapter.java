/*
 * Binds CouponBean rows into my_invoice_base_layout. Each row gets the same fixed title and
 * content strings, and only the row position changes the default marker and the type label.
 */
package com.belvavik.gs.user.invoice;

import android.content.Context;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.CouponBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class InvoiceBaseAdapter extends SuperBaseAdapter<CouponBean> {
    private Context context;

    public InvoiceBaseAdapter(Context context, List<CouponBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item, int position) {
        // Neither of these two texts depends on item.
        holder.setText(R.id.tv_title, "示例企业");
        holder.setText(R.id.tv_content, "税号：S243D4343243JI423");
        // Only the row at position 0 shows tv_default.
        holder.setVisible(R.id.tv_default, position == 0);
        // The type label alternates by position. Positions 0 and 2 get the first label and
        // position 1 gets the second.
        if (position % 2 == 0) {
            holder.setText(R.id.tv_type, "个人");
        } else {
            holder.setText(R.id.tv_type, "单位");
        }

    }

    @Override
    protected int getItemViewLayoutId(int viewType, CouponBean item) {
        return R.layout.my_invoice_base_layout;
    }

}
