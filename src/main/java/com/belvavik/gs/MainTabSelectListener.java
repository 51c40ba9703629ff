/*
 * Tab listener for MainActivity whose select and reselect callbacks are empty, so tab changes do
 * no extra work here.
 */
package com.belvavik.gs;

class MainTabSelectListener implements com.flyco.tablayout.listener.OnTabSelectListener {
  final MainActivity activity;

  MainTabSelectListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelect(int position) {
  }

  @Override
  public void onTabReselect(int position) {
  }
}
