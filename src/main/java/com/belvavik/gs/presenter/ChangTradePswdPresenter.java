/*
 * Backs the change-trade-password screen. requestAuthCode and changeTradePswd each wrap a
 * parameter map in a Request tied to the attached ChangTradePswdActivity, create the matching
 * ApiManager call and enqueue it with a callback that holds this presenter. The Calls are kept in
 * fields so detachView can null the view and cancel both, which is why every callback checks
 * activity for null.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.user.ChangTradePswdActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

import retrofit2.Call;

public class ChangTradePswdPresenter implements IPresenter<IObjModeView> {
    ChangTradePswdActivity activity;
    //更改交易密码接口
    private Call<ObjModeBean> changTradePswdCall;
    //获取验证码
    private Call<ObjModeBean<CodeBean>> authCodeCall;

    public ChangTradePswdPresenter(IObjModeView view) {
        attachView(view);
    }

    /*
        获取短信验证码接口
     */
    public void requestAuthCode(Map<String, String> params) {
        Request request = new Request(activity, "YOUR_API_TOKEN", params);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(request);
        // The reply reaches the activity through ChangTradeAuthCodeCallback as
        // loadDataOKWithCode(1, body).
        authCodeCall.enqueue(new ChangTradeAuthCodeCallback(this));
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (changTradePswdCall != null) {
            changTradePswdCall.cancel();
        }
        if (authCodeCall != null) {
            authCodeCall.cancel();
        }
    }

    @Override
    public void attachView(IObjModeView view) {
        // The cast ties this presenter to ChangTradePswdActivity, and any other IObjModeView
        // throws ClassCastException.
        this.activity = (ChangTradePswdActivity) view;
    }


    /*
      更改交易密码接口
     */
    public void changeTradePswd(Map<String,Object> params) {
        Request request = new Request(activity, "YOUR_API_TOKEN", params);
        changTradePswdCall = ApiAdapter.create(ApiManager.class).change_trade_pswd(request);
        changTradePswdCall.enqueue(new ChangTradePswdCallback(this));
    }

}
