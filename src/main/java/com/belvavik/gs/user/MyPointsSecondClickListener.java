package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes clicks to activity.onViewClicked; DebouncingOnClickListener drops any repeat click that
 * arrives before it re-enables.
 */
class MyPointsSecondClickListener extends DebouncingOnClickListener {
  final MyPointsActivity_2$$ViewBinder.MyPointsActivity2Unbinder binder;
  final MyPointsActivity_2 activity;

  MyPointsSecondClickListener(MyPointsActivity_2$$ViewBinder.MyPointsActivity2Unbinder binder, MyPointsActivity_2 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
