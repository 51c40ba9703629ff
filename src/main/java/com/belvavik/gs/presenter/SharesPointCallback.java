/*
 * Hands the outcome of the SharesPointPresenter request to that presenter's view: a success as
 * result code 1 with the body, and a failure with its code and message. The null check on view
 * drops results once that field is cleared.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class SharesPointCallback extends MyCallBack<ObjModeBean<SharesPoint>> {

    final SharesPointPresenter presenter;

    SharesPointCallback(SharesPointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (presenter.view != null) {
            presenter.view.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<SharesPoint>> bean) {
        if (presenter.view != null) {
            presenter.view.loadDataOKWithCode(1, bean.body());
        }
    }
}
