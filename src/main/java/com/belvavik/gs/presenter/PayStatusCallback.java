/*
 * Forwards PayPresenter's payment-status reply to PayActivity while the presenter holds a view.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PayStatusCallback extends MyCallBack<ObjModeBean<Object>> {
    final PayPresenter owner;

    PayStatusCallback(PayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<Object>> response) {
        // Tag 5 is the tag PayActivity receives for this query; the order, points and wallet
        // replies use tags 1 to 4.
        if (owner.activity != null)
            owner.activity.loadDataOKWithCode(5, response.body());
    }
}
