/*
 * Passes the SignInfo response for SplashLoginPresenter to splashActivity.showData, and failures
 * to loadDataFailureWithCode with the server's code. Both paths read splashActivity when the
 * response arrives and do nothing if it is null, so clearing that field stops delivery.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class SplashLoginCallback extends MyCallBack<ObjModeBean<SignInfo>> {
    final SplashLoginPresenter presenter;

    SplashLoginCallback(SplashLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean<SignInfo>> response) {
        if (presenter.splashActivity != null) {
            presenter.splashActivity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (presenter.splashActivity != null) {
            presenter.splashActivity.loadDataFailureWithCode(code, message);
        }
    }
}
