/*
 * Tab callbacks for the score activity: a selected tab is only logged, and a reselected tab does
 * nothing.
 */
package com.belvavik.gs.user.score;

import android.util.Log;

class ScoreActivityTabListener implements com.flyco.tablayout.listener.OnTabSelectListener {
  final ScoreActivity activity;

  ScoreActivityTabListener(ScoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelect(int position) {
    Log.d("ScoreActivity", "onTabSelect"+position);
  }

  @Override
  public void onTabReselect(int position) {
  }
}
