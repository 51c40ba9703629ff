/*
 * Passes the ObjModeBean<String> result for AddInfoPresenter to its activity as
 * loadDataOKWithCode(1, body), and failures to loadDataFailureWithCode with the server code. The
 * tag 1 separates this result from the tag 2, 3 and 5 results that other AddInfoPresenter
 * callbacks send to the same activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class AddInfoImageCallback extends MyCallBack<ObjModeBean<String>> {
    final AddInfoPresenter presenter;

    AddInfoImageCallback(AddInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean<String>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
