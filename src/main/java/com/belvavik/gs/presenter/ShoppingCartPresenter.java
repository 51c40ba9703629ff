/*
 * Fetches the current user's cart list for MainActivity and enqueues the request with a
 * ShoppingCartCallback that is given this presenter. The pending call is held so detachView can
 * cancel it, and detachView also clears activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.MainActivity;
import com.belvavik.gs.bean.ShoppingCartBean;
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

public class ShoppingCartPresenter implements IPresenter<IObjModeView> {
    private Call<ObjModeBean<List<ShoppingCartBean>>> bucketCall;

    /**
     * Set by attachView from the constructor; the view must be a MainActivity, or the cast throws
     * ClassCastException.
     */
    MainActivity activity;

    public ShoppingCartPresenter(IObjModeView view) {
        attachView(view);
    }

    //查看购物车列表
    public void loadShoppingCart(){
        Map<String, Object> map=new HashMap<>();
        // userId is the current user's uid, so Util.getCurrentUser() must return a user, or no
        // request is built.
        map.put("userId",Util.getCurrentUser().getUid());
        Request<Map> request= new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        // Replaces bucketCall, so only the most recent cart request can be cancelled.
        bucketCall = ApiAdapter.create(ApiManager.class).getBucketList(request);
        bucketCall.enqueue(new ShoppingCartCallback(this));
    }


    @Override
    public void detachView() {
        activity = null;
        if (bucketCall != null) {
            bucketCall.cancel();
            bucketCall = null;
        }

    }

    @Override
    public void attachView(IObjModeView view) {
        activity = (MainActivity) view;
    }
    public void reset(){


    }

}
