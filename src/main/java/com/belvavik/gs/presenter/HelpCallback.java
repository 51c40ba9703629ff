/*
 * Delivers the result of a WebContentPresenter request to its activity. Failures pass their error
 * code and message on, and a success passes the response body as result code 1. Nothing is
 * delivered while the presenter's activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HelpResponseBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class HelpCallback extends MyCallBack<ObjModeBean<HelpResponseBean>> {
    final WebContentPresenter presenter;

    HelpCallback(WebContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<HelpResponseBean>> bean) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, bean.body());
        }
    }
}
