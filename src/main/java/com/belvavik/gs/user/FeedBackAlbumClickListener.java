/*
 * On click, closes FeedBackActivity's photo dialog first and then calls its
 * requestAlbumPermission.
 */
package com.belvavik.gs.user;

import android.view.View;

class FeedBackAlbumClickListener implements android.view.View.OnClickListener {
  final FeedBackActivity activity;

  FeedBackAlbumClickListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.photoDialog.dismiss();
    activity.requestAlbumPermission();
  }
}
