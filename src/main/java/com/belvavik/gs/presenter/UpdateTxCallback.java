/*
 * Passes the result of UserInfoPresenter.updateMakeTx to the activity: a success as result code 2
 * with the body, and a failure with its code and message. ChangeInfoCallback also uses code 2, so
 * the code alone does not tell the activity which request finished.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

import retrofit2.Response;

class UpdateTxCallback extends MyCallBack<ObjModeBean> {

    final UserInfoPresenter presenter;

    UpdateTxCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(int errorCode, String message) {
        if (presenter.activity != null) {
            presenter.activity.loadDataFailureWithCode(errorCode, message);
        }
    }

    @Override
    public void onSuc(Response<ObjModeBean> bean) {
        if (presenter.activity != null) {
            presenter.activity.loadDataOKWithCode(2, bean.body());
        }
    }
}
