/*
 * Passes pay-button clicks that get through ButterKnife's DebouncingOnClickListener, which drops
 * rapid repeat clicks, on to PayActivity.onViewClick.
 */
package com.belvavik.gs.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayActivityClickListener extends DebouncingOnClickListener {
    final PayActivity$$ViewBinder.PayActivityUnbinder holder;
    final PayActivity activity;

    PayActivityClickListener(PayActivity$$ViewBinder.PayActivityUnbinder holder, PayActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
