/*
 * Delivers the login-password change reply from ChangLoginPswdPresenter to its activity through
 * showData, but only while that presenter still holds an activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ChangeLoginPswdCallback extends MyCallBack<ObjModeBean> {
    final ChangLoginPswdPresenter owner;

    ChangeLoginPswdCallback(ChangLoginPswdPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean> response) {
        // Using showData here, rather than loadDataOKWithCode, keeps this reply apart from the
        // code reply that ChangeLoginPswdCodeCallback sends.
        if (owner.activity != null)
            owner.activity.showData(response.body());
    }
}
