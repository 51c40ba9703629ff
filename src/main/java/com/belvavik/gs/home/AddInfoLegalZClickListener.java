/*
 * Hands each accepted click, with its view, to the handler the other AddInfo listeners also use.
 */
package com.belvavik.gs.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click passed on to AddInfoActivity.onViewClicked with the clicked view.
 */
class AddInfoLegalZClickListener extends DebouncingOnClickListener {
    /**
     * Kept but never read in this class.
     */
    final AddInfoActivity$$ViewBinder.Binding binding;

    final AddInfoActivity activity;

    AddInfoLegalZClickListener(AddInfoActivity$$ViewBinder.Binding binding, AddInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // No null check on activity: it must be non-null for every click that arrives.
        activity.onViewClicked(view);
    }
}
