/*
 * Hands a login response to LoginActivity through LoginPresenter: the body goes to showData on
 * success, and the status and message go to loadDataFailureWithCode on failure. Both are skipped
 * when the presenter has no activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class LoginResultCallback extends MyCallBack<ObjModeBean<SignInfo>> {

    final LoginPresenter presenter;

    LoginResultCallback(final LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SignInfo>> response) {
        if (presenter.loginActivity != null) {
            presenter.loginActivity.showData(response.body());
        }
    }

    @Override
    public void onFail(int status, String msg) {
        if (presenter.loginActivity != null)
            presenter.loginActivity.loadDataFailureWithCode(status, msg);
    }
}
