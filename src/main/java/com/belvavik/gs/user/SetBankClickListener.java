/*
 * Forwards each debounced click from Butter Knife's DebouncingOnClickListener to
 * SetActivity.onClick with the clicked view; the binding object is only held as a field.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetBankClickListener extends DebouncingOnClickListener {
  final SetActivity$$ViewBinder.SetActivityBinding binder;
  final SetActivity activity;

  SetBankClickListener(SetActivity$$ViewBinder.SetActivityBinding binder, SetActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
