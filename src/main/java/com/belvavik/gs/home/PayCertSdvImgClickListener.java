/*
 * ButterKnife click listener on the picture view. doClick passes the view to
 * PayCertactivity.onViewClicked, which sets the picture key and shows the source dialog, and the
 * debouncing base drops repeat clicks.
 */
package com.belvavik.gs.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayCertSdvImgClickListener extends DebouncingOnClickListener {
    final PayCertactivity$$ViewBinder.PayCertViewBinding binding;

    final PayCertactivity activity;

    PayCertSdvImgClickListener(PayCertactivity$$ViewBinder.PayCertViewBinding binding, PayCertactivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
