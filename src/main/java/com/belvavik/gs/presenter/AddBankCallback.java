/*
 * Delivers the add-bank response from AddCardPresenter to its activity's showData, and failures
 * with their code and message to loadDataFailureWithCode. It does nothing once the presenter's
 * activity field is null, which it reads at delivery time.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class AddBankCallback extends MyCallBack<ObjModeBean> {
    final AddCardPresenter presenter;

    AddBankCallback(AddCardPresenter presenter) {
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
