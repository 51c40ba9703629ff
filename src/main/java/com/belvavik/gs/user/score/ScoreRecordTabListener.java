/*
 * Tab callbacks for ScoreRecordActivity: selecting a tab only writes a debug log under the
 * ScoreActivity tag, and reselecting a tab does nothing.
 */
package com.belvavik.gs.user.score;

import android.util.Log;

class ScoreRecordTabListener implements com.flyco.tablayout.listener.OnTabSelectListener {
  final ScoreRecordActivity activity;

  ScoreRecordTabListener(ScoreRecordActivity activity) {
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
