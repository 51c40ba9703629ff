package com.belvavik.gs.user;

import com.belvavik.gs.bean.SignInfo;
import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

class SetLogoutDialogCallback implements DialogUtil.DialogBack {
  final SetActivity activity;

  SetLogoutDialogCallback(SetActivity activity) {
    this.activity = activity;
  }

  /**
   * On confirm, the stored user is removed, a LogoutEvent goes to the default EventBus and SetActivity finishes. Cancel leaves
   * everything unchanged.
   */
  public void clickOK() {
    DataSupport.deleteAll(SignInfo.class);
    EventBus.getDefault().post(new LogoutEvent());
    activity.finish();
  }

  public void clickNO() {
    // Do nothing
  }
}
