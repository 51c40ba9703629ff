/*
 * Runs the three network steps of the registration screen: checking whether a phone number exists,
 * requesting an SMS code and submitting the registration. Each method builds a Request tied to the
 * attached RegisActivity and stores the new Call in its own field. It then enqueues the call with
 * a callback holding this presenter, which forwards the reply to the activity unless detachView
 * has cleared it. detachView cancels every Call it still holds.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.user.RegisActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RegisPresenter implements IPresenter<IObjModeView> {
    RegisActivity activity;
    //注册接口
    private Call<ObjModeBean<SignInfo>> regisCall;
    /**
     * Call for the SMS verification code, cancelled in detachView like the others.
     */
    private Call<ObjModeBean<CodeBean>> authCodeCall;
    //注册时判断手机号是否存在
    private Call<ObjModeBean> judgePhoneCall;

    public RegisPresenter(IObjModeView view) {
        attachView(view);
    }

    public void judgePhone(String phone){
        Map<String, Object> params = new HashMap<>();
        // This request uses the key phone, while requestAuthCode below sends the same kind of
        // number under mobile.
        params.put("phone", phone);
        Request request = new Request(activity, "YOUR_API_TOKEN", params);
        judgePhoneCall = ApiAdapter.create(ApiManager.class).judge_phone(request);
        judgePhoneCall.enqueue(new RegisJudgePhoneCallback(this));
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (regisCall != null) {
            regisCall.cancel();
        }
        if (authCodeCall != null) {
            authCodeCall.cancel();
        }
        if (judgePhoneCall != null) {
            judgePhoneCall.cancel();
        }
    }

    @Override
    public void attachView(IObjModeView view) {
        this.activity = (RegisActivity) view;
    }

    //注册接口
    public void register(Map<String,String> params) {
        // Uses the four-argument Request with true, unlike judgePhone and requestAuthCode.
        Request request = new Request(activity, "YOUR_API_TOKEN", params, true);
        regisCall = ApiAdapter.create(ApiManager.class).regis(request);
        regisCall.enqueue(new RegisCallback(this));
    }

    /*
        获取短信验证码接口
     */
    public void requestAuthCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        Request request = new Request(activity, "YOUR_API_TOKEN", params);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(request);
        authCodeCall.enqueue(new RegisAuthCodeCallback(this));
    }


}
