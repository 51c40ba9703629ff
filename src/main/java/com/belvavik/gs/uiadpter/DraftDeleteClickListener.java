/*
 * Click handler for a draft row's delete control; it passes the captured draft's id to deleteDraft
 * on the fragment held by the adapter.
 */
package com.belvavik.gs.uiadpter;

import android.view.View;

import com.belvavik.gs.bean.DraftBean;

class DraftDeleteClickListener implements View.OnClickListener {
    final DraftAdapter adapter;
    final DraftBean draft;

    DraftDeleteClickListener(DraftAdapter adapter, DraftBean draft) {
        this.adapter = adapter;
        this.draft = draft;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.deleteDraft(draft.getId());
    }
}
