/*
 * Calls AddressListActivity.onViewClicked with the clicked view, which picks the action by id. The
 * debouncing base class ignores a second tap before its posted re-enable, so the add screen opens
 * once.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for tv_right; onViewClicked opens the add-address screen.
 */
class AddressListRightClickListener extends DebouncingOnClickListener {
  final AddressListActivity$$ViewBinder.BindingHolder binder;
  final AddressListActivity activity;

  AddressListRightClickListener(AddressListActivity$$ViewBinder.BindingHolder binder, AddressListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
