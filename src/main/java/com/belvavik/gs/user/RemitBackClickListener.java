/*
 * Lets the back arrow share RemitActivity.onViewClicked with the other bound views; the handler
 * receives the clicked view, which is what separates this click from the save click.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back-arrow click, forwarded to RemitActivity.onViewClicked.
 */
class RemitBackClickListener extends DebouncingOnClickListener {
  final RemitActivity$$ViewBinder.RemitActivityBinding binder;
  final RemitActivity activity;

  RemitBackClickListener(RemitActivity$$ViewBinder.RemitActivityBinding binder, RemitActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
