/*
 * Sends the pay page's requests: payment info for an order, a page of points, wallet entries and
 * an order's payment status. Each request wraps its parameters and the activity in a Request,
 * keeps its Call in a field and enqueues a callback. That callback tags the reply for
 * PayActivity.loadDataOKWithCode: 1 or 2 from pay, 3 for points, 4 for wallet and 5 for status.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.bean.SharesPoint;
import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.pay.PayActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付页的初始化信息
 */
public class PayPresenter implements IPresenter<IObjModeView> {
    private retrofit2.Call<ObjModeBean<OrderResult>> orderCall;
    /**
     * Package-private so that the four callbacks can reach it; they skip delivery when it is null.
     */
    PayActivity activity;
    private retrofit2.Call<ObjModeBean<SharesPoint>> pointsCall;
    private retrofit2.Call<ObjModeBean<WalletBean>> walletCall;
    private retrofit2.Call<ObjModeBean<Object>> payStatusCall;
    public PayPresenter(IObjModeView activity) {
        attachView(activity);
    }

    @Override
    public void detachView() {
        if (orderCall != null) {
            orderCall.cancel();
        }
        if(pointsCall!=null){
            pointsCall.cancel();
        }
        if(walletCall!=null){
            walletCall.cancel();
        }
    }

    @Override
    public void attachView(IObjModeView iObjModeView) {
        // Throws ClassCastException unless the view is a PayActivity.
        activity = (PayActivity) iObjModeView;
    }

    /**
     * 获取支付信息
     * @param id 订单id
     * @param wechatOrZfb 支付方式
     */
    public void pay(String id, int wechatOrZfb) {
        HashMap map = new HashMap();
        map.put("orderId", id);
        // The same payway value goes both to the server and to PayOrderCallback, which uses it to
        // pick tag 1 or 2.
        map.put("payway", wechatOrZfb);

        Request request = new Request(activity, "YOUR_API_KEY", map);
        orderCall = ApiAdapter.create(ApiManager.class).getPayInfo(request);
        orderCall.enqueue(new PayOrderCallback(this,wechatOrZfb));
    }

    public void loadPoints(int pageIndex, int pageSize) {
        Map map = new HashMap();
        // pi and ps are passed through as given, whereas getWalletInfo fixes them at page 1 with
        // 50 entries.
        map.put("pi", pageIndex);
        map.put("ps", pageSize);
        // Util.getCurrentUser() must return a user, since its uid is read without a null check.
        map.put("userId", Util.getCurrentUser().getUid());
        Request data = new Request(activity, "YOUR_API_KEY", map);
        pointsCall = ApiAdapter.create(ApiManager.class).points_list(data);
        pointsCall.enqueue(new PointsCallback(this));
    }

    public void getWalletInfo() {
        Map map = new HashMap();
        map.put("pi", 1);
        map.put("ps", 50);
        map.put("userId", Util.getCurrentUser().getUid());
        Request data = new Request(activity, "YOUR_API_KEY", map);
        walletCall = ApiAdapter.create(ApiManager.class).wallet_2_list(data);
        walletCall.enqueue(new WalletCallback(this));
    }

    /**
     * 检测订单支付状态
     */
    public void queryPayResult(String orderId) {

        HashMap map = new HashMap();
        map.put("orderId", orderId);
        Request request = new Request(activity, "YOUR_API_KEY", map);
        payStatusCall = ApiAdapter.create(ApiManager.class).payLancall(request);
        payStatusCall.enqueue(new PayStatusCallback(this));
    }


}
