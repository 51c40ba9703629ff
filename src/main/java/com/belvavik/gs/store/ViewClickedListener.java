/*
 * Click handler that the binder sets on StoreFragment's empty panel; the debouncing base drops
 * rapid repeat clicks, and each accepted click calls onViewClicked to reload page 1.
 */
package com.belvavik.gs.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickedListener extends DebouncingOnClickListener {
  final StoreFragment$$ViewBinder.StoreFragmentUnbinder binder;
  final StoreFragment fragment;

  ViewClickedListener(StoreFragment$$ViewBinder.StoreFragmentUnbinder binder, StoreFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
