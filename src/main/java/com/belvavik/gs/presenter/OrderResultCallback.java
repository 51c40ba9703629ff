/*
 * Delivers an order result from BuyScorePresenter to its activity and tags a success with the type
 * given at construction.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class OrderResultCallback extends MyCallBack<ObjModeBean<OrderResult>> {
    final BuyScorePresenter presenter;
    /**
     * Only 1 and 2 are reported on success; a success with any other type is dropped, while
     * failures are passed on whatever the type.
     */
    final int type;

    OrderResultCallback(BuyScorePresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<OrderResult>> bean) {
        if (presenter.activity != null) {
            // For example, type 2 leads to loadDataOKWithCode(2, body), and type 3 matches neither
            // branch, so the view hears nothing.
            if (type == 1) {
                presenter.activity.loadDataOKWithCode(1, bean.body());
            } else if (type == 2) {
                presenter.activity.loadDataOKWithCode(2, bean.body());
            }
        }
    }
}
