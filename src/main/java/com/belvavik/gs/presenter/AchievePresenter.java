/*
 * Builds a paged request for the current user, sends it asynchronously through ApiAdapter and
 * keeps the pending call so detachView can cancel it. AchieveCallback reads the package-private
 * view field to deliver the result. Clearing view on detach is what keeps late results away from
 * the screen.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.bean.AchieveBean;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AchievePresenter implements IPresenter<IObjModeView> {

    private Activity activity;
    private Call<ObjModeBean<AchieveBean>> achieveCall;
    IObjModeView view;

    public AchievePresenter(IObjModeView view) {
        // The view must also be an Activity, or this cast throws ClassCastException; the Activity
        // is only used to build each Request.
        this.activity = (Activity) view;
        this.view = view;
    }

    @Override
    public void detachView() {
        if (achieveCall != null) {
            achieveCall.cancel();
            achieveCall = null;
        }
        view = null;
    }

    @Override
    public void attachView(IObjModeView view) {

    }

    public void loadAchieveList(final int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pi", pageIndex);//当前页
        map.put("ps", pageSize);//每页数量
        // Util.getCurrentUser() must return a user here, or the request is never built.
        map.put("aid", Util.getCurrentUser().getUid());
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        // Each load replaces achieveCall, so if a second page is requested before the first
        // returns, only the newer call can be cancelled.
        achieveCall = ApiAdapter.create(ApiManager.class).achieveList(request);
        achieveCall.enqueue(new AchieveCallback(this));
    }


}
