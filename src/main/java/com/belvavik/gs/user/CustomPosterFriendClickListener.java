/*
 * Sends a debounced click to CustomPosterActivity.onClick, passing the tapped view unchanged. The
 * activity can then tell which view fired by its id, and ButterKnife's base class drops rapid
 * repeat taps.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomPosterFriendClickListener extends DebouncingOnClickListener {
  final CustomPosterActivity$$ViewBinder.Binding binder;
  final CustomPosterActivity activity;

  CustomPosterFriendClickListener(CustomPosterActivity$$ViewBinder.Binding binding, CustomPosterActivity activity)
  {
    this.binder = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
