/*
 * Reports a response to the add-info screen under fixed result codes: a success always arrives as
 * code 4 with the body, and a failure always arrives as code 70. Nothing is reported once
 * AddInfoPresenter has no activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class InviteCodeCallback extends MyCallBack<ObjModeBean> {

    final AddInfoPresenter presenter;

    InviteCodeCallback(final AddInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        if (this.presenter.activity != null)
            this.presenter.activity.loadDataOKWithCode(4, response.body());
    }

    @Override
    public void onFail(int status, String msg) {
        // The server status is discarded; every failure reaches the view as code 70, and only the
        // message is kept.
        if (this.presenter.activity != null)
            this.presenter.activity.loadDataFailureWithCode(70, msg);
    }
}
