/*
 * Backs the withdrawal confirmation screen with two requests: cashToBank submits parameters the
 * caller builds, and getAuthCode asks for a code for a mobile number. Both replies reach
 * CashCheckActivity's loadDataOKWithCode, tagged 2 and 1 by their callbacks. detachView clears the
 * activity before it cancels the calls, so any reply still delivered finds a null view and is
 * ignored.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.user.CashCheckActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class CashWithdrawPresenter implements IPresenter<IObjModeView> {
    CashCheckActivity activity;
    private retrofit2.Call<ObjModeBean> cashToBankCall;
    private retrofit2.Call<ObjModeBean<CodeBean>> authCodeCall;
    public CashWithdrawPresenter(IObjModeView activity) {
        attachView(activity);
    }

    @Override
    public void detachView() {
        activity = null;
        if (cashToBankCall != null) {
            cashToBankCall.cancel();
        }
        if(authCodeCall != null){
            authCodeCall.cancel();
        }
    }

    @Override
    public void attachView(IObjModeView iObjModeView) {
        // Throws ClassCastException unless the view is a CashCheckActivity.
        activity = (CashCheckActivity) iObjModeView;
    }

    /**
     * The params map is sent as given, and this presenter adds no keys of its own.
     */
    public void cashToBank(Map<String, Object> params) {

        Request data = new Request(activity, "YOUR_API_KEY", params);
        cashToBankCall = ApiAdapter.create(ApiManager.class).cashToBank(data);
        cashToBankCall.enqueue(new CashToBankCallback(this));
    }

    public void getAuthCode(String mobile) {
        HashMap map = new HashMap();
        map.put("mobile",mobile);
        Request data = new Request(activity, "YOUR_API_KEY", map);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(data);
        authCodeCall.enqueue(new AuthCodeCallback(this));
    }
}
