/*
 * Forwards an income list response to the InComeFragment held by IncomePresenter; both paths do
 * nothing once the presenter has dropped its fragment.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.IncomeListBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class IncomeCallback extends MyCallBack<ObjModeBean<IncomeListBean>> {

    final IncomePresenter presenter;

    IncomeCallback(final IncomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<IncomeListBean>> response) {
        if (this.presenter.incomeFragment != null)
            this.presenter.incomeFragment.showData(response.body());
    }

    @Override
    public void onFail(int status, String msg) {
        // The failure status and message are passed to the fragment exactly as received.
        if (this.presenter.incomeFragment != null)
            this.presenter.incomeFragment.loadDataFailureWithCode(status, msg);
    }
}
