package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that hands the clicked view to CustomPosterActivity.onClick, which
 * branches on the view id.
 */
class CustomPosterClickListener2 extends DebouncingOnClickListener {
  final CustomPosterActivity$$ViewBinder.Binding binder;
  final CustomPosterActivity activity;

  CustomPosterClickListener2(CustomPosterActivity$$ViewBinder.Binding binder, CustomPosterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
