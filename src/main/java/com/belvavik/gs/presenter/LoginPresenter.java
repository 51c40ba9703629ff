/*
 * Logs in for a LoginActivity: login wraps the credentials map in a Request and sends it, and
 * LoginResultCallback passes the result to the activity if it is still attached.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.LoginActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

public class LoginPresenter implements IPresenter<IObjModeView> {

    LoginActivity loginActivity;
    private retrofit2.Call<ObjModeBean<SignInfo>> loginCall;
    public LoginPresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void attachView(IObjModeView view) {
        loginActivity = (LoginActivity) view;
    }

    @Override
    public void detachView() {
        // The view is cleared before cancelling, so any callback triggered by the cancel finds no
        // activity and does nothing.
        loginActivity = null;
        if(loginCall != null){
            loginCall.cancel();
        }
    }

    public void login(Map<String, String> map) {

        // The activity also serves as the request context, so login must be called while a view is
        // attached.
        Request request = new Request<>(loginActivity,
                "YOUR_APP_KEY",
                map, true);

        loginCall = ApiAdapter.create(ApiManager.class).login(request);

        loginCall.enqueue(new LoginResultCallback(this));
    }
}
