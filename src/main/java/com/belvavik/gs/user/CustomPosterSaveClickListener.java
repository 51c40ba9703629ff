/*
 * Forwards each click that passes the debounce in Butter Knife's DebouncingOnClickListener to
 * CustomPosterActivity.onClick, passing the clicked view unchanged; the binding object is only
 * held as a field.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomPosterSaveClickListener extends DebouncingOnClickListener {
  final CustomPosterActivity$$ViewBinder.Binding binder;
  final CustomPosterActivity activity;

  CustomPosterSaveClickListener(CustomPosterActivity$$ViewBinder.Binding binder, CustomPosterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  public void doClick(View view) {
    activity.onClick(view);
  }
}
