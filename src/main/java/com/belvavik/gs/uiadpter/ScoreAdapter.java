/*
 * Shows score entries in score_list_item rows, copying the title, creation time and jifen value
 * straight into three text views without formatting.
 */
package com.belvavik.gs.uiadpter;

import android.content.Context;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.ScoreBean;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class ScoreAdapter extends SuperBaseAdapter<ScoreBean> {


    private Context context;

    public ScoreAdapter(Context context, List<ScoreBean> datas) {
        super(context, datas);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, ScoreBean bean) {
        return R.layout.score_list_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScoreBean bean, int position) {

        holder.setText(R.id.rec_from, bean.getTitle());
        holder.setText(R.id.rec_time, bean.getCreateTime());
        // The value is shown as the bean supplies it, without the sign or color that the
        // trade-record adapters add.
        holder.setText(R.id.rec_count, bean.getJifen());

    }

}
