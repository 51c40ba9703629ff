/*
 * Forwards a click on its view to SetActivity.onClick with the same view. The debouncing base
 * class from ButterKnife keeps quick double taps from running the handler twice.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetLoginPswdClickListener
  extends DebouncingOnClickListener
{
  final SetActivity$$ViewBinder.SetActivityBinding binder;
  final SetActivity activity;
  
  SetLoginPswdClickListener(SetActivity$$ViewBinder.SetActivityBinding binding, SetActivity activity)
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
