/*
 * Page listener for the score record pager that only writes a debug line for each selected page;
 * scrolling and scroll-state events are ignored.
 */
package com.belvavik.gs.user.score;

import android.support.v4.view.ViewPager;
import android.util.Log;

/**
 * Only logs page changes. The header count comes from ScoreEvent type 3.
 */
class ScoreRecordPageListener implements ViewPager.OnPageChangeListener {
  final ScoreRecordActivity activity;

  ScoreRecordPageListener(ScoreRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    // The position is appended with no separator, so selecting page 2 logs "onPageSelected2".
    Log.d("ScoreRecordActivity", "onPageSelected" + position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }
}
