/*
 * Turns both outcomes of ForgetPassPresenter.judgePhone into loadDataOKWithCode(3, bean), so the
 * activity handles a failed phone check in the same branch as a successful one.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class JudgePhoneCallback extends MyCallBack<ObjModeBean> {
    final ForgetPassPresenter presenter;

    JudgePhoneCallback(ForgetPassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(3, response.body());
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (presenter.activity != null) {
            // A failure is rebuilt as an ObjModeBean whose code is the numeric code turned into a
            // string, so 404 becomes "404", and whose msg is the failure message.
            ObjModeBean bean = new ObjModeBean();
            bean.setCode(code + "");
            bean.setMsg(message);
            presenter.activity.loadDataOKWithCode(3, bean);
        }
    }
}
