/*
 * Binds saved drafts into draft_item rows for the draft fragment: company name, contact mobile, a
 * one-character badge chosen by draft type, and a delete control. Each delete control gets a
 * listener that passes the draft's id to the fragment.
 */
package com.belvavik.gs.uiadpter;

import android.view.View;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.bean.DraftBean;
import com.belvavik.gs.store.DraftFragment;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

import java.util.List;

public class DraftAdapter extends SuperBaseAdapter<DraftBean> {

    /**
     * Package-visible so DraftDeleteClickListener can call deleteDraft on it.
     */
    DraftFragment fragment;

    public DraftAdapter(DraftFragment fragment, List<DraftBean> data) {
        // Takes its context from the fragment, so the fragment supplies the context when the
        // adapter is built.
        super(fragment.getContext(), data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DraftBean draft, int position) {
        holder.setText(R.id.tv_name, draft.getCompany());
        holder.setText(R.id.tv_addr, draft.getLinkmanMobile());
        // Types 1 to 5 and 11 each set both the badge character and its background shape. Any
        // other type sets neither, so tv_1 keeps what the layout or an earlier bind of a reused
        // row gave it.
        if (draft.getType() == 1) {
            holder.setText(R.id.tv_1, "微");
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_9fa);
        } else if (draft.getType() == 2) {
            holder.setText(R.id.tv_1, "供");
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_ff8);
        } else if (draft.getType() == 3) {
            holder.setText(R.id.tv_1, "市");
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_4d86);
        } else if (draft.getType() == 4) {
            holder.setText(R.id.tv_1, "区");
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_74b);
        } else if (draft.getType() == 5) {
            holder.setText(R.id.tv_1, "联");
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_4fc);
        } else if (draft.getType() == 11) {
            holder.setText(R.id.tv_1, "商");
            holder.setBackgroundResource(R.id.tv_1, R.drawable.shape_round_49c);
        }
        TextView tvDelete = holder.getView(R.id.tv_delete);
        // Set visible on every bind, so every row shows its delete control whatever visibility the
        // layout starts with.
        tvDelete.setVisibility(View.VISIBLE);
        tvDelete.setOnClickListener(new DraftDeleteClickListener(this, draft));
    }


    @Override
    protected int getItemViewLayoutId(int position, DraftBean data) {
        return R.layout.draft_item;
    }

}
