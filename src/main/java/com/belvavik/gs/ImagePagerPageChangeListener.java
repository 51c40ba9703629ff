/*
 * Updates the pager's page indicator each time a page is selected. It fills the
 * viewpager_indicator string with the 1-based page number and the adapter's page count, and leaves
 * the scroll callbacks empty.
 */
package com.belvavik.gs;

import android.support.v4.view.ViewPager;

import com.interheart.hlgy.R;

class ImagePagerPageChangeListener implements ViewPager.OnPageChangeListener {
  final ImagePagerActivity activity;

  ImagePagerPageChangeListener(ImagePagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    // For position 2 of a five-page adapter the string gets 3 and 5; the count is read on every
    // selection, so a changed adapter size shows up at once.
    String text = activity.getString(R.string.viewpager_indicator,
            position + 1, activity.pager.getAdapter().getCount());
    activity.indicatorText.setText(text);
  }
}
