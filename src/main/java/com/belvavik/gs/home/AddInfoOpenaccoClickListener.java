/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through, filtering rapid
 * repeats, to the activity's shared onViewClicked handler along with the clicked view.
 */
package com.belvavik.gs.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddInfoOpenaccoClickListener extends DebouncingOnClickListener {
  final AddInfoActivity$$ViewBinder.Binding binder;
  final AddInfoActivity activity;

  AddInfoOpenaccoClickListener(AddInfoActivity$$ViewBinder.Binding binding, AddInfoActivity _activity) {
    this.binder = binding;
    this.activity = _activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
