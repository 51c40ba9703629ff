/*
 * Forwards each debounced click on a bound MyPointsActivity view to onViewClicked, passing the
 * clicked view along unchanged so the activity can decide what to do.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPointsBackClickListener extends DebouncingOnClickListener {
  final MyPointsActivity$$ViewBinder.MyPointsActivityUnbinder binder;
  final MyPointsActivity activity;

  MyPointsBackClickListener(MyPointsActivity$$ViewBinder.MyPointsActivityUnbinder binder, MyPointsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The DebouncingOnClickListener base class calls doClick, and it filters rapid repeated clicks
   * before they reach the activity.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
