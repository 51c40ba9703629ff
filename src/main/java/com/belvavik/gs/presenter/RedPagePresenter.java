/*
 * Serves RedPageActivity with two requests: sending a red packet from a caller-built map, and
 * requesting an SMS code for a phone number. Each method wraps its parameters in a Request tied to
 * the activity, keeps the resulting Call in a field and enqueues it with a callback holding this
 * presenter. detachView drops the activity and cancels whichever Calls exist.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.bean.RedPageBean;
import com.belvavik.gs.user.RedPageActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RedPagePresenter implements IPresenter<IObjModeView>{
    RedPageActivity activity;
    //发现红包
    private Call<ObjModeBean<RedPageBean>> redPageCall;
    //获取验证码
    private Call<ObjModeBean<CodeBean>> authCodeCall;


    public RedPagePresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (redPageCall != null) {
            redPageCall.cancel();
        }
        if (authCodeCall != null) {
            authCodeCall.cancel();
        }
    }


    @Override
    public void attachView(IObjModeView view) {
        this.activity = (RedPageActivity) view;
    }

    /*
    红包接口
 */
    public void sendRedPacket(Map<String, Object> params) {
        // Built with the extra true flag, whereas requestAuthCode below uses the three-argument
        // form.
        Request request = new Request(activity, "YOUR_API_TOKEN", params, true);
        redPageCall = ApiAdapter.create(ApiManager.class).sendredpacakge(request);
        redPageCall.enqueue(new RedPageCallback(this));
    }


    public void requestAuthCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        // The phone string is sent unchanged under the key mobile, the same key
        // RegisPresenter.requestAuthCode uses. Null or empty values are not checked here.
        params.put("mobile", phone);
        Request request = new Request(activity, "YOUR_API_TOKEN", params);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(request);
        authCodeCall.enqueue(new RedPageCodeCallback(this));
    }



}
