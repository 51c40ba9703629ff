/*
 * Delivers the income list requested through CashListPresenter to its view as result code 2.
 * CashListCallback uses code 1 on the same view, so the code tells the two lists apart.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.IncomeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class WithdrawableIncomeCallback extends MyCallBack<ObjModeBean<List<IncomeBean>>> {

    final CashListPresenter presenter;

    WithdrawableIncomeCallback(CashListPresenter presenter) {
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
    public void onSuc(Response<ObjModeBean<List<IncomeBean>>> bean) {
        if (presenter.view != null) {
            // bean.body() is passed on as it is, so the view gets the whole ObjModeBean wrapper
            // rather than only the list.
            presenter.view.loadDataOKWithCode(2, bean.body());
        }
    }
}
