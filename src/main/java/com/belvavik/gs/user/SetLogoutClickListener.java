/*
 * Hands a debounced click to SetActivity.onClick with the tapped view, so the activity chooses the
 * action by view id. Repeat taps that arrive before the first has been handled are dropped.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetLogoutClickListener extends DebouncingOnClickListener {
  final SetActivity$$ViewBinder.SetActivityBinding binder;
  final SetActivity activity;

  SetLogoutClickListener(SetActivity$$ViewBinder.SetActivityBinding binding, SetActivity activity)
  {
    this .binder = binding;
    this .activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this .activity.onClick(view);
  }
}
