/*
 * Forwards clicks on one InfoDetailActivity view to its shared onViewClicked handler; the
 * ButterKnife DebouncingOnClickListener base drops repeat clicks until the next frame, so doClick
 * runs once per burst.
 */
package com.belvavik.gs.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoDetailClickFifth extends DebouncingOnClickListener {

    final InfoDetailActivity$$ViewBinder.ActivityBinding binding;
    final InfoDetailActivity target;


    InfoDetailClickFifth(InfoDetailActivity$$ViewBinder.ActivityBinding binding, InfoDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
