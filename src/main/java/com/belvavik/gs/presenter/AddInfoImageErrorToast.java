/*
 * Shows a fixed error toast on the add-info screen when an image cannot be read;
 * ImageUploadHandler posts it to the UI thread.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.Util;

class AddInfoImageErrorToast implements Runnable {

    final ImageUploadHandler handler;

    AddInfoImageErrorToast(final ImageUploadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Util.showToast(handler.presenter.activity, "图片不存在或者异常,请替换后重新上传");
    }
}
