/*
 * On click, closes FeedBackActivity's photo dialog first and then calls its
 * requestCameraPermission.
 */
package com.belvavik.gs.user;

import android.view.View;

class FeedBackCameraClickListener implements android.view.View.OnClickListener {
  final FeedBackActivity activity;

  FeedBackCameraClickListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.photoDialog.dismiss();
    activity.requestCameraPermission();
  }
}
