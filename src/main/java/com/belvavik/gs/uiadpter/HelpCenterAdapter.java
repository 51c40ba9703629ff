/*
 * Fills a help-center list: the base adapter uses the item_helpcenter row layout at every
 * position, and convert writes each HelpBean's title into tv_name.
 */
package com.belvavik.gs.uiadpter;

import android.app.Activity;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.HelpBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class HelpCenterAdapter extends SuperBaseAdapter<HelpBean> {

    private Activity activity;

    public HelpCenterAdapter(Activity activity, List<HelpBean> datas) {
        super(activity, datas);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, HelpBean helpBean) {
        return R.layout.item_helpcenter;
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpBean helpBean, int position) {
        // Only the title is bound. Every row shares one layout, so no other view in the row is
        // changed per item.
        holder.setText(R.id.tv_name, helpBean.getTitle());
    }

}
