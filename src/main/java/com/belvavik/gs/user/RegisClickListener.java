/*
 * Forwards each click that passes ButterKnife's debouncing to RegisActivity.onClick; the binder
 * instance passed in is only stored, not used on the click path.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisClickListener extends DebouncingOnClickListener {
  final RegisActivity$$ViewBinder.InnerUnbinder bindings;

  final RegisActivity activity;

  RegisClickListener(RegisActivity$$ViewBinder.InnerUnbinder bindings, RegisActivity activity) {
    this.bindings = bindings;
    this.activity = activity;

  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
