/*
 * Fetches help content or about info for WebContentActivity and reports results through callbacks
 * that read the activity field. attachView stores the activity, and each load method keeps its
 * call so that detachView can cancel it. detachView then clears the activity so late results are
 * discarded, which means loads belong between attach and detach.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.WebContentActivity;
import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.bean.HelpResponseBean;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class WebContentPresenter implements IPresenter<IObjModeView> {
    WebContentActivity activity;
    private retrofit2.Call<ObjModeBean<HelpResponseBean>> helpCall;
    private retrofit2.Call<ObjModeBean<AboutCenterResponseBean>> aboutCall;

    public WebContentPresenter(IObjModeView view) {
        // Delegates to attachView, so construction throws ClassCastException unless the view is a
        // WebContentActivity.
        attachView(view);
    }

    /**
     * Sends bjid under the key bjid. The new call replaces helpCall, so an earlier help request
     * that is still running can no longer be cancelled by detachView.
     */
    public void loadHelpContent(String bjid) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("bjid", bjid);
        Request request = new Request(activity, "API_KEY_PLACEHOLDER", parms);
        helpCall = ApiAdapter.create(ApiManager.class).helpContent(request);
        helpCall.enqueue(new HelpCallback(this));
    }

    @Override
    public void detachView() {
        // Both calls are cancelled before activity is cleared; AboutCenterCallback checks for a
        // null activity and so drops any result that still arrives.
        if (helpCall != null) {
            helpCall.cancel();
            helpCall = null;
        }
        if (aboutCall != null) {
            aboutCall.cancel();
            aboutCall = null;
        }
        activity = null;
    }

    @Override
    public void attachView(IObjModeView view) {
        activity = (WebContentActivity) view;
    }

    /**
     * Same shape as loadHelpContent but keyed by itemId; its result reaches the activity under
     * code 2 through AboutCenterCallback.
     */
    public void loadAboutInfo(String itemId) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("itemId", itemId);
        Request request = new Request(activity, "API_KEY_PLACEHOLDER", parms);
        aboutCall = ApiAdapter.create(ApiManager.class).abountInfo(request);
        aboutCall.enqueue(new AboutCenterCallback(this));
    }
}
