/*
 * Forwards the result of CashWithdrawPresenter.cashToBank to CashCheckActivity while the presenter
 * still references it.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class CashToBankCallback extends MyCallBack<ObjModeBean> {
    final CashWithdrawPresenter owner;

    CashToBankCallback(CashWithdrawPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        // Tag 2 tells this withdrawal reply apart from the auth-code reply, which reaches the same
        // activity with tag 1.
        if (owner.activity != null)
            owner.activity.loadDataOKWithCode(2, response.body());
    }
}
