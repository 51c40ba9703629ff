/*
 * Delivers the InfoDetailBean result requested by AddInfoPresenter to its activity as
 * loadDataOKWithCode(3, body). This is the same tag and bean type that InfoDetailCallback uses for
 * InfoDetailPresenter's detailActivity. Failures pass their code and message through unchanged.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.InfoDetailBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class StoreDetailCallback extends MyCallBack<ObjModeBean<InfoDetailBean>> {
    final AddInfoPresenter presenter;

    StoreDetailCallback(AddInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(Response<ObjModeBean<InfoDetailBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(3, response.body());
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(code, message);
        }
    }
}
