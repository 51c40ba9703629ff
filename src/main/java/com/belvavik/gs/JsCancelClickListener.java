/*
 * Negative-button handler for the confirm dialog built by JsDialogChromeClient; it cancels the
 * held JsResult, so the page's confirm() call returns false.
 */
package com.belvavik.gs;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsCancelClickListener implements DialogInterface.OnClickListener {
  final JsResult result;

  final JsDialogChromeClient chromeClient;

  JsCancelClickListener(JsDialogChromeClient chromeClient, JsResult result) {
    this.chromeClient = chromeClient;
    this.result = result;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    result.cancel();
  }
}
