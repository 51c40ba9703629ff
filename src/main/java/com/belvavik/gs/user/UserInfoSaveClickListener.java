/*
 * Forwards each debounced click on a bound UserInfoActivity view to onViewClicked, passing the
 * clicked view along unchanged so the activity can decide what to do.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoSaveClickListener extends DebouncingOnClickListener {
  final UserInfoActivity$$ViewBinder.UserInfoViewUnbinder binder;
  final UserInfoActivity activity;

  UserInfoSaveClickListener(UserInfoActivity$$ViewBinder.UserInfoViewUnbinder binder, UserInfoActivity activity) {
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
