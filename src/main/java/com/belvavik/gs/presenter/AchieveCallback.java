/*
 * Routes the outcome of the list request that AchievePresenter starts to that presenter's view. A
 * failure passes its error code and message through, and a success hands over the parsed response
 * body as result code 1.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.AchieveBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class AchieveCallback extends MyCallBack<ObjModeBean<AchieveBean>> {
    final AchievePresenter presenter;

    AchieveCallback(AchievePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        // view is null once the presenter is detached, so a cancelled call reaches no closed screen.
        if (presenter.view != null) {
            presenter.view.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean<AchieveBean>> bean) {
        if (presenter.view != null) {
            // Only body() is passed on, so the view gets the ObjModeBean wrapper without the HTTP
            // status or headers.
            presenter.view.loadDataOKWithCode(1, bean.body());
        }
    }
}
