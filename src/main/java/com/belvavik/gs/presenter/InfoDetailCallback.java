/*
 * Delivers InfoDetailPresenter's detail result to detailActivity as loadDataOKWithCode(3, body),
 * and failures with their status and message. Both are skipped when detailActivity is null.
 * StoreDetailCallback sends the same bean type under the same tag 3, but to AddInfoPresenter's
 * activity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.InfoDetailBean;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class InfoDetailCallback extends MyCallBack<ObjModeBean<InfoDetailBean>> {

    final InfoDetailPresenter presenter;

    InfoDetailCallback(final InfoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<InfoDetailBean>> response) {
        if (presenter.detailActivity != null) {
            presenter.detailActivity.loadDataOKWithCode(3, response.body());
        }
    }

    @Override
    public void onFail(int status, String msg) {
        if (presenter.detailActivity != null) {
            presenter.detailActivity.loadDataFailureWithCode(status, msg);
        }
    }
}
