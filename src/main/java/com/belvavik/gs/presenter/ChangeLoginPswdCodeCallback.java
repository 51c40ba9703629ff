/*
 * Delivers the verification-code reply for ChangLoginPswdPresenter to its activity, and does
 * nothing when the presenter's activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class ChangeLoginPswdCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final ChangLoginPswdPresenter owner;

    ChangeLoginPswdCodeCallback(ChangLoginPswdPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<CodeBean>> response) {
        // This reply goes through loadDataOKWithCode with tag 1, while the password-change reply
        // itself goes to showData through ChangeLoginPswdCallback.
        if (owner.activity != null)
            owner.activity.loadDataOKWithCode(1, response.body());
    }
}
