/*
 * Routes the city amount response from AddInfoPresenter to its activity: success goes through
 * showData and failure through loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CityAmoutBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

/**
 * Delivers a single city to AddInfoPresenter's activity, and does nothing while activity is null.
 */
class EnsureAmountCallback extends MyCallBack<ObjModeBean<CityAmoutBean>> {

    final AddInfoPresenter presenter;

    EnsureAmountCallback(final AddInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<CityAmoutBean>> response) {
        if (this.presenter.activity != null)
            presenter.activity.showData(response.body());
    }

    @Override
    public void onFail(int status, String msg) {
        // Fixed code 60 replaces the server status, so the activity can tell that this city
        // request failed.
        if (this.presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(60, msg);
    }
}
