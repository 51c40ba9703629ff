/*
 * Debounced click handler that sends the clicked view to CashSelectListActivity.onViewClicked, the
 * same method the other two handlers call; the binder it receives is kept but never used here.
 */
package com.belvavik.gs.income;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashSelectWithdrawClickListener extends DebouncingOnClickListener {
  final CashSelectListActivity$$ViewBinder.Binding binder;
  final CashSelectListActivity activity;

  CashSelectWithdrawClickListener(CashSelectListActivity$$ViewBinder.Binding binder, CashSelectListActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
