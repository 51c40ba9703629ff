/*
 * Forwards the result of PayCertPresenter.submitPayCert to PayCertactivity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PayCertSubmitCallback extends MyCallBack<ObjModeBean> {
  final PayCertPresenter owner;

  PayCertSubmitCallback(PayCertPresenter owner) {
    this.owner = owner;
  }

  /**
   * Reports with code 2. Results are dropped once owner.activity is null.
   */
  @Override
  public void onSuc(retrofit2.Response<ObjModeBean> response) {
    // detachView cancels only the image upload call, so this submit callback can still arrive
    // after detach.
    if (owner.activity != null)
      owner.activity.loadDataOKWithCode(2, response.body());
  }

  @Override
  public void onFail(int code, String msg) {
    // Failure passes the server's code through unchanged.
    if (owner.activity != null)
      owner.activity.loadDataFailureWithCode(code, msg);
  }
}
