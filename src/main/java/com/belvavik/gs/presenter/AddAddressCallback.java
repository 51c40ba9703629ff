/*
 * Relays the outcome of an address request through MyCallBack to the view held by
 * AddAddressPresenter. Failures pass on their code and message, and successes pass on the response
 * body.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class AddAddressCallback extends MyCallBack<ObjModeBean> {
    final AddAddressPresenter presenter;

    AddAddressCallback(AddAddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // The field is read when the reply arrives, so a view cleared after enqueue gets nothing.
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
