/*
 * Loads paged withdrawal records and withdrawable income for the current user, each through its
 * own Retrofit call, and detachView cancels both. Each load puts the page index, page size and the
 * user's uid into a map, wraps it in a Request bound to the activity, and enqueues it with a
 * callback that holds this presenter. Only the member key differs: records use memberId and income
 * uses auId.
 */
package com.belvavik.gs.presenter;

import android.app.Activity;

import com.belvavik.gs.bean.CashListBean;
import com.belvavik.gs.bean.IncomeBean;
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

import retrofit2.Call;

/**
 * Runs two list requests for one view: records as code 1 and income as code 2. The constructor
 * casts, so the view must be an Activity.
 */
public class CashListPresenter implements IPresenter<IObjModeView> {

    private Activity activity;
    private Call<ObjModeBean<List<CashListBean>>> cashCall;
    private Call<ObjModeBean<List<IncomeBean>>> incomeCall;
    IObjModeView view;

    public CashListPresenter(IObjModeView view) {
        this.activity = (Activity) view;
        this.view = view;
    }

    /*
    * 提现记录
    * */
    public void loadCashRecord(final int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pi", pageIndex);//当前页
        map.put("ps", pageSize);//每页数量
        map.put("memberId", Util.getCurrentUser().getUid());
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        // Reassigning the field drops the previous call reference, so detachView can cancel only
        // the most recent records request.
        cashCall = ApiAdapter.create(ApiManager.class).cashRecord(request);
        cashCall.enqueue(new CashListCallback(this));
    }



    @Override
    public void detachView() {
        if (cashCall != null) {
            cashCall.cancel();
            cashCall = null;
        }
        if (incomeCall != null) {
            incomeCall.cancel();
            incomeCall = null;
        }
        // Nulled after the calls are cancelled, so a load started after detach would build its
        // Request with a null activity.
        activity = null;
        view = null;
    }


    /**
     * This does nothing, so the view set in the constructor cannot be replaced.
     */
    @Override
    public void attachView(IObjModeView view) {

    }


    /*
    * 获取可提现收益列表
    * */
    public void loadIncome(final int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pi", pageIndex);//当前页
        map.put("ps", pageSize);//每页数量
        // Income is keyed by auId, although it carries the same uid that loadCashRecord sends as
        // memberId.
        map.put("auId", Util.getCurrentUser().getUid());
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        incomeCall = ApiAdapter.create(ApiManager.class).getCanRemitProfitList(request);
        incomeCall.enqueue(new WithdrawableIncomeCallback(this));
    }

}
