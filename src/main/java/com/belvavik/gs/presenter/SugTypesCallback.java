/*
 * Delivers the list of SugtypeBean entries loaded by FeedBackPresenter to its activity through
 * showData. On failure it passes the code and message through loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SugtypeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class SugTypesCallback extends MyCallBack<ObjModeBean<List<SugtypeBean>>> {
    final FeedBackPresenter presenter;

    SugTypesCallback(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // Like FeedBackCallback, this drops the reply when the activity is null or finishing, so a
        // closing feedback screen is not updated.
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }

    }

    @Override
    public void onSuc(Response<ObjModeBean<List<SugtypeBean>>> response) {
        if (presenter.activity != null && !presenter.activity.isFinishing()) {
            presenter.activity.showData(response.body());
        }

    }

}
