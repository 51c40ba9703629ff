/*
 * Positive-button handler for the confirm dialog built by JsDialogChromeClient; it confirms the
 * held JsResult, so the page's confirm() call returns true.
 */
package com.belvavik.gs;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmClickListener implements DialogInterface.OnClickListener {
  final JsResult result;

  final JsDialogChromeClient chromeClient;

  JsConfirmClickListener(JsDialogChromeClient chromeClient, JsResult result) {
    this.chromeClient = chromeClient;
    this.result = result;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    result.confirm();
  }
}
