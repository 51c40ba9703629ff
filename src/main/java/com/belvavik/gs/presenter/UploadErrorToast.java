/*
 * Shows the unreadable-image toast on the presenter's activity; UploadHandler runs it through
 * runOnUiThread when no image bytes were read.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.Util;

class UploadErrorToast implements Runnable {
  final UploadHandler handler;

  UploadErrorToast(UploadHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    Util.showToast(handler.presenter.activity,
            "图片不存在或者异常,请替换后重新上传");
  }
}
