/*
 * Relays the wallet result to WalletPresenter's activity. Failures pass their code and message
 * through, and success delivers the response body under code 1.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class MyWalletCallback extends MyCallBack<ObjModeBean<WalletBean>> {
    final WalletPresenter presenter;

    MyWalletCallback(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        // Checked on each callback, so a result that arrives while the activity reference is null
        // goes nowhere.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<WalletBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }
}
