/*
 * Passes clicks on the result screen's back image, after DebouncingOnClickListener has filtered
 * out rapid repeats, to PayResultActivity.onViewClicked, which switches on the view id.
 */
package com.belvavik.gs.pay;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultBackClickListener extends DebouncingOnClickListener {
    final PayResultActivity$$ViewBinder.PayResultUnbinder holder;
    final PayResultActivity activity;

    ResultBackClickListener(PayResultActivity$$ViewBinder.PayResultUnbinder holder, PayResultActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
