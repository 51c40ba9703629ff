/*
 * Forwards the result of a FeedBackPresenter request whose body wraps a String. Success is
 * reported with code 2, apart from FeedBackCallback's code 1 on the same activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class FeedBackUploadCallback extends MyCallBack<ObjModeBean<String>> {
    final FeedBackPresenter presenter;

    FeedBackUploadCallback(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // Unlike FeedBackCallback, this checks only for null and not isFinishing.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }

    }

    @Override
    public void onSuc(Response<ObjModeBean<String>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(2, response.body());
        }

    }

}
