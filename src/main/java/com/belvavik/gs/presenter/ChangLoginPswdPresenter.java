/*
 * Drives the change-login-password screen. Each public method builds a Request from the attached
 * ChangLoginPswdActivity and a parameter map, creates an ApiManager call for either an SMS code or
 * the password change, and enqueues it with a callback given this presenter. The Calls stay in
 * fields so that detachView can clear the view and cancel whichever requests exist.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.user.ChangLoginPswdActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

import retrofit2.Call;

public class ChangLoginPswdPresenter implements IPresenter<IObjModeView> {
    /**
     * Package-private so the callbacks in this package can reach the view. It is null after
     * detachView.
     */
    ChangLoginPswdActivity activity;
    //更改登录密码接口
    private Call<ObjModeBean> changLoginCall;
    //获取验证码
    private Call<ObjModeBean<CodeBean>> authCodeCall;

    public ChangLoginPswdPresenter(IObjModeView view) {
        attachView(view);
    }

    /*
        获取短信验证码接口
     */
    public void requestAuthCode(Map<String, String> params) {
        Request request = new Request(activity, "YOUR_API_TOKEN", params);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(request);
        // The field keeps only the newest Call, so detachView cancels only that one.
        authCodeCall.enqueue(new ChangeLoginPswdCodeCallback(this));
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (changLoginCall != null) {
            changLoginCall.cancel();
        }
        if (authCodeCall != null) {
            authCodeCall.cancel();
        }
    }

    @Override
    public void attachView(IObjModeView view) {
        this.activity = (ChangLoginPswdActivity) view;
    }


    /*
      更改登录密码接口
     */
    public void changeLogin(Map<String,Object> params) {
        Request request = new Request(activity, "YOUR_API_TOKEN", params);
        changLoginCall = ApiAdapter.create(ApiManager.class).change_login(request);
        changLoginCall.enqueue(new ChangeLoginPswdCallback(this));
    }

}
