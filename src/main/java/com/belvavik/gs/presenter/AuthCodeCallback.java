/*
 * Relays the result of CashWithdrawPresenter's auth-code request to its CashCheckActivity, and
 * drops it when the presenter's activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class AuthCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final CashWithdrawPresenter owner;

    AuthCodeCallback(CashWithdrawPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<CodeBean>> response) {
        // Tag 1 keeps this reply apart from the cash-to-bank reply, which reaches the same
        // activity with tag 2.
        if (owner.activity != null)
            owner.activity.loadDataOKWithCode(1, response.body());
    }
}
