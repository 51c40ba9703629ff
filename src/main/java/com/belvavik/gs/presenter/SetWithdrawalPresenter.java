/*
 * Backs SetWithdrawalActivity with two requests, each with its own field and callback: getAuthCode
 * fetches a code and setPayPassword submits a password. The caller builds both body maps, so the
 * keys sent are chosen by the activity, not here. detachView clears the activity before cancelling
 * both calls, so their callbacks drop late results.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CodeBean;
import com.belvavik.gs.user.SetWithdrawalActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

import retrofit2.Call;

public class SetWithdrawalPresenter implements IPresenter<IObjModeView> {
    SetWithdrawalActivity activity;
    private Call<ObjModeBean> setPwCall;
    private Call<ObjModeBean<CodeBean>> authCodeCall;

    public SetWithdrawalPresenter(IObjModeView activity) {
        attachView(activity);
    }

    public void setPayPassword(Map<String, Object> map) {
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        setPwCall = ApiAdapter.create(ApiManager.class).setPwTx(request);
        setPwCall.enqueue(new SetPayPasswordCallback(this));
    }

    @Override
    public void detachView() {
        activity = null;
        if (setPwCall != null) {
            setPwCall.cancel();
        }
        if (authCodeCall != null) {
            authCodeCall.cancel();
        }
    }

    @Override
    public void attachView(IObjModeView view) {
        this.activity = (SetWithdrawalActivity) view;
    }

    /**
     * The map here is Map<String, String>, while setPayPassword takes Map<String, Object>. Both
     * are wrapped as a raw Map, so Request accepts either.
     */
    public void getAuthCode(Map<String, String> map) {
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        authCodeCall = ApiAdapter.create(ApiManager.class).getAuthCode(request);
        authCodeCall.enqueue(new SetWithdrawalAuthCodeCallback(this));
    }
}
