/*
 * On failure the server's code is discarded and the activity gets loadDataFailureWithCode(70,
 * message). The fixed 70 lets the activity tell this failure apart from other AddInfoPresenter
 * failures, which keep their own codes.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Linkman mobile check result for AddInfoPresenter, tagged 5 on success.
 */
class LinkmanMobileCallback extends MyCallBack<ObjModeBean> {
    final AddInfoPresenter presenter;

    LinkmanMobileCallback(AddInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(5, response.body());
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(70, message);
        }
    }
}
