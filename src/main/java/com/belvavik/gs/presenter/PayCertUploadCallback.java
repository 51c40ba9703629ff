package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.FileUpload;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PayCertUploadCallback extends MyCallBack<ObjModeBean<FileUpload>> {

    final String path;
    final int position;
    final String key;
    final PayCertUploadHandler owner;

    PayCertUploadCallback(PayCertUploadHandler owner, String key, int position, String path) {
        this.owner = owner;
        this.key = key;
        this.position = position;
        this.path = path;
    }

    /**
     * Success reports code 1 with the server's path, but only while the activity is set.
     */
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<FileUpload>> response) {
        if (owner.owner.activity != null)
            owner.owner.activity.upResult(1, response.body().getData().getPath(), key, position);
    }

    /**
     * Failure reports -1 with the local path, key and position, so the same slot is uploaded again,
     * but only while the activity is set.
     */
    @Override
    public void onFail(int code, String msg) {
        if (owner.owner.activity != null)
            owner.owner.activity.upResult(-1, path, key, position);
    }
}
