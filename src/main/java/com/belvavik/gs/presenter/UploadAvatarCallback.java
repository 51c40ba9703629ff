/*
 * Reports the upload started by UserInfoPresenter.uploadAvatar. A success goes to the activity as
 * code 1 with the body, and a failure goes with its error code and message. Neither is sent once
 * the activity is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class UploadAvatarCallback extends MyCallBack<ObjModeBean<String>> {

    final UserInfoPresenter presenter;

    UploadAvatarCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<String>> bean) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, bean.body());
        }
    }
}
