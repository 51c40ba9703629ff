/*
 * Backs the cash screen with two independent requests: loadTxset fetches a TxsetBean and
 * loadBankList fetches the current member's bank cards. Each stores its Call so that detachView
 * can cancel it. Each enqueues a callback that delivers to the activity field only while that
 * field is non-null. detachView clears the field last, so any reply that still arrives after
 * detach is dropped by the callbacks.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.bean.TxsetBean;
import com.belvavik.gs.user.CashActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashPresenter implements IPresenter<IObjModeView> {
    /**
     * Package-private so that TxsetCallback and CashBankListCallback can read it; it is null after
     * detachView.
     */
    CashActivity activity;
    private retrofit2.Call<ObjModeBean<TxsetBean>> txsetCall;

    private retrofit2.Call<ObjModeBean<List<BackBankCardBean>>> bankListCall;

    public CashPresenter(IObjModeView activity) {
        attachView(activity);
    }

    public void loadTxset() {

        // The txset request sends no parameters, only the empty map.
        Map map = new HashMap();
        Request data = new Request(activity, "YOUR_API_KEY", map);
        txsetCall = ApiAdapter.create(ApiManager.class).txset(data);
        txsetCall.enqueue(new TxsetCallback(this));
    }

    @Override
    public void detachView() {
        if (bankListCall != null) {
            bankListCall.cancel();
            bankListCall = null;
        }
        if (txsetCall != null) {
            txsetCall.cancel();
            txsetCall = null;
        }
        activity = null;
    }

    @Override
    public void attachView(IObjModeView iObjModeView) {
        // Throws ClassCastException unless the view is a CashActivity.
        activity = (CashActivity) iObjModeView;
    }

    public void loadBankList() {
        Map map = new HashMap();
        // Util.getCurrentUser() must return a user here, because its uid is read without a check.
        map.put("memberId", Util.getCurrentUser().getUid());
        Request data = new Request(activity, "YOUR_API_KEY", map);
        // This is the same getBank request as in CardManagerPresenter, but the results go to
        // CashBankListCallback.
        bankListCall = ApiAdapter.create(ApiManager.class).getBank(data);
        bankListCall.enqueue(new CashBankListCallback(this));

    }
}
