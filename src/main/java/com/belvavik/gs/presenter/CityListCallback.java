/*
 * Delivers a city list response to the add-info screen held by AddInfoPresenter, passing the whole
 * body on success and the status and message on failure.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CityAmoutBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

class CityListCallback extends MyCallBack<ObjModeBean<List<CityAmoutBean>>> {

    final AddInfoPresenter presenter;

    CityListCallback(final AddInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<List<CityAmoutBean>>> response) {
        // The activity is re-read each time a result arrives, so a response that comes after the
        // presenter drops its view is ignored.
        if (this.presenter.activity != null) {
            this.presenter.activity.showData(response.body());
        }
    }

    @Override
    public void onFail(int status, String msg) {
        if (this.presenter.activity != null) {
            this.presenter.activity.loadDataFailureWithCode(status, msg);
        }
    }
}
