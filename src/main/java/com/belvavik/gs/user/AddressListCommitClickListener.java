/*
 * Calls AddressListActivity.onViewClicked with the clicked view, which branches on its id. The
 * debouncing base class drops a repeat tap that comes before its main-thread re-enable, so a
 * double tap commits once.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for btn_commit; onViewClicked returns the chosen address.
 */
class AddressListCommitClickListener extends DebouncingOnClickListener {
  final AddressListActivity$$ViewBinder.BindingHolder binder;
  final AddressListActivity activity;

  AddressListCommitClickListener(AddressListActivity$$ViewBinder.BindingHolder binder, AddressListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
