/*
 * Delivers the payment-info reply for PayPresenter.pay to PayActivity, tagged by the payment
 * method the request was made with.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.bean.OrderResult;
import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PayOrderCallback extends MyCallBack<ObjModeBean<OrderResult>> {
    final PayPresenter presenter;
    /**
     * Kept from the pay call so that the reply can be tagged by method.
     */
    final int payway;
    PayOrderCallback(PayPresenter presenter, int payway) {
        this.presenter = presenter;
        this.payway = payway;
    }

    @Override
    public void onFail(int code, String msg) {
        if (presenter.activity != null)
            presenter.activity.loadDataFailureWithCode(code, msg);
    }

    @Override
    public void onSuc(retrofit2.Response<ObjModeBean<OrderResult>> response) {
        if (presenter.activity != null){
            // A payway of 1 gives tag 1, and every other value gives tag 2; for example, payway 2
            // and payway 0 both arrive as tag 2.
            if(payway==1){
                presenter.activity.loadDataOKWithCode(1, response.body());
            }else{
                presenter.activity.loadDataOKWithCode(2, response.body());
            }

        }

    }
}
