/*
 * Forwards the help list loaded by HelpCenterPresenter to the activity as loadDataOKWithCode(1,
 * body), and failures unchanged to loadDataFailureWithCode. Both paths read the presenter's
 * activity field when the response arrives and skip delivery if it is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HelpBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class HelpListCallback extends MyCallBack<ObjModeBean<List<HelpBean>>> {
    final HelpCenterPresenter presenter;

    HelpListCallback(HelpCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean<List<HelpBean>>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
