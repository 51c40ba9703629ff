/*
 * Fetches custom-poster data for CustomPosterActivity. loadPosterInfo builds a Request from the
 * activity and the given map, sends it through ApiManager.abountInfo and hands the reply to
 * PosterInfoCallback. The single outstanding Call is kept so detachView can cancel it after
 * clearing the view.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.user.CustomPosterActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.Map;

import retrofit2.Call;

public class PosterInfoPresenter implements IPresenter<IObjModeView> {
    CustomPosterActivity activity;
    //自定义海报
    private Call<ObjModeBean<AboutCenterResponseBean>> posterInfoCall;

    public PosterInfoPresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        this.activity = null;
        if (posterInfoCall != null) {
            posterInfoCall.cancel();
        }
    }

    @Override
    public void attachView(IObjModeView view) {
        this.activity = (CustomPosterActivity) view;
    }

    /*
     自定义海报接口
  */
    public void loadPosterInfo(Map<String, String> params) {
        // Uses the four-argument Request constructor with true, unlike the auth-code requests in
        // the other presenters of this package.
        Request request = new Request(activity, "YOUR_API_TOKEN", params, true);
        posterInfoCall = ApiAdapter.create(ApiManager.class).abountInfo(request);
        posterInfoCall.enqueue(new PosterInfoCallback(this));
    }
}
