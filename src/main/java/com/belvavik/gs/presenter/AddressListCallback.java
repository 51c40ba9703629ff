/*
 * Passes the outcome of AddressListPresenter's address request to its activity. Failures keep
 * their error code and message, and a success delivers the response body as result code 1. Both
 * are dropped while the presenter's activity field is null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import java.util.List;

import retrofit2.Response;

class AddressListCallback extends MyCallBack<ObjModeBean<List<AddressBean>>> {
    final AddressListPresenter presenter;

    AddressListCallback(AddressListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<List<AddressBean>>> bean) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(1, bean.body());
        }
    }
}
