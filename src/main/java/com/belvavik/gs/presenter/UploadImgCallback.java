/*
 * Receives the result of UploadImgPresenter's upload; both paths only check whether the presenter
 * still holds an activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class UploadImgCallback extends MyCallBack<ObjModeBean<String>> {

    final UploadImgPresenter presenter;

    UploadImgCallback(final UploadImgPresenter presenter) {
        this.presenter = presenter;
    }

    // The upload result is not passed on to the view.
    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<String>> response) {
        if (this.presenter.activity != null) {
        }
    }

    @Override
    public void onFail(int status, String msg) {
        if (this.presenter.activity != null) {
        }
    }
}
