/*
 * Hands CashPresenter's bank-card list reply to CashActivity through showData. The card-manager
 * screen gets the same getBank response through a callback of its own.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class CashBankListCallback extends MyCallBack<ObjModeBean<List<BackBankCardBean>>> {
    final CashPresenter owner;

    CashBankListCallback(CashPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<BackBankCardBean>>> response) {
        // The whole response body, ObjModeBean wrapper included, is passed on, and nothing is
        // unpacked here.
        if (owner.activity != null)
            owner.activity.showData(response.body());
    }
}
