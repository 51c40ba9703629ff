/*
 * Binds ShareItem entries into share_item_social rows for a list, each row showing the item's icon
 * and its name text.
 */
package com.belvavik.gs.share;

import android.content.Context;

import com.interheart.hlgy.R;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class ShareItemAdapter extends SuperBaseAdapter<ShareItem> {
    private Context context;

    public ShareItemAdapter(Context context, List<ShareItem> dataList) {
        super(context, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareItem item, final int position) {
        holder.setImageResource(R.id.item_img, item.iconRes);
        // The stored context turns the name resource id into text at bind time, so nameRes must be
        // a real string resource.
        holder.setText(R.id.item_text, context.getString(item.nameRes));
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ShareItem item) {
        return R.layout.share_item_social;
    }
}
