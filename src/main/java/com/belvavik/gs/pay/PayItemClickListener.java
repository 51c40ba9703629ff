/*
 * Records a tapped pay-way row as the adapter's selected position. onViewClick later reads that
 * position to pick the PayBean to pay with.
 */
package com.belvavik.gs.pay;

import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class PayItemClickListener implements SuperBaseAdapter.OnItemClickListener {
    final PayActivity activity;

    PayItemClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        activity.adapter.setSelectedPosition(position);
    }
}
