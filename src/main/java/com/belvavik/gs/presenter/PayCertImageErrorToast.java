package com.belvavik.gs.presenter;

import com.belvavik.gs.util.Util;

/**
 * Shows the unreadable-image toast on the activity of the PayCertUploadHandler presenter.
 */
class PayCertImageErrorToast implements Runnable {
  final PayCertUploadHandler handler;

  PayCertImageErrorToast(PayCertUploadHandler handler) {
    this.handler = handler;
  }

  @Override
  public void run() {
    Util.showToast(handler.presenter.activity,
            "图片不存在或者异常,请替换后重新上传");
  }
}
