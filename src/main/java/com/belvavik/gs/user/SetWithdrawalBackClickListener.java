/*
 * Forwards each click that passes the debounce in Butter Knife's DebouncingOnClickListener to
 * SetWithdrawalActivity.onClick, passing the clicked view unchanged; the binding object is only
 * held as a field.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetWithdrawalBackClickListener extends DebouncingOnClickListener {
  final SetWithdrawalActivity$$ViewBinder.SetWithdrawalActivityBinding binder;
  final SetWithdrawalActivity activity;

  SetWithdrawalBackClickListener(SetWithdrawalActivity$$ViewBinder.SetWithdrawalActivityBinding binder, SetWithdrawalActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
