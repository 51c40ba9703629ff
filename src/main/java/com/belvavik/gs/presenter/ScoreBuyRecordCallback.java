/*
 * Hands a page of BuyScoreBean records from ScoreBuyRecordPresenter to ScoreBuyRecordFragment. On
 * success the list-wrapping body goes through showData, and on failure the code and message go
 * through loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BuyScoreBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class ScoreBuyRecordCallback extends MyCallBack<ObjModeBean<List<BuyScoreBean>>> {
    final ScoreBuyRecordPresenter presenter;

    ScoreBuyRecordCallback(ScoreBuyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // The presenter's view field here is fragment, which ScoreBuyRecordPresenter.attachView
        // sets.
        if (presenter.fragment != null) {
            presenter.fragment.loadDataFailureWithCode(errorCode, errorMsg);
        }

    }

    @Override
    public void onSuc(Response<ObjModeBean<List<BuyScoreBean>>> response) {
        if (presenter.fragment != null) {
            presenter.fragment.showData(response.body());
        }

    }

}
