/*
 * ButterKnife click listener on the confirm button. doClick hands the view to
 * PayCertactivity.onViewClicked, which picks its action by view id, and the debouncing base class
 * drops repeat clicks that arrive in the same frame.
 */
package com.belvavik.gs.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCertConfirmClickListener extends DebouncingOnClickListener {
    final PayCertactivity$$ViewBinder.PayCertViewBinding binding;

    final PayCertactivity activity;

    PayCertConfirmClickListener(PayCertactivity$$ViewBinder.PayCertViewBinding binding, PayCertactivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
