/*
 * Delivers the user info loaded by UserInfoPresenter.loadUserInfo. Unlike the other
 * UserInfoPresenter callbacks, it sends a success to showData with the body instead of a numbered
 * result code; failures still go to loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class UserInfoCallback extends MyCallBack<ObjModeBean<SignInfo>> {

    final UserInfoPresenter presenter;
    UserInfoCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<SignInfo>> bean) {
        if (presenter.activity != null) {
            presenter.activity.showData(bean.body());
        }
    }
}
