/*
 * Delivers the wallet entries requested by PayPresenter.getWalletInfo to PayActivity, and skips
 * them when the presenter's activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class WalletCallback extends MyCallBack<ObjModeBean<WalletBean>> {
    final PayPresenter owner;

    WalletCallback(PayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<WalletBean>> response) {
        // Tag 4 identifies the wallet reply among the five tags that PayActivity receives from
        // this presenter's callbacks.
        if (owner.activity != null)
            owner.activity.loadDataOKWithCode(4, response.body());
    }
}
