/*
 * A page of points records requested by ScoreRecordActivityPresenter.loadIntegralList lands here,
 * and each request gets a new instance. The field type ties this class to the activity presenter,
 * while ScoreRecordFragmentPresenter uses ScoreRecordFragmentCallback for the same request.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Points list result for ScoreRecordActivityPresenter. Success goes to showData, and failure passes
 * the server code through.
 */
class IntegralListCallback extends MyCallBack<ObjModeBean<IntegralBean>> {
    final ScoreRecordActivityPresenter presenter;

    IntegralListCallback(ScoreRecordActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean<IntegralBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
