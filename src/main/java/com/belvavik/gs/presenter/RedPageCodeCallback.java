/*
 * Hands a CodeBean reply, tagged 1, to the activity held by RedPagePresenter, and drops it when
 * that field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RedPageCodeCallback extends MyCallBack<ObjModeBean<CodeBean>> {
    final RedPagePresenter owner;

    RedPageCodeCallback(RedPagePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<CodeBean>> response) {
        // The body goes through loadDataOKWithCode, whereas RedPageCallback's reply uses showData.
        if (owner.activity != null)
            owner.activity.loadDataOKWithCode(1, response.body());
    }
}
