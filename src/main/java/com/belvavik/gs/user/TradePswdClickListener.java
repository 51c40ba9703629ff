/*
 * Click listener for ChangTradePswdActivity that, through ButterKnife's DebouncingOnClickListener,
 * ignores rapid repeat clicks and hands each accepted click to the activity's onClick.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TradePswdClickListener extends DebouncingOnClickListener {
  final ChangTradePswdActivity$$ViewBinder.Binding binder;
  final ChangTradePswdActivity activity;

  TradePswdClickListener(ChangTradePswdActivity$$ViewBinder.Binding binder, ChangTradePswdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
