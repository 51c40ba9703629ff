/*
 * Loads paged score-purchase records for ScoreBuyRecordFragment. requestRecords builds a map from
 * the current user's memId and the caller's type, page index and page size, wraps it in a Request
 * built from the fragment's context, and sends it through ApiManager.buyJifenList.
 * ScoreBuyRecordCallback delivers the reply, and detachView cancels and forgets the pending Call.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BuyScoreBean;
import com.belvavik.gs.user.score.ScoreBuyRecordFragment;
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

public class ScoreBuyRecordPresenter implements IPresenter<IObjModeView> {
    ScoreBuyRecordFragment fragment;
    private Call<ObjModeBean<List<BuyScoreBean>>> scoreRecordCall;

    public ScoreBuyRecordPresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        if (scoreRecordCall != null) {
            scoreRecordCall.cancel();
            scoreRecordCall = null;
        }

    }


    @Override
    public void attachView(IObjModeView view) {
        this.fragment = (ScoreBuyRecordFragment) view;
    }

    /*
        买分列表接口
    */
    public void requestRecords(int type,int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Util.getCurrentUser() is dereferenced directly, so a current user must exist before this
        // is called.
        params.put("memId", Util.getCurrentUser().getMemId());
        // type, pageIndex and pageSize are sent unchanged as type, pi and ps.
        params.put("type", type);
        params.put("pi", pageIndex);
        params.put("ps", pageSize);
        // For example, requestRecords(0, 1, 20) sends memId, type 0, pi 1 and ps 20.
        Request request = new Request(fragment.getContext(), "YOUR_API_TOKEN", params);
        scoreRecordCall = ApiAdapter.create(ApiManager.class).buyJifenList(request);
        scoreRecordCall.enqueue(new ScoreBuyRecordCallback(this));
    }
}
