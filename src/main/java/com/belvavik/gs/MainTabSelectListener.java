package com.belvavik.gs;

/**
 * Both tab callbacks are empty, so a tab change triggers nothing here.
 */
class MainTabSelectListener implements com.flyco.tablayout.a.b_2 {
  final MainActivity activity;

  MainTabSelectListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(int position) {
  }

  @Override
  public void b(int position) {
  }
}
