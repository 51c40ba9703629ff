/*
 * Forwards a click on the wallet's empty-state view to MyWalletActivity.onViewClicked, passing the
 * view so one handler can serve every bound view.
 */
package com.belvavik.gs.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletEmptyClickListener extends DebouncingOnClickListener {
  final MyWalletActivity$$ViewBinder.Binding binding;

  final MyWalletActivity activity;

  WalletEmptyClickListener(MyWalletActivity$$ViewBinder.Binding binding, MyWalletActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
