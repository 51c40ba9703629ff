/*
 * Keeps the score activity's header in step with its pager. Each time a page is selected, it logs
 * the position and then writes that page's label and count into the activity's header views.
 */
package com.belvavik.gs.user.score;

import android.support.v4.view.ViewPager;
import android.util.Log;

class ScoreActivityPageListener implements ViewPager.OnPageChangeListener {
  final ScoreActivity activity;

  ScoreActivityPageListener(ScoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    Log.d("ScoreActivity", "onPageSelected" + position);
    // Only positions 0 (received) and 1 (sent) are handled; any other position leaves the header
    // as it was.
    if(position == 0){
      activity.tvInfo.setText("收到的积分红包");
      activity.tvCount.setText(activity.receivedCount);
    }else if(position == 1){
      activity.tvInfo.setText("发出的积分红包");
      activity.tvCount.setText(activity.sentCount);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }
}
