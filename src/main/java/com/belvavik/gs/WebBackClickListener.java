/*
 * Back-button handler that finishes the WebActivity, closing the web screen.
 */
package com.belvavik.gs;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {
  final WebActivity activity;

  WebBackClickListener(WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
