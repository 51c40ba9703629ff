/*
 * Delivers the result of the trade-password change from ChangTradePswdPresenter to its activity.
 * Failure goes as a code and message, and success goes as the response body through showData.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class ChangTradePswdCallback extends MyCallBack<ObjModeBean> {
    final ChangTradePswdPresenter presenter;

    ChangTradePswdCallback(ChangTradePswdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // The check matters because ChangTradePswdPresenter.detachView sets activity to null
        // before it cancels its calls.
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
