/*
 * Loads a page of points records for the current user and hands the response to
 * SharesPointCallback. The constructor's argument serves both as the view and as the Activity used
 * to build the request. detachView clears the view and cancels the outstanding call.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class SharesPointPresenter implements IPresenter<IObjModeView> {
    IObjModeView view;
    private Activity activity;
    private retrofit2.Call<ObjModeBean<SharesPoint>> pointsCall;

    public SharesPointPresenter(IObjModeView iObjModeView) {
        // This cast throws ClassCastException unless the view is also an Activity.
        activity = (Activity) iObjModeView;
        view = iObjModeView;
    }

    @Override
    public void attachView(IObjModeView view) {
    }

    @Override
    public void detachView() {
        // Cleared first so that the cancel failure and any late result see no view and are dropped.
        view = null;
        if (pointsCall != null) {
            pointsCall.cancel();
            pointsCall = null;
        }
    }

    /**
     * Sends pi and ps as given, together with objType 11 and the current user's uid. Each call
     * replaces pointsCall, so detachView can cancel only the most recent request.
     */
    public void loadPointsList(int pi, int ps) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("pi", pi);
        parms.put("ps", ps);
        parms.put("objType", 11);
        parms.put("userId", Util.getCurrentUser().getUid());
        Request request = new Request(activity, "API_KEY_PLACEHOLDER", parms);
        pointsCall = ApiAdapter.create(ApiManager.class).points_list(request);
        pointsCall.enqueue(new SharesPointCallback(this));
    }
}
