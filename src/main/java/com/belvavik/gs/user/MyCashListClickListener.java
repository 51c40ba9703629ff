/*
 * Forwards each debounced click on a bound view to MyCashListActivity.onViewClicked, passing the
 * clicked view along unchanged so the activity decides what to do with it.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCashListClickListener extends DebouncingOnClickListener {
  final MyCashListActivity$$ViewBinder.MyCashListActivityUnbinder binder;
  final MyCashListActivity activity;

  MyCashListClickListener(MyCashListActivity$$ViewBinder.MyCashListActivityUnbinder binder, MyCashListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The DebouncingOnClickListener base class runs doClick, and it filters rapid repeated clicks
   * before they reach the activity.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
