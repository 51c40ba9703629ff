/*
 * Forwards each click that passes the debounce in Butter Knife's DebouncingOnClickListener to
 * AddCardActivity.onViewClicked, passing the clicked view unchanged; the binding object is only
 * held as a field.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCardClickListener extends DebouncingOnClickListener {
  final AddCardActivity$$ViewBinder.AddCardActivityBinding binder;
  final AddCardActivity activity;

  AddCardClickListener(AddCardActivity$$ViewBinder.AddCardActivityBinding binder, AddCardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
