/*
 * Loads pages of stores under the current user for a StoreFragment, filtered by audit status, and
 * hands them to StoreCallback. The last call is kept so detachView can cancel it and clear the
 * fragment, after which late results are dropped.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BackStoreBean;
import com.belvavik.gs.store.StoreFragment;
import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.api.ApiAdapter;
import com.belvavik.gs.util.api.ApiManager;
import com.belvavik.gs.util.bean.IObjModeView;
import com.belvavik.gs.util.bean.ObjModeBean;
import com.belvavik.gs.util.bean.Request;
import com.belvavik.gs.util.presenter.IPresenter;

import java.util.HashMap;
import java.util.Map;

public class StorePresenter implements IPresenter<IObjModeView> {
    public static final String TAG = "StorePresenter";
    StoreFragment storeFragment;
    private retrofit2.Call<ObjModeBean<BackStoreBean>> storeCall;
    private retrofit2.Call<okhttp3.ResponseBody> imageCall;

    public StorePresenter(IObjModeView view) {
        attachView(view);
    }

    @Override
    public void detachView() {
        if (this.storeCall != null) {
            this.storeCall.cancel();
            this.storeCall = null;
        }
        this.storeFragment = null;
    }

    @Override
    public void attachView(IObjModeView view) {
        this.storeFragment = (StoreFragment) view;
    }

    /**
     * type is sent as auditStatus; for example, loadStores(1, 1, 10) sends pi=1 and ps=10,
     * parentid set to the current user's uid, and auditStatus=1.
     */
    public void loadStores(int type, int pageNo, int pageSize) {
        Map caMap = new HashMap<>();
        caMap.put("pi", pageNo);
        caMap.put("ps", pageSize);
        caMap.put("parentid", Util.getCurrentUser().getUid());
        caMap.put("auditStatus", type);
        // The fragment's activity is used here, so this must run while a fragment is attached.
        Request request = new Request<>(this.storeFragment.getActivity(),
                "YOUR_APP_KEY",
                caMap);
        this.storeCall = ApiAdapter.create(ApiManager.class).getStore(request);
        this.storeCall.enqueue(new StoreCallback(this));
    }

}
