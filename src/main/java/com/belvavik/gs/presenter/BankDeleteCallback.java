/*
 * Passes the outcome of CardManagerPresenter.deleteBank to the card-manager activity, and skips
 * delivery when the presenter's activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class BankDeleteCallback extends MyCallBack<ObjModeBean> {
    final CardManagerPresenter owner;

    BankDeleteCallback(CardManagerPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        // Tag 3 keeps delete replies apart from select replies, which reach the same activity with
        // tag 2.
        if (owner.activity != null)
            owner.activity.loadDataOKWithCode(3, response.body());
    }
}
