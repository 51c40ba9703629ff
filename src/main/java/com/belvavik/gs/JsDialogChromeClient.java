/*
 * Replaces the WebView's JavaScript confirm() with a native AlertDialog kept on the WebActivity,
 * while alerts keep the default handling. The dialog's two buttons settle the JsResult through
 * JsConfirmClickListener and JsCancelClickListener.
 */
package com.belvavik.gs;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class JsDialogChromeClient extends WebChromeClient {
  final WebActivity activity;

  JsDialogChromeClient(WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    return super.onJsAlert(view, url, message, result);
  }

  @Override
  public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

    activity.dialogBuilder = new AlertDialog.Builder(activity);

    // Not cancelable, so back and outside touches don't close it and only a button press settles
    // the JsResult, without which the page stays blocked in confirm().
    activity.dialogBuilder.setCancelable(false);
    activity.dialogBuilder.setTitle("温馨提示").
            setIcon(android.R.drawable.ic_dialog_info).
            setMessage(message).setPositiveButton("确定",new JsConfirmClickListener(this, result)).
            setNegativeButton("取消", new JsCancelClickListener(this, result)).show();
    // Returning true tells the WebView that the app shows the dialog and resolves the result
    // itself.
    return true;
  }
}
