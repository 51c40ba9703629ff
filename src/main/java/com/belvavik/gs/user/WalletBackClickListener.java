/*
 * Forwards a click on the wallet screen's back view to MyWalletActivity.onViewClicked, passing the
 * view so one handler serves several views.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletBackClickListener extends DebouncingOnClickListener {
  final MyWalletActivity$$ViewBinder.Binding binding;

  final MyWalletActivity activity;

  WalletBackClickListener(MyWalletActivity$$ViewBinder.Binding binding, MyWalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
