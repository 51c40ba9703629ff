/*
 * On agreement, stores "isRead" as "1" through SharePrefenceUtil and closes the agreement dialog.
 * It then calls initAfterAgree before proceedAfterAgree on the splash activity.
 */
package com.belvavik.gs;

import android.view.View;

import com.belvavik.gs.util.SharePrefenceUtil;

class SplashAgreeClickListener implements View.OnClickListener {
  final SplashActivity activity;

  SplashAgreeClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    SharePrefenceUtil.setValue(activity.mContext, "isRead", "1");
    activity.agreementDialog.dismiss();
    activity.initAfterAgree();
    activity.proceedAfterAgree();
  }
}
