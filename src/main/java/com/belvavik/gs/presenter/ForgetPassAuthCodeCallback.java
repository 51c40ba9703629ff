/*
 * Relays the auth-code request's result to ForgetPassPresenter's activity, tagged with code 1 on
 * both success and failure.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class ForgetPassAuthCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final ForgetPassPresenter presenter;

    ForgetPassAuthCodeCallback(ForgetPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean<CodeBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFail(int code, String message) {
        // The server's errorCode is not passed on, so the activity only gets code 1 and the
        // message.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(1, message);
        }
    }
}
