package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CashListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

/**
 * Delivers the withdrawal record page as code 1. WithdrawableIncomeCallback uses code 2 on the same
 * view.
 */
class CashListCallback extends MyCallBack<ObjModeBean<List<CashListBean>>> {
    final CashListPresenter presenter;

    CashListCallback(CashListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        // view is null once CashListPresenter is detached, so a cancelled call reaches no closed screen.
        if (presenter.view != null) {
            presenter.view.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<List<CashListBean>>> bean) {
        if (presenter.view != null) {
            presenter.view.loadDataOKWithCode(1, bean.body());
        }
    }
}
