/*
 * The fragment counterpart of ScoreRecordActivityPresenter sends the same points-record request
 * with the same keys. The view is a ScoreRecordFragment, and results go through
 * ScoreRecordFragmentCallback. detachView cancels the latest call.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.IntegralBean;
import com.belvavik.gs.user.score.ScoreRecordFragment;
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

public class ScoreRecordFragmentPresenter implements IPresenter<IObjModeView> {
    ScoreRecordFragment fragment;
    private Call<ObjModeBean<IntegralBean>> call;

    public ScoreRecordFragmentPresenter(IObjModeView activity) {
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
        this.fragment = (ScoreRecordFragment) view;
    }

    public void loadIntegralList(int type, int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        // memberId comes from the current user, so a null user throws before the request is built.
        map.put("memberId", Util.getCurrentUser().getMemId());
        map.put("type", type);
        map.put("pi", page);
        map.put("ps", pageSize);
        // Android returns null from fragment.getContext() while the fragment is detached, so call
        // this only while the fragment is attached.
        Request<Map> request = new Request<>(fragment.getContext(), "6A9E0B6E07863E13B54E56794DB2C3F", map);
        call = ApiAdapter.create(ApiManager.class).requestIntegralList(request);
        call.enqueue(new ScoreRecordFragmentCallback(this));
    }
}
