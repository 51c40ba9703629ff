/*
 * Opens WebContentActivity with type "2", parmsId "18" and no content, so that screen loads its
 * text through loadAboutInfo with that id.
 */
package com.belvavik.gs;

import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
  final SplashActivity activity;

  PrivacyPolicyClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    WebContentActivity.startActivity(activity, "用户协议和隐私政策", "2", "18", null);
  }
}
