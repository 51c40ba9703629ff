/*
 * Loads home page data for a HomeFragment: loadHomeData sends a request with no parameters and
 * hands the response, tagged with the caller's type, to HomeGoodsCallback. The pending call is
 * kept so detachView can cancel it before dropping the fragment.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.HomeFragment;
import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class HomeGoodsPresenter implements IPresenter<IObjModeView> {

    HomeFragment homeFragment;
    private SignInfo currentUser;
    private retrofit2.Call<ObjModeBean<HomeGoodsDataBean>> homeDataCall;

    public HomeGoodsPresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void attachView(IObjModeView view) {
        // The cast requires the view to be a HomeFragment; any other IObjModeView throws
        // ClassCastException.
        homeFragment = (HomeFragment) view;
        currentUser = Util.getCurrentUser();
    }

    @Override
    public void detachView() {
        if (homeDataCall != null) {
            homeDataCall.cancel();
        }
        homeFragment = null;
    }

    public void loadHomeData(int type) {

        Map map = new HashMap<>();

        // The context comes from homeFragment, so this must run while a view is attached.
        Request request = new Request<>(homeFragment.getContext(), "YOUR_APP_KEY",
                map);
        homeDataCall = ApiAdapter.create(ApiManager.class)
                .queryHomeData(request);

        homeDataCall.enqueue(new HomeGoodsCallback(this, type));
    }

}
