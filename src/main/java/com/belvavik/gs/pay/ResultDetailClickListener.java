/*
 * Passes debounced clicks on the order-detail text to PayResultActivity.onViewClicked. That method
 * handles this id the same way as the back image, so this click also goes back.
 */
package com.belvavik.gs.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultDetailClickListener extends DebouncingOnClickListener {
    final PayResultActivity$$ViewBinder.PayResultUnbinder holder;
    final PayResultActivity activity;

    ResultDetailClickListener(PayResultActivity$$ViewBinder.PayResultUnbinder holder, PayResultActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
