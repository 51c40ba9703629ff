/*
 * Delivers the TxsetBean reply from CashPresenter.loadTxset to CashActivity, and skips it after
 * detachView has cleared the activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.TxsetBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class TxsetCallback extends MyCallBack<ObjModeBean<TxsetBean>> {
    final CashPresenter owner;

    TxsetCallback(CashPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<TxsetBean>> response) {
        // Tag 1 marks txset data; the bank list reaches the same activity through showData, not
        // through this method.
        if (owner.activity != null)
            owner.activity.loadDataOKWithCode(1, response.body());
    }
}
