/*
 * Sends the red notice response to UserPresenter's fragment via showData, or the failure status
 * and message via loadDataFailureWithCode. It shares that fragment with UserFragmentInfoCallback,
 * which reports success through a result code instead.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.RedNoticeBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class RedNoticeCallback extends MyCallBack<ObjModeBean<RedNoticeBean>> {

    final UserPresenter presenter;

    RedNoticeCallback(final UserPresenter userPresenter) {
        this.presenter = userPresenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<RedNoticeBean>> response) {
        if (this.presenter.userFragment != null) {
            this.presenter.userFragment.showData(response.body());
        }
    }

    @Override
    public void onFail(int status, String msg) {
        if (this.presenter.userFragment != null) {
            this.presenter.userFragment.loadDataFailureWithCode(status, msg);
        }
    }
}
