/*
 * Binds child categories into classify_sec_list_item rows using their name and logo values. It can
 * also load an image into a view inside the base adapter's header layout.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class GoodsCategoryAdapter extends SuperBaseAdapter<GoodsCategoryBean.ChildrenBean> {

    private Context context;

    public GoodsCategoryAdapter(Context context, List<GoodsCategoryBean.ChildrenBean> list) {

        super(context, list);
        this.context = context;

    }

    /**
     * Leaves the image alone when there is no header layout, and otherwise expects the header to
     * contain draweeview_head. The url goes to FrescoUtil together with default_rectangle.
     */
    public void setHeaderImage(String url) {

        LinearLayout headLayout = getHeaderLayout();
        if (headLayout != null) {
            SimpleDraweeView draweeview = headLayout.findViewById(R.id.draweeview_head);
            FrescoUtil.setImageUrl(context, draweeview,url, R.drawable.default_rectangle);
        }

        // Runs even when there is no header, so every call to this method refreshes the list.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsCategoryBean.ChildrenBean data, int position) {
        holder.setText(R.id.rec_title, data.getName());
        holder.setText(R.id.img_pic, data.getLogo());

    }


    @Override
    protected int getItemViewLayoutId(int position, GoodsCategoryBean.ChildrenBean data) {
        return R.layout.classify_sec_list_item;
    }
}
