/*
 * Passes the result of a FeedBackPresenter request to its activity. Success is reported as
 * loadDataOKWithCode(1, body), and failure with its code and message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class FeedBackCallback extends MyCallBack<ObjModeBean> {
    final FeedBackPresenter presenter;

    FeedBackCallback(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // Skips delivery when the activity is gone or already finishing, so a late reply does not
        // touch a closing screen.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }

    }

    @Override
    public void onSuc(Response<ObjModeBean> response) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }

    }

}
