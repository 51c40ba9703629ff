/*
 * Forwards the pay-status check result to BuyScorePresenter's activity, and drops it once that
 * activity is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Reports the order pay-status check to the BuyScorePresenter activity as code 5.
 */
class BuyScorePayStatusCallback extends MyCallBack<ObjModeBean<Object>> {

    final BuyScorePresenter presenter;
    BuyScorePayStatusCallback(BuyScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        // Failure passes the server's error code through unchanged.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<Object>> bean) {
        // Code 5 tells this result apart from the presenter's other requests, such as the wallet
        // data that BuyScoreWalletCallback reports as code 4.
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(5, bean.body());
        }
    }
}
