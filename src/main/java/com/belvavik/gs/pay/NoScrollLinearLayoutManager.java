/*
 * A LinearLayoutManager that always reports it cannot scroll vertically, so the RecyclerView it
 * lays out does no vertical scrolling of its own.
 */
package com.belvavik.gs.pay;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NoScrollLinearLayoutManager extends LinearLayoutManager {
    final PayActivity activity;

    NoScrollLinearLayoutManager(PayActivity activity, Context context, int orientation,
        boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
