/*
 * Tab bar listener installed by StoreListFragment.initTabs; selecting or reselecting any tab runs
 * no code of its own.
 */
package com.belvavik.gs.store;

import com.flyco.tablayout.listener.OnTabSelectListener;

class TabSelectedListener implements OnTabSelectListener {
  final StoreListFragment fragment;

  TabSelectedListener(StoreListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelect(int position) {
  }

  @Override
  public void onTabReselect(int position) {
  }
}
