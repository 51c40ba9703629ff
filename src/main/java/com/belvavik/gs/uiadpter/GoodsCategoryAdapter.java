package com.belvavik.gs.uiadpter;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.bean.GoodsCategoryBean;
import com.belvavik.gs.util.FrescoUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

/**
 * Subcategory list shown under a header image.
 */
public class GoodsCategoryAdapter extends SuperBaseAdapter<GoodsCategoryBean.ChildrenBean> {

    private Context context;

    public GoodsCategoryAdapter(Context context, List<GoodsCategoryBean.ChildrenBean> list) {

        super(context, list);
        this.context = context;

    }

    /**
     * With no header layout the image is skipped, but the list is still refreshed.
     * default_rectangle is passed along with the url.
     */
    public void setHeaderImage(String url) {

        LinearLayout headLayout = getHeaderLayout();
        if (headLayout != null) {
            SimpleDraweeView draweeview = (SimpleDraweeView) headLayout.findViewById(R.id.draweeview_head);
            FrescoUtil.setImageUrl(context, draweeview,url, R.drawable.default_rectangle);
        }

        notifyDataSetChanged();
    }

    @Override
    protected void a(d_2 holder, GoodsCategoryBean.ChildrenBean data, int position) {
        holder.a(R.id.rec_title, (CharSequence) data.getName());
        holder.a(R.id.img_pic, data.getLogo());

    }

    @Override
    protected void b(d_2 holder, GoodsCategoryBean.ChildrenBean data, int position) {

    }

    @Override
    protected int a(int position, GoodsCategoryBean.ChildrenBean data) {
        return R.layout.classify_sec_list_item;
    }
}
