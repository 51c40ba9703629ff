/*
 * Turns a click on the add view into a call to RemitActivity.onViewClicked, passing the clicked
 * view so the one shared handler can tell it apart from the other views wired to that method.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced save (txt_add) click, forwarded to RemitActivity.onViewClicked.
 */
class RemitAddClickListener extends DebouncingOnClickListener {
  final RemitActivity$$ViewBinder.RemitActivityBinding binder;
  final RemitActivity activity;

  RemitAddClickListener(RemitActivity$$ViewBinder.RemitActivityBinding binder, RemitActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
