/*
 * Completes one image upload started by UploadHandler by reporting to the activity's upResult,
 * tagged with the upload's key and position.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.FileUpload;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class UploadImageCallback extends MyCallBack<ObjModeBean<FileUpload>> {
  final String path;
  final int position;
  final String key;
  final UploadHandler handler;

  UploadImageCallback(UploadHandler handler, String key, int position, String path) {
    this.handler = handler;
    this.key = key;
    this.position = position;
    this.path = path;
  }

  @Override
  public void onSuc(retrofit2.Response<ObjModeBean<FileUpload>> response) {
    // Success reports 1 with the server-side path taken from the response data.
    if (handler.presenter.activity != null)
      handler.presenter.activity.upResult(1, response.body().getData().getPath(), key, position);
  }

  @Override
  public void onFail(int code, String msg) {
    // Failure reports -1 with the local path kept from the request, since no server path exists.
    if (handler.presenter.activity != null)
      handler.presenter.activity.upResult(-1, path, key, position);
  }
}
