/*
 * Shows feedback categories as selectable titles, while the current choice is stored in the
 * activity rather than the adapter. A title whose row id equals the activity's type is
 * highlighted. Clicking a title stores its id and name in the activity and rebinds every row.
 */
package com.belvavik.gs.uiadpter;

import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.user.FeedBackActivity;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class FeedbackTypeAdapter extends SuperBaseAdapter<SugtypeBean> {

    /**
     * Package-visible so FeedbackTypeClickListener can write the chosen type to it.
     */
    FeedBackActivity feedBackActivity;

    public FeedbackTypeAdapter(FeedBackActivity activity, List<SugtypeBean> list) {
        super(activity, list);
        this.feedBackActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, SugtypeBean data, int position) {
        TextView tv = holder.getView(R.id.suggest_type_title);
        tv.setText(data.getName());
        // The comparison is made against the activity on every bind, so when row ids are unique at
        // most one title is highlighted.
        if (feedBackActivity.getType() == data.getRowId()) {
            tv.setBackgroundResource(R.drawable.radio_back_h);
        } else {
            tv.setBackgroundResource(R.drawable.btn_white_border);
        }

        holder.setOnClickListener(R.id.suggest_type_title, new FeedbackTypeClickListener(this, data));
    }


    @Override
    protected int getItemViewLayoutId(int position, SugtypeBean data) {
        return R.layout.feedback_list_item;
    }
}
