package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.FileUpload;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class UploadImageCallback extends MyCallBack<ObjModeBean<FileUpload>> {
  final String path;
  final int position;
  final String key;
  final UploadHandler outer;

  UploadImageCallback(UploadHandler outer, String key, int position, String path) {
    this.outer = outer;
    this.key = key;
    this.position = position;
    this.path = path;
  }

  /**
   * Success reports code 1 with the server's path. Failure reports -1 with the local path, so the
   * caller can keep or retry it.
   */
  @Override
  public void onSuc(retrofit2.Response<ObjModeBean<FileUpload>> response) {
    if (outer.owner.activity != null)
      outer.owner.activity.upResult(1, response.body().getData().getPath(), key, position);
  }

  @Override
  public void onFail(int code, String msg) {
    if (outer.owner.activity != null)
      outer.owner.activity.upResult(-1, path, key, position);
  }
}
