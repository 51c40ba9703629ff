/*
 * Loads one page of the current user's addresses for AddressListActivity. The constructor attaches
 * the view, and loadAddresses enqueues the request with an AddressListCallback given this
 * presenter. detachView cancels the pending call. The callback reaches the screen through the
 * package-private activity field.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AddressBean;
import com.belvavik.gs.user.AddressListActivity;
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

public class AddressListPresenter implements IPresenter<IObjModeView> {

    /**
     * Read by AddressListCallback to deliver results; set only by attachView.
     */
    AddressListActivity activity;

    private Call<ObjModeBean<List<AddressBean>>> addressCall;

    public AddressListPresenter(IObjModeView view) {
        attachView(view);
    }

    /**
     * The request carries memId, which is the current user's uid, and the page as "pi" and "ps".
     * A current user must exist, or getUid() throws.
     */
    public void loadAddresses(final int pageIndex, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("memId", Util.getCurrentUser().getUid());
        map.put("pi", pageIndex);//当前页
        map.put("ps", pageSize);//每页数量
        Request<Map> request = new Request<>(activity, "6A9E0B6E07863E13B54E56794DB2C3F", map);
        // Replaces addressCall, so if pages are requested faster than they return, only the newest
        // call can be cancelled.
        addressCall = ApiAdapter.create(ApiManager.class).addresslist(request);
        addressCall.enqueue(new AddressListCallback(this));
    }


    @Override
    public void detachView() {
        if (addressCall != null) {
            addressCall.cancel();
            addressCall = null;
        }

    }

    @Override
    public void attachView(IObjModeView view) {
        // The view must be an AddressListActivity, or this cast throws ClassCastException during
        // construction.
        activity = (AddressListActivity) view;
    }


}
