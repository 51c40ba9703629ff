package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

/**
 * Reports shares data as code 3. The other BuyScorePresenter results use 1 and 2 for orders, 4 for
 * the wallet and 5 for BuyScorePayStatusCallback.
 */
class ProfitSharesCallback extends MyCallBack<ObjModeBean<SharesPoint>> {

    final BuyScorePresenter presenter;

    ProfitSharesCallback(BuyScorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<SharesPoint>> bean) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(3, bean.body());
        }
    }
}
