/*
 * Sends an address create or update request and routes its result through AddAddressCallback to
 * the attached AddAddressActivity. attachView casts the view to that activity type, so any other
 * IObjModeView implementation fails with a ClassCastException. The call started by
 * addOrEditAddress is held so that detachView can cancel it.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.user.AddAddressActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

import retrofit2.Call;

public class AddAddressPresenter implements IPresenter<IObjModeView> {
    AddAddressActivity activity;
    private Call<ObjModeBean> call;

    public AddAddressPresenter(IObjModeView activity) {
        attachView(activity);
    }

    @Override
    public void detachView() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    @Override
    public void attachView(IObjModeView view) {
        this.activity = (AddAddressActivity) view;
    }

    //type ：false为新增；true为修改
    public void addOrEditAddress(boolean type, Map<String, Object> bodyMap) {
        // Each call builds a new Request around the activity and the fixed string that every
        // Request in this package gets, and wraps bodyMap unchanged.
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", bodyMap);
        if (type) {
            call = ApiAdapter.create(ApiManager.class).edt_address(request);
        } else {
            call = ApiAdapter.create(ApiManager.class).add_address(request);
        }
        // A second request started before the first returns overwrites the field, so detachView
        // can cancel only the latest one.
        call.enqueue(new AddAddressCallback(this));
    }
}
