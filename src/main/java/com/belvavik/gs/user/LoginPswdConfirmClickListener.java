/*
 * Keeps the binding and activity it is built with. doClick passes the btn_confirm view unchanged
 * to ChangLoginPswdActivity.onClick, which branches on the view's id.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener for btn_confirm; onClick validates and submits the password change.
 */
class LoginPswdConfirmClickListener extends DebouncingOnClickListener {
  final ChangLoginPswdActivity$$ViewBinder.Binding binder;
  final ChangLoginPswdActivity activity;

  LoginPswdConfirmClickListener(ChangLoginPswdActivity$$ViewBinder.Binding binder, ChangLoginPswdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
