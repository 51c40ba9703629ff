/*
 * Sends a remit-type setting for RemitActivity. setRemitType wraps the given map in a Request
 * bound to the activity, sends it through ApiManager.setRemitType and lets RemitCallback deliver
 * the reply. detachView cancels the stored Call first and clears the view last.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.user.RemitActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bank.BankModel;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class RemitPresenter implements IPresenter<IObjModeView> {
    RemitActivity activity;
    //开户行列表
    private Call<ObjModeBean<List<BankModel>>> bankListCall;
    //设置充值方式
    private Call<ObjModeBean> remitTypeCall;

    public RemitPresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        // Cancels the calls and drops them, so a second detachView does not cancel them again.
        if (bankListCall != null) {
            bankListCall.cancel();
            bankListCall = null;
        }
        if (remitTypeCall != null) {
            remitTypeCall.cancel();
            remitTypeCall = null;
        }
        // The view is cleared only after the cancels, and RemitCallback checks this field before
        // calling the activity.
        this.activity = null;
    }

    @Override
    public void attachView(IObjModeView view) {
        this.activity = (RemitActivity) view;
    }

    /*
        设置充值方式接口
     */
    public void setRemitType(Map<String, Object> params) {
        Request request = new Request(activity, "YOUR_API_TOKEN", params);
        remitTypeCall = ApiAdapter.create(ApiManager.class).setRemitType(request);
        // A second call made before the first replies replaces remitTypeCall, so detachView
        // cancels only the newest.
        remitTypeCall.enqueue(new RemitCallback(this));
    }
}
