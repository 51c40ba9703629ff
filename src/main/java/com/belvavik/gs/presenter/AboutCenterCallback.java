/*
 * Relays the result of the about-info request to WebContentPresenter's activity. Failures pass
 * their code and message through unchanged, and success passes the response body under the fixed
 * code 2.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class AboutCenterCallback extends MyCallBack<ObjModeBean<AboutCenterResponseBean>> {
    final WebContentPresenter presenter;

    AboutCenterCallback(WebContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int code, String msg) {
        // presenter.activity is read when the result arrives, so a result that comes after
        // detachView has set it to null is dropped.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, msg);
        }
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<AboutCenterResponseBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(2, response.body());
        }
    }
}
