/*
 * Requests one page of the current member's points records for ScoreRecordActivity and hands the
 * result to IntegralListCallback. Each loadIntegralList call replaces the tracked call, so
 * detachView cancels only the most recent page request.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.user.score.ScoreRecordActivity;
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

public class ScoreRecordActivityPresenter implements IPresenter<IObjModeView> {
    ScoreRecordActivity activity;
    private Call<ObjModeBean<IntegralBean>> call;

    public ScoreRecordActivityPresenter(IObjModeView activity) {
        attachView(activity);
    }

    @Override
    public void detachView() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    @Override
    public void attachView(IObjModeView view) {
        this.activity = (ScoreRecordActivity) view;
    }

    public void loadIntegralList(int type, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // Util.getCurrentUser() is dereferenced directly, so a null current user throws
        // NullPointerException here before any request is made.
        map.put("memberId", Util.getCurrentUser().getMemId());
        // Paging values go in as given under "pi" and "ps", so page 2 with pageSize 20 sends pi=2
        // and ps=20. type is passed through unchanged.
        map.put("type", type);
        map.put("pi", page);
        map.put("ps", pageSize);
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        call = ApiAdapter.create(ApiManager.class).requestIntegralList(request);
        call.enqueue(new IntegralListCallback(this));
    }
}
