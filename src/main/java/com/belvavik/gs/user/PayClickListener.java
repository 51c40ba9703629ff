/*
 * ButterKnife's DebouncingOnClickListener calls doClick for a click only when no other debounced
 * click has just run, so a fast double tap on pay reaches onViewClick once.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on btn_pay to BuyScoreActivity.onViewClick.
 */
class PayClickListener extends DebouncingOnClickListener {
    final BuyScoreActivity$$ViewBinder.ActivityUnbinder binder;
    final BuyScoreActivity activity;

    PayClickListener(BuyScoreActivity$$ViewBinder.ActivityUnbinder binder, BuyScoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
