/*
 * Runs the network requests and image uploads of the purchase screen for BuyScoreActivity. Each
 * request method puts its parameters in a map and wraps it in a Request with the activity. It then
 * enqueues a Retrofit call, keeps that call in a field, and hands the result to a callback that
 * holds this presenter. detachView cancels those calls and clears activity, which UploadHandler
 * and UploadImageCallback check before reporting. Uploads read the file on a new thread and pass
 * the bytes to UploadHandler.
 */
package com.belvavik.gs.presenter;

import android.os.Handler;

import com.belvavik.gs.bean.DiscountBean;
import com.belvavik.gs.bean.JiOrderBean;
import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.user.BuyScoreActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 去付款
 */

public class BuyScorePresenter implements IPresenter<IObjModeView> {

    /**
     * Package-visible so that the callbacks and UploadHandler in this package can report to the
     * screen; it is null after detachView.
     */
    BuyScoreActivity activity;
    Handler handler;      //处理后台上传图片的结果

    private retrofit2.Call<ObjModeBean<OrderResult>> payCall;
    private retrofit2.Call<ObjModeBean<SharesPoint>> pointsCall;
    private retrofit2.Call<ObjModeBean<WalletBean>> walletCall;
    private retrofit2.Call<ObjModeBean<Object>> lancallCall;
    private retrofit2.Call<ObjModeBean<List<DiscountBean>>> discountCall;
    private retrofit2.Call<ObjModeBean<JiOrderBean>> jifenCall;

    public BuyScorePresenter(IObjModeView view) {
        // Handler's no-argument constructor binds to the calling thread's looper, so the presenter
        // must be built on a thread that has one, such as the UI thread.
        handler = new UploadHandler(this);
        attachView(view);
    }

    public void loadWalletList() {
        Map<String, Object> map = new HashMap<>();
        // Always asks for the first page of 50 entries, unlike loadPoints, where the caller
        // chooses the page.
        map.put("pi", 1);
        map.put("ps", 50);
        map.put("userId", Util.getCurrentUser().getUid());
        Request<Map<String, Object>> mapRequest = new Request<Map<String, Object>>(activity, "YOUR_API_KEY", map);

        // Each new request replaces the stored Call, so detachView cancels only the latest request
        // of each kind.
        walletCall = ApiAdapter.create(ApiManager.class).wallet_2_list(mapRequest);
        walletCall.enqueue(new BuyScoreWalletCallback(this));
    }

    /**
     * Cancels every request and clears the activity, so a late result is dropped.
     */
    @Override
    public void detachView() {
        if (payCall != null) {
            payCall.cancel();
        }
        if (pointsCall != null) {
            pointsCall.cancel();
        }
        if (walletCall != null) {
            walletCall.cancel();
        }
        if (lancallCall != null) {
            lancallCall.cancel();
        }
        if (discountCall != null) {
            discountCall.cancel();
        }
        if (jifenCall != null) {
            jifenCall.cancel();
        }
        activity = null;
    }

    @Override
    public void attachView(IObjModeView view) {
        // The view must be a BuyScoreActivity, or the cast throws ClassCastException.
        this.activity = (BuyScoreActivity) view;
    }

    public void requestPayInfo(String orderno, int payWay) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderno);
        map.put("payway", payWay);
        Request<HashMap<String, Object>> mapRequest = new Request<>(activity, "YOUR_API_KEY", map);
        payCall = ApiAdapter.create(ApiManager.class).getPayInfo(mapRequest);
        // payWay is also handed to OrderResultCallback along with the response.
        payCall.enqueue(new OrderResultCallback(this, payWay));
    }


    public void loadPoints(int pageindex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pi", pageindex);
        map.put("ps", pageSize);
        map.put("userId", Util.getCurrentUser().getUid());
        Request<Map<String, Object>> mapRequest = new Request<Map<String, Object>>(activity, "YOUR_API_KEY", map);
        pointsCall = ApiAdapter.create(ApiManager.class).points_list(mapRequest);
        pointsCall.enqueue(new ProfitSharesCallback(this));
    }

    public void loadPayLancall(String orderno) {
        HashMap<String, Object> lancallmap = new HashMap<>();
        lancallmap.put("orderId", orderno);
        Request<HashMap<String, Object>> mapRequest = new Request<>(activity, "YOUR_API_KEY", lancallmap);
        lancallCall = ApiAdapter.create(ApiManager.class).payLancall(mapRequest);
        lancallCall.enqueue(new BuyScorePayStatusCallback(this));
    }

    public void loadDiscounts() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", "");
        Request<HashMap<String, Object>> mapRequest = new Request<>(activity, "YOUR_API_KEY", map);
        discountCall = ApiAdapter.create(ApiManager.class).discountSet(mapRequest);
        discountCall.enqueue(new DiscountCallback(this));
    }

    /**
     * The caller supplies the whole parameter map, which is wrapped as it is.
     */
    public void buyWithScore(Map<String, Object> map) {
        Request<Map<String, Object>> mapRequest = new Request<>(activity, "YOUR_API_KEY", map);
        jifenCall = ApiAdapter.create(ApiManager.class).buyJifen(mapRequest);
        jifenCall.enqueue(new JiOrderCallback(this));
    }

    public void uploadImage(File file, String key, String fname, int position) {
        // Each upload starts its own thread, so several uploads can run at once; each is tagged by
        // key and position for its result.
        Thread thread = new Thread(new ImageBytesRunnable(this, file, key, fname, position));
        thread.start();
    }
}
