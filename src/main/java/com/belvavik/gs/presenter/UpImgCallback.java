/*
 * Reports one image upload back to the add-info screen, carrying the key, position and local path
 * that ImageUploadHandler read from the message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.FileUpload;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class UpImgCallback extends MyCallBack<ObjModeBean<FileUpload>> {

    final ImageUploadHandler handler;
    final String key;
    final String path;
    final int position;

    UpImgCallback(final ImageUploadHandler handler,
                  final String key,
                  final int position,
                  final String path) {
        this.handler = handler;
        this.key = key;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<FileUpload>> response) {
        if (this.handler.presenter.activity != null) {
            // A success sends result 1 with the path returned by the server.
            this.handler.presenter.activity.upResult(1, response.body().getData().getPath(), key, position);
        }
    }

    @Override
    public void onFail(int status, String msg) {
        if (this.handler.presenter.activity != null) {
            // A failure sends -1 with the local file path instead, so the view can still tell
            // which image failed.
            this.handler.presenter.activity.upResult(-1, path, key, position);
        }
    }
}
