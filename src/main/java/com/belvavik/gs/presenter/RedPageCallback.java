/*
 * Hands a RedPageBean reply to the activity held by RedPagePresenter through showData, and does
 * nothing while that field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.RedPageBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RedPageCallback extends MyCallBack<ObjModeBean<RedPageBean>> {
    final RedPagePresenter owner;

    RedPageCallback(RedPagePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<RedPageBean>> response) {
        // This reply uses showData while RedPageCodeCallback sends its code reply with tag 1, so
        // the activity sees the two on different methods.
        if (owner.activity != null)
            owner.activity.showData(response.body());
    }
}
