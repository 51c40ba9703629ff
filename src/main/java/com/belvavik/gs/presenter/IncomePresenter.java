/*
 * Pages through the current user's income for an InComeFragment: loadIncome builds the query map,
 * sends it, and hands the response to IncomeCallback, which reads incomeFragment when the result
 * arrives. detachView cancels the pending call and clears the fragment, so later results are
 * dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.IncomeListBean;
import com.belvavik.gs.income.InComeFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class IncomePresenter implements IPresenter<IObjModeView> {
    public static final String TAG = "IncomePresenter";
    InComeFragment incomeFragment;
    private retrofit2.Call<ObjModeBean<IncomeListBean>> incomeCall;
    private retrofit2.Call<okhttp3.ResponseBody> uploadCall;

    public IncomePresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        if (this.incomeCall != null) {
            this.incomeCall.cancel();
            this.incomeCall = null;
        }
        this.incomeFragment = null;
    }

    @Override
    public void attachView(IObjModeView view) {
        this.incomeFragment = (InComeFragment) view;
    }

    /**
     * For example, loadIncome(t, 2, 20) sends pi=2 and ps=20 with auId set to the current user's
     * uid; each call replaces incomeCall, so only the latest one is cancelled on detach.
     */
    public void loadIncome(int type, int pageNo, int pageSize) {
        Map caMap = new HashMap<>();
        caMap.put("pi", pageNo);
        caMap.put("ps", pageSize);
        caMap.put("auId", Util.getCurrentUser().getUid());
        // The fragment supplies the activity, so calling this after detachView throws a
        // NullPointerException.
        Request request = new Request<>(this.incomeFragment.getActivity(),
                "YOUR_APP_KEY",
                caMap);
        this.incomeCall = ApiAdapter.create(ApiManager.class).income(request);
        this.incomeCall.enqueue(new IncomeCallback(this));
    }

}
