/*
 * Hands the bank list fetched by AddCardPresenter.loadBankList to the activity as
 * loadDataOKWithCode(1, body). addBank results reach showData instead, so on that screen tag 1
 * comes from this list response. Failures go to loadDataFailureWithCode unchanged, and nothing is
 * delivered after detachView nulls the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bank.BankModel;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class BankListCallback extends MyCallBack<ObjModeBean<List<BankModel>>> {
    final AddCardPresenter presenter;

    BankListCallback(AddCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean<List<BankModel>>> response) {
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
