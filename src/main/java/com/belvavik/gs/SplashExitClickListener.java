/*
 * Declining the agreement closes the dialog and finishes the splash activity, so none of the
 * after-agreement steps run.
 */
package com.belvavik.gs;

import android.view.View;

class SplashExitClickListener implements View.OnClickListener {
  final SplashActivity activity;

  SplashExitClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.agreementDialog.dismiss();
    activity.finish();
  }
}
