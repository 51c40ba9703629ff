/*
 * Click handler for the empty-state view that retries loading through the fragment's loadData,
 * using its current page.
 */
package com.belvavik.gs.income;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final InComeFragment fragment;

    RefreshClickListener(InComeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadData(true);
    }
}
