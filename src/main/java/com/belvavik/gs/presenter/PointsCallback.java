/*
 * Forwards the page of points requested by PayPresenter.loadPoints to PayActivity, and ignores it
 * once the presenter's activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PointsCallback extends MyCallBack<ObjModeBean<SharesPoint>> {
    final PayPresenter owner;

    PointsCallback(PayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg) {
        if (owner.activity != null)
            owner.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SharesPoint>> response) {
        // Tag 3 sits between the order tags 1 and 2 and the wallet tag 4 on the same activity.
        if (owner.activity != null)
            owner.activity.loadDataOKWithCode(3, response.body());
    }
}
