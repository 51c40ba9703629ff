/*
 * Loads the help-center list for HelpCenterActivity: loadHelpCenter sends a Request with an empty
 * body, and HelpListCallback passes the list back as tag 1. The single call is kept in a field so
 * that detachView can cancel it.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HelpBean;
import com.belvavik.gs.user.HelpCenterActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class HelpCenterPresenter implements IPresenter<IObjModeView> {
    HelpCenterActivity activity;
    private Call<ObjModeBean<List<HelpBean>>> call;

    public HelpCenterPresenter(IObjModeView activity) {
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
        this.activity = (HelpCenterActivity) view;
    }

    public void loadHelpCenter() {
        // The body map stays empty, but the request still carries the activity and the fixed
        // string.
        HashMap map = new HashMap();
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        call = ApiAdapter.create(ApiManager.class).help_center(request);
        call.enqueue(new HelpListCallback(this));
    }
}
