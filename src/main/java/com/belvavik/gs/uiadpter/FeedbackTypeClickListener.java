/*
 * Stores the clicked category as the activity's current type and name, then refreshes the whole
 * list so convert clears the old highlight and draws the new one.
 */
package com.belvavik.gs.uiadpter;

import android.view.View;

import com.belvavik.gs.bean.SugtypeBean;

class FeedbackTypeClickListener implements View.OnClickListener {
    final FeedbackTypeAdapter adapter;
    final SugtypeBean type;

    FeedbackTypeClickListener(FeedbackTypeAdapter adapter, SugtypeBean type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        adapter.feedBackActivity.setType(type.getRowId());
        adapter.feedBackActivity.setTypeName(type.getName());
        adapter.notifyDataSetChanged();
    }
}
