/*
 * Logs in from the splash screen with the same login request as LoginPresenter, but uses a context
 * passed in by the caller. The pending call is kept so detachView can cancel it after clearing the
 * activity.
 */
package com.belvavik.gs.presenter;

import android.content.Context;

import com.belvavik.gs.SplashActivity;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

/**
 * Presenter that logs the user in for a SplashActivity and hands the result to SplashLoginCallback.
 */
public class SplashLoginPresenter implements IPresenter<IObjModeView> {

    SplashActivity splashActivity;
    private retrofit2.Call<ObjModeBean<SignInfo>> loginCall;

    public SplashLoginPresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void attachView(IObjModeView view) {
        // Requires a SplashActivity; other views throw ClassCastException.
        splashActivity = (SplashActivity) view;
    }

    @Override
    public void detachView() {
        splashActivity = null;
        if (loginCall != null) {
            loginCall.cancel();
        }
    }


    public void loginUser(Context mContext, Map<String, String> map) {

        // The caller's context builds the request, so sending does not need an attached activity,
        // though the result still goes through SplashLoginCallback.
        Request request = new Request<>(mContext,
                "YOUR_APP_KEY",
                map, true);
        loginCall = ApiAdapter.create(ApiManager.class).login(request);

        loginCall.enqueue(new SplashLoginCallback(this));

    }

}
