/*
 * Forwards each debounced click on a bound MyQrActivity view to the activity's doOnClick, passing
 * the clicked view along unchanged.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyQrClickListener extends DebouncingOnClickListener {
  final MyQrActivity$$ViewBinder.MyQrActivityUnbinder binder;
  final MyQrActivity activity;

  MyQrClickListener(MyQrActivity$$ViewBinder.MyQrActivityUnbinder binder, MyQrActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The DebouncingOnClickListener base class calls this, and it filters rapid repeated clicks
   * before they reach the activity.
   */
  @Override
  public void doClick(View view) {
    activity.doOnClick(view);
  }
}
