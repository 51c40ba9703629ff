package com.belvavik.gs.user;

import com.belvavik.gs.util.DialogUtil;
import com.belvavik.gs.util.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

class LogoutDialogCallback implements DialogUtil.DialogBack {
  final SetActivity activity;

  LogoutDialogCallback(SetActivity activity) {
    this.activity = activity;
  }

  /**
   * On confirm, a LogoutEvent goes to the default EventBus and SetActivity finishes. Cancel leaves
   * everything unchanged.
   */
  public void clickOK() {
    EventBus.getDefault().post(new LogoutEvent());
    activity.finish();
  }

  public void clickNO() {
    // Do nothing
  }
}
