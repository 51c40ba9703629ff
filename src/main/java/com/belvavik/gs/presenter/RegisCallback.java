/*
 * Delivers the registration reply, an ObjModeBean wrapping SignInfo, from RegisPresenter to
 * RegisActivity through showData. Failures go to loadDataFailureWithCode with their code and
 * message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class RegisCallback extends MyCallBack<ObjModeBean<SignInfo>> {
    final RegisPresenter presenter;

    RegisCallback(RegisPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // This is checked when the reply arrives because RegisPresenter.detachView sets activity
        // to null.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<SignInfo>> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }

    }

}
