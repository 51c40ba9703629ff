/*
 * Reports the result of UserInfoPresenter.saveInfo to the activity: a success as code 3 with the
 * raw ObjModeBean body, and a failure with its error code and message. Nothing is sent once the
 * activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class SaveInfoCallback extends MyCallBack<ObjModeBean> {

    final UserInfoPresenter presenter;

    SaveInfoCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean> bean) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(3, bean.body());
        }
    }
}
