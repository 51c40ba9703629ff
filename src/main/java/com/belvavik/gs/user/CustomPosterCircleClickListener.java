/*
 * Passes a click on its view to CustomPosterActivity.onClick with that same view. The ButterKnife
 * base class ignores a second tap that comes before the first has been handled.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomPosterCircleClickListener
  extends DebouncingOnClickListener
{
  final CustomPosterActivity$$ViewBinder.Binding binder;
  final CustomPosterActivity activity;
  
  CustomPosterCircleClickListener(CustomPosterActivity$$ViewBinder.Binding binding, CustomPosterActivity activity)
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
