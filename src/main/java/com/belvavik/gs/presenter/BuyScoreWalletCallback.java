/*
 * Relays the wallet request's result to the activity held by BuyScorePresenter. A success reaches
 * it as result code 4 with the response body; a failure carries the server's error code and
 * message.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class BuyScoreWalletCallback extends MyCallBack<ObjModeBean<WalletBean>> {

    final BuyScorePresenter presenter;

    BuyScoreWalletCallback(BuyScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        // A null activity drops the result without error, here and in onSuc.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<WalletBean>> bean) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(4, bean.body());
        }
    }
}
