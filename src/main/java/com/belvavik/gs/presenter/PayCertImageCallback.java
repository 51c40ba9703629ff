/*
 * Forwards the result of the byte upload started by PayCertPresenter.uploadImage to
 * PayCertactivity.
 */
package com.belvavik.gs.presenter;

import com.belvavik.gs.util.api.MyCallBack;
import com.belvavik.gs.util.bean.ObjModeBean;

class PayCertImageCallback extends MyCallBack<ObjModeBean<String>> {
  final PayCertPresenter owner;

  PayCertImageCallback(PayCertPresenter owner) {
    this.owner = owner;
  }

  /**
   * Reports with code 1. Results are dropped once owner.activity is null.
   */
  @Override
  public void onSuc(retrofit2.Response<ObjModeBean<String>> response) {
    if (owner.activity != null)
      owner.activity.loadDataOKWithCode(1, response.body());
  }

  @Override
  public void onFail(int code, String msg) {
    // Failure passes the server code through unchanged instead of a fixed tag, unlike success,
    // which always reports 1.
    if (owner.activity != null)
      owner.activity.loadDataFailureWithCode(code, msg);
  }
}
