/*
 * Delivers a store list response to StorePresenter's fragment, using result code 1 for success and
 * passing the failure status and message through; nothing happens once the fragment is cleared.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.BackStoreBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class StoreCallback extends MyCallBack<ObjModeBean<BackStoreBean>> {

    final StorePresenter presenter;

    StoreCallback(final StorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<BackStoreBean>> response) {
        if (this.presenter.storeFragment != null)
            this.presenter.storeFragment.loadDataOKWithCode(1, response.body());
    }

    @Override
    public void onFail(int status, String msg) {
        if (this.presenter.storeFragment != null)
            this.presenter.storeFragment.loadDataFailureWithCode(status, msg);
    }
}
