/*
 * Stores a date picked in a dialog into UserInfoActivity's birth fields and shows it in
 * tv_year_month_day.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.util.DialogUtil;

class UserInfoDateListener implements DialogUtil.OnSelectOneDateListener {
  final UserInfoActivity activity;

  UserInfoDateListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(int year, int month, int day) {
    activity.birthYear = year;
    activity.birthMonth = month;
    activity.birthDay = day;
    // The text is built from the stored fields without zero padding, so year 1990, month 3 and day
    // 7 show as "1990-3-7". The month is shown exactly as received.
    activity.tv_year_month_day.setText(activity.birthYear + "-" + activity.birthMonth + "-" + activity.birthDay);
  }

  /**
   * Closing the dialog leaves the stored date and the text unchanged.
   */
  @Override
  public void onDialogDisMiss() {
  }
}
