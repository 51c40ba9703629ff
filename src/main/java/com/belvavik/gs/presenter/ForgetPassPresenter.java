/*
 * Runs the forgot-password flow against ForgetPassActivity with three requests: judgePhone checks
 * a number, getAuthCode asks for a code and forgetPassword submits the reset. Each request has its
 * own field and callback, so they can overlap. JudgePhoneCallback reports under tag 3 and
 * ForgetPassCallback reports into showData. detachView clears the activity first and then cancels
 * whichever calls were started.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.user.ForgetPassActivity;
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

public class ForgetPassPresenter implements IPresenter<IObjModeView> {
    ForgetPassActivity activity;
    private Call<ObjModeBean> forgetCall;  //忘记密码
    private Call<ObjModeBean<CodeBean>> authCodeCall;
    private Call<ObjModeBean> judgePhoneCall;

    public ForgetPassPresenter(IObjModeView activity) {
        attachView(activity);
    }

    public void judgePhone(String phone) {
        // The phone goes under "phone" here, but under "mobile" in getAuthCode and forgetPassword.
        HashMap map = new HashMap();
        map.put("phone", phone);
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        judgePhoneCall = ApiAdapter.create(ApiManager.class).judge_phone(request);
        judgePhoneCall.enqueue(new JudgePhoneCallback(this));
    }

    @Override
    public void detachView() {
        // Nulling the activity before cancelling stops JudgePhoneCallback and ForgetPassCallback,
        // which check the field first, from reaching the view in between.
        activity = null;
        if (forgetCall != null) {
            forgetCall.cancel();
        }
        if (authCodeCall != null) {
            authCodeCall.cancel();
        }
        if (judgePhoneCall != null)
            judgePhoneCall.cancel();
    }

    @Override
    public void attachView(IObjModeView view) {
        this.activity = (ForgetPassActivity) view;
    }


    //忘记密码
    public void forgetPassword(String phone, String code, String pwd) {
        Map map = new HashMap();
        map.put("mobile", phone);
        map.put("validCode", code);
        // The password is passed through Util.Md5 before it is sent, while phone and code go as
        // given.
        map.put("newPsw", Util.Md5(pwd));

        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        forgetCall = ApiAdapter.create(ApiManager.class).forget(request);
        forgetCall.enqueue(new ForgetPassCallback(this));
    }

    public void getAuthCode(String phone) {
        HashMap map = new HashMap();
        map.put("mobile", phone);
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(request);
        authCodeCall.enqueue(new ForgetPassAuthCodeCallback(this));
    }
}
