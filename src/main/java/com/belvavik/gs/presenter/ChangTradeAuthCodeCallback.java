/*
 * Hands the SMS-code reply for ChangTradePswdPresenter to its ChangTradePswdActivity. Failures
 * pass on their code and message, and success goes to loadDataOKWithCode with code 1.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class ChangTradeAuthCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final ChangTradePswdPresenter presenter;

    ChangTradeAuthCodeCallback(ChangTradePswdPresenter presenter) {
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
            // Code 1 keeps this reply apart from the trade-password change, which
            // ChangTradePswdCallback delivers through showData instead.
            presenter.activity.loadDataOKWithCode(1, response.body());
        }

    }

}
