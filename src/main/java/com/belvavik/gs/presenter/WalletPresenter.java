/*
 * Loads pages of the wallet list for MyWalletActivity and cancels the pending request on detach.
 * loadWalletPage sends the page index, the page size and the current user's id, and hands the
 * result to MyWalletCallback with this presenter.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.WalletBean;
import com.belvavik.gs.user.MyWalletActivity;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class WalletPresenter implements IPresenter<IObjModeView> {
    MyWalletActivity activity;
    private retrofit2.Call<ObjModeBean<WalletBean>> call;

    public WalletPresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        // Cancels and clears the call, so a repeated detach does nothing; the activity reference
        // stays set.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }


    @Override
    public void attachView(IObjModeView view) {
        // The view must be a MyWalletActivity, or the cast throws ClassCastException.
        this.activity = (MyWalletActivity) view;
    }

    public void loadWalletPage(final int pageindex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pi", pageindex);
        map.put("ps", pageSize);
        map.put("userId", Util.getCurrentUser().getUid());
        Request<Map<String, Object>> mapRequest = new Request<Map<String, Object>>(this.activity, "YOUR_API_KEY", map);
        // A new page request replaces call, so only the latest one is cancelled on detach.
        call = ApiAdapter.create(ApiManager.class).wallet_2_list(mapRequest);
        call.enqueue(new MyWalletCallback(this));


    }
}
