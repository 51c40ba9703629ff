/*
 * Delivers the integral list result of ScoreRecordFragmentPresenter to its fragment. Success goes
 * to showData with the whole response body, and failure goes to loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Passes the IntegralBean result to the fragment of ScoreRecordFragmentPresenter. Both paths do
 * nothing while that fragment is null.
 */
class ScoreRecordFragmentCallback extends MyCallBack<ObjModeBean<IntegralBean>> {
    final ScoreRecordFragmentPresenter presenter;

    ScoreRecordFragmentCallback(ScoreRecordFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        if (presenter.fragment != null) {
            // The server error code is passed on unchanged rather than replaced by a fixed tag.
            presenter.fragment.loadDataFailureWithCode(errorCode, errorMsg);
        }

    }

    @Override
    public void onSuc(Response<ObjModeBean<IntegralBean>> response) {
        if (presenter.fragment != null) {
            // response.body() is handed over without a null check.
            presenter.fragment.showData(response.body());
        }

    }

}
