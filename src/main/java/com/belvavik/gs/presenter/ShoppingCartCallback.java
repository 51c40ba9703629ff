/*
 * Passes a shopping cart list response to ShoppingCartPresenter's activity, the whole body on
 * success and the status and message on failure.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.ShoppingCartBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class ShoppingCartCallback extends MyCallBack<ObjModeBean<List<ShoppingCartBean>>> {

    final ShoppingCartPresenter presenter;

    ShoppingCartCallback(final ShoppingCartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<ShoppingCartBean>>> response) {
        // The activity is checked on each delivery, so results arriving after it is cleared are
        // dropped without notice.
        if (this.presenter.activity != null)
            this.presenter.activity.showData(response.body());
    }

    @Override
    public void onFail(int status, String msg) {
        if (this.presenter.activity != null)
            this.presenter.activity.loadDataFailureWithCode(status, msg);
    }
}
