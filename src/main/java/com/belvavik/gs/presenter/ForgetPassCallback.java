/*
 * Relays the password-reset response from ForgetPassPresenter.forgetPassword to the activity's
 * showData, and failures to loadDataFailureWithCode. Delivery is skipped when detachView has
 * already nulled the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class ForgetPassCallback extends MyCallBack<ObjModeBean> {
    final ForgetPassPresenter presenter;

    ForgetPassCallback(ForgetPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
