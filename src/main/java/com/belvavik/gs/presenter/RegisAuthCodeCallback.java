/*
 * Reports the SMS-code reply requested by RegisPresenter to RegisActivity. Failure goes with its
 * code and message, and success as loadDataOKWithCode(1, body).
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class RegisAuthCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final RegisPresenter presenter;

    RegisAuthCodeCallback(RegisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<CodeBean>> response) {
        if (presenter.activity != null) {
            // Code 1 lets RegisActivity tell this reply apart from the phone check, which
            // RegisJudgePhoneCallback reports as code 3.
            presenter.activity.loadDataOKWithCode(1, response.body());
        }

    }

}
