/*
 * Delivers the CodeBean from SetWithdrawalPresenter.getAuthCode to the activity as
 * loadDataOKWithCode(1, body), and failures with their code and message. Once detachView has
 * nulled the activity, a late response is dropped, and detachView also cancels this call.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class SetWithdrawalAuthCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final SetWithdrawalPresenter presenter;

    SetWithdrawalAuthCodeCallback(SetWithdrawalPresenter presenter) {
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
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
