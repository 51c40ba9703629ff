/*
 * Relays the order result to BuyScorePresenter's activity. Failures keep their code and message,
 * and success delivers the response body under code 7 so the activity can tell it apart from the
 * discount result.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.JiOrderBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class JiOrderCallback extends MyCallBack<ObjModeBean<JiOrderBean>> {
    final BuyScorePresenter presenter;

    JiOrderCallback(BuyScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        // Skips delivery when the presenter's activity is null at the moment the result arrives.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<JiOrderBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(7, response.body());
        }
    }
}
