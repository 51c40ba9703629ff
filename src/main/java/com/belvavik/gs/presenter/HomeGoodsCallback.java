/*
 * Carries a tag chosen by the caller: HomeGoodsPresenter supplies a code at construction, and a
 * success passes that code, not a fixed number, to homeFragment.loadDataOKWithCode along with the
 * body.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.HomeGoodsDataBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class HomeGoodsCallback extends MyCallBack<ObjModeBean<HomeGoodsDataBean>> {
    final HomeGoodsPresenter presenter;
    final int code;

    HomeGoodsCallback(HomeGoodsPresenter presenter, int code) {
        this.presenter = presenter;
        this.code = code;
    }

    @Override
    public void onSuc(Response<ObjModeBean<HomeGoodsDataBean>> response) {
        if (presenter.homeFragment != null) {
            presenter.homeFragment.loadDataOKWithCode(code, response.body());
        }
    }

    /**
     * The parameter shadows the field, so failures report the server's code rather than the tag
     * given at construction.
     */
    @Override
    public void onFail(int code, String message) {
        if (presenter.homeFragment != null) {
            presenter.homeFragment.loadDataFailureWithCode(code, message);
        }
    }
}
