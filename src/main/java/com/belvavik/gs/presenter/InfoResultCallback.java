/*
 * Sends the InfoResultBean response for AddInfoPresenter to its activity under tag 2. That tag
 * keeps it apart from the tag 1 string result, the tag 3 detail and the tag 5 mobile check that
 * reach the same activity. Failures keep their server code, unlike the fixed 70 used by
 * LinkmanMobileCallback.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.InfoResultBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class InfoResultCallback extends MyCallBack<ObjModeBean<InfoResultBean>> {
    final AddInfoPresenter presenter;

    InfoResultCallback(AddInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean<InfoResultBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(2, response.body());
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
