/*
 * Delivers the custom-poster reply, an ObjModeBean wrapping AboutCenterResponseBean, from
 * PosterInfoPresenter to CustomPosterActivity. Success goes through showData, and the error code
 * and message go through loadDataFailureWithCode.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AboutCenterResponseBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class PosterInfoCallback extends MyCallBack<ObjModeBean<AboutCenterResponseBean>> {
    final PosterInfoPresenter presenter;

    PosterInfoCallback(PosterInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        // PosterInfoPresenter.detachView nulls activity, so a reply handled after that reaches no
        // view.
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, errorMsg);
        }

    }

    @Override
    public void onSuc(Response<ObjModeBean<AboutCenterResponseBean>> response) {
        if (presenter.activity != null) {
            presenter.activity.showData(response.body());
        }

    }

}
