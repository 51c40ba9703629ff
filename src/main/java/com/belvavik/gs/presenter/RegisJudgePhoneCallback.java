/*
 * Returns the phone-existence check made by RegisPresenter.judgePhone to RegisActivity. Success
 * comes as loadDataOKWithCode(3, body), and failure as a code and message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class RegisJudgePhoneCallback extends MyCallBack<ObjModeBean> {
    final RegisPresenter presenter;

    RegisJudgePhoneCallback(RegisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            // Code 3 sits beside code 1 from RegisAuthCodeCallback, so RegisActivity can tell the
            // two replies apart.
            presenter.activity.loadDataOKWithCode(3, response.body());
        }

    }

}
