/*
 * On click, only dismisses FeedBackActivity's photo dialog, starting neither the camera nor the
 * album flow.
 */
package com.belvavik.gs.user;

import android.view.View;

class FeedBackDismissClickListener implements android.view.View.OnClickListener {
  final FeedBackActivity activity;

  FeedBackDismissClickListener(FeedBackActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    activity.photoDialog.dismiss();
  }
}
