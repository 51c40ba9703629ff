/*
 * Fetches score entries of one type, page by page, for ScoreFragment. loadScores puts the current
 * user's uid under aid and adds type, pi and ps. It then wraps them in a Request built from the
 * fragment's context and calls ApiManager.redRecords. ScoreCallback delivers the reply, and
 * detachView cancels and forgets the pending Call.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.ScoreListBean;
import com.belvavik.gs.user.score.ScoreFragment;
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

public class ScorePresenter implements IPresenter<IObjModeView> {
    ScoreFragment fragment;
    private Call<ObjModeBean<ScoreListBean>> scoreListCall;

    public ScorePresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        if (scoreListCall != null) {
            scoreListCall.cancel();
            scoreListCall = null;
        }

    }


    @Override
    public void attachView(IObjModeView view) {
        // Throws ClassCastException when given any IObjModeView other than a ScoreFragment.
        this.fragment = (ScoreFragment) view;
    }

    /*
        按类型获取积分列表
    */
    public void loadScores(int type, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // aid is the current user's uid; type, pageIndex and pageSize are sent as given.
        params.put("aid", Util.getCurrentUser().getUid());
        params.put("type", type);
        params.put("pi", pageIndex);
        params.put("ps", pageSize);
        // For example, loadScores(1, 2, 10) sends aid, type 1, pi 2 and ps 10.
        // fragment.getContext() needs the fragment that attachView set.
        Request request = new Request(fragment.getContext(), "YOUR_API_TOKEN", params);
        scoreListCall = ApiAdapter.create(ApiManager.class).redRecords(request);
        scoreListCall.enqueue(new ScoreCallback(this));
    }
}
