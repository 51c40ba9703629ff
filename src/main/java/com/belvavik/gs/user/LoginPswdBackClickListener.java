/*
 * Keeps the binding and activity it is built with. doClick only forwards the view, so what a
 * back_img click does is decided entirely in ChangLoginPswdActivity.onClick.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for back_img; onClick closes the screen for that id.
 */
class LoginPswdBackClickListener extends DebouncingOnClickListener {
  final ChangLoginPswdActivity$$ViewBinder.Binding binder;
  final ChangLoginPswdActivity activity;

  LoginPswdBackClickListener(ChangLoginPswdActivity$$ViewBinder.Binding binder, ChangLoginPswdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
