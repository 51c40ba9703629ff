/*
 * Passes a ScoreListBean page from ScorePresenter to ScoreFragment. On success it goes through
 * showData, and on failure its code and message go through loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.ScoreListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class ScoreCallback extends MyCallBack<ObjModeBean<ScoreListBean>> {
    final ScorePresenter presenter;

    ScoreCallback(ScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // The view here is the presenter's fragment field, which ScorePresenter.attachView
        // assigns.
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(errorCode, errorMsg);
        }

    }

    @Override
    public void onSuc(Response<ObjModeBean<ScoreListBean>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }

    }

}
