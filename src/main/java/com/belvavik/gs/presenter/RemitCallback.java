/*
 * Passes the result of RemitPresenter.setRemitType to RemitActivity. On success the body goes
 * through showData, and on failure the code and message go through loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class RemitCallback extends MyCallBack<ObjModeBean> {
    final RemitPresenter presenter;

    RemitCallback(RemitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // RemitPresenter.detachView nulls activity after cancelling, so this check stops delivery
        // to a detached screen.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }

    }

    @Override
    public void onSuc(Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }

    }

}
