/*
 * Reports the outcome of UserInfoPresenter.changeInfo to UserInfoActivity. Errors pass through
 * with their code and message, and a success sends the body as result code 2, the same code
 * UpdateTxCallback uses.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class ChangeInfoCallback extends MyCallBack<ObjModeBean<String>> {

    final UserInfoPresenter presenter;

    ChangeInfoCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<String>> bean) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(2, bean.body());

        }
    }
}
