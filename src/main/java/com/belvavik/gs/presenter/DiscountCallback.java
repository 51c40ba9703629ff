/*
 * Relays the discount list result to BuyScorePresenter's activity. Failures pass through
 * unchanged, and success delivers the response body under code 6, which keeps it apart from the
 * order result under code 7.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.DiscountBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class DiscountCallback extends MyCallBack<ObjModeBean<List<DiscountBean>>> {
    final BuyScorePresenter presenter;

    DiscountCallback(BuyScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        // The activity is read when the result arrives, not when the callback was built; if it is
        // null then, the result is ignored.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<DiscountBean>>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(6, response.body());
        }
    }
}
