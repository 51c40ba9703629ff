/*
 * Binds goods into item_goods_search rows: the image field, the name, a price formatted through
 * the rmb string resource, and three numeric fields turned into text.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.GoodsTypeBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class GoodsTypeAdapter extends SuperBaseAdapter<GoodsTypeBean> {
    private Activity activity;

    public GoodsTypeAdapter(Activity activity, List<GoodsTypeBean> list) {
        super(activity, list);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsTypeBean data, int position) {
        holder.setText(R.id.sdv_head,data.getGoodsImg());
        holder.setText(R.id.tv_name,data.getGoodsName());
        // The price is turned into a string and passed as the format argument of R.string.rmb, so
        // the resource decides how the price appears around the number.
        holder.setText(R.id.tv_price,activity.getString(R.string.rmb,String.valueOf(data.getShopPrice())));
        // Each numeric value goes through String.valueOf, so the holder receives its decimal text.
        holder.setText(R.id.tv_jifen,String.valueOf(data.getFenHong()));
        holder.setText(R.id.tv_gupiao,String.valueOf(data.getStockPoints()));
        holder.setText(R.id.tv_qiquan,String.valueOf(data.getQiquan()));

    }


    @Override
    protected int getItemViewLayoutId(int position, GoodsTypeBean data) {
        return R.layout.item_goods_search;
    }
}
