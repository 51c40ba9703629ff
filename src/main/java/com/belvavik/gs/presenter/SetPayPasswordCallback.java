/*
 * Routes the result of SetWithdrawalPresenter.setPayPassword to the activity's showData, and
 * failures to loadDataFailureWithCode. That screen therefore sees this result in showData and the
 * auth-code result under tag 1.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class SetPayPasswordCallback extends MyCallBack<ObjModeBean> {
    final SetWithdrawalPresenter presenter;

    SetPayPasswordCallback(SetWithdrawalPresenter presenter) {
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
