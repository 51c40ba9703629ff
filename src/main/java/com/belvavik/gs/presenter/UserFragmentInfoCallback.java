/*
 * Delivers the user info response to UserPresenter's fragment as result code 1, or passes the
 * failure status and message on; both are skipped once the fragment is cleared.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class UserFragmentInfoCallback extends MyCallBack<ObjModeBean<SignInfo>> {

    final UserPresenter presenter;

    UserFragmentInfoCallback(final UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<SignInfo>> response) {
        if (presenter.userFragment != null) {
            presenter.userFragment.loadDataOKWithCode(1, response.body());
        }
    }

    @Override
    public void onFail(int status, String msg) {
        if (presenter.userFragment != null) {
            presenter.userFragment.loadDataFailureWithCode(status, msg);
        }
    }
}
