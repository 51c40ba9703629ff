/*
 * Forwards each click that passes the debounce in Butter Knife's DebouncingOnClickListener to
 * FeedBackActivity.onClick, passing the clicked view unchanged; the binding object is only held as
 * a field.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackSubmitClickListener extends DebouncingOnClickListener {
  final FeedBackActivity$$ViewBinder.FeedBackActivityBinding binder;
  final FeedBackActivity activity;

  FeedBackSubmitClickListener(FeedBackActivity$$ViewBinder.FeedBackActivityBinding binder, FeedBackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
