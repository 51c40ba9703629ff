/*
 * Keeps RemitActivity's remitType and radio text colours in step with the checked button of its
 * radio group: rb_1 selects type 1, rb_2 selects type 0, and the checked button's text turns
 * white.
 */
package com.belvavik.gs.user;

import android.widget.RadioGroup;

import com.interheart.hlgy.R;

class RemitCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final RemitActivity activity;

  RemitCheckedListener(RemitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb_1) {
      activity.rb1.setTextColor(activity.getResources().getColor(R.color.white));
      activity.rb2.setTextColor(activity.getResources().getColor(R.color.black));
      activity.remitType = 1;
    } else if (checkedId == R.id.rb_2) {
      activity.rb1.setTextColor(activity.getResources().getColor(R.color.black));
      activity.rb2.setTextColor(activity.getResources().getColor(R.color.white));
      activity.remitType = 0;
    }
  }
}
