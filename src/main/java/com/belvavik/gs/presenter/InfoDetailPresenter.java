/*
 * Requests one item's detail by its aid and keeps the call in detailCall; the response goes to
 * InfoDetailCallback, which reads detailActivity when it arrives. attachView and detachView set
 * and clear that activity, and loadInfoDetail must run while it is set because it supplies the
 * request's context.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.CityAmoutBean;
import com.belvavik.gs.bean.InfoDetailBean;
import com.belvavik.gs.home.InfoDetailActivity;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Loads one item's detail for an InfoDetailActivity and returns it through InfoDetailCallback.
 */
public class InfoDetailPresenter implements IPresenter<IObjModeView> {
    public static final String TAG = "InfoDetailPresenter";
    InfoDetailActivity detailActivity;
    private retrofit2.Call<ObjModeBean<String>> uploadCall;
    private retrofit2.Call<ObjModeBean<InfoDetailBean>> detailCall;
    private retrofit2.Call<okhttp3.ResponseBody> imageCall;
    private retrofit2.Call<ObjModeBean<List<CityAmoutBean>>> cityCall;

    public InfoDetailPresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        // Only uploadCall is cancelled here. A pending detail response is dropped by
        // InfoDetailCallback's null check on detailActivity.
        if (this.uploadCall != null) {
            this.uploadCall.cancel();
            this.uploadCall = null;
        }
        this.detailActivity = null;
    }

    @Override
    public void attachView(IObjModeView view) {
        // The cast requires an InfoDetailActivity; other views throw ClassCastException.
        this.detailActivity = (InfoDetailActivity) view;
    }


    public void loadInfoDetail(String aid) {

        // The map holds the single "aid" entry, and the id string is sent as given.
        HashMap caMap = new HashMap<>();
        caMap.put("aid", aid);
        Request request =
                new Request<>(this.detailActivity, "YOUR_APP_KEY", caMap);
        // Each call overwrites detailCall, so only the latest request is kept in the field;
        // earlier ones still run to their callback.
        this.detailCall = ApiAdapter.create(ApiManager.class)
                .getStoreXq(request);

        this.detailCall.enqueue(new InfoDetailCallback(this));
    }

}
