/*
 * Because it builds on ButterKnife's DebouncingOnClickListener, a quick second tap on the image is
 * dropped, and only one doClick and one onViewClick run for a rapid double tap.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on sdv_img (pick a voucher image) to BuyScoreActivity.onViewClick.
 */
class PickClickListener extends DebouncingOnClickListener {
    final BuyScoreActivity$$ViewBinder.ActivityUnbinder binder;
    final BuyScoreActivity activity;

    PickClickListener(BuyScoreActivity$$ViewBinder.ActivityUnbinder binder, BuyScoreActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
