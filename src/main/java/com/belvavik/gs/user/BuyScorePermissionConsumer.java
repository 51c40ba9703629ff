package com.belvavik.gs.user;

import com.belvavik.gs.config.AppPermissions;
import com.tbruyelle.rxpermissions2.f_2;

import f.a.f.g_2;

class BuyScorePermissionConsumer implements g_2<f_2> {
  final BuyScoreActivity activity;

  BuyScorePermissionConsumer(final BuyScoreActivity activity) {
    this.activity = activity;
  }

  /**
   * Opens the picker only when permission.b is true and permission.a equals
   * AppPermissions.PERMISSIONS[0]; every other result is ignored.
   */
  @Override
  public void accept(f_2 permission) throws Exception {
    if (permission.b) {
      if (permission.a.equals(AppPermissions.PERMISSIONS[0])) {
        activity.openPhotoPicker();
      }
    } else {
      boolean shouldShowRationale = permission.c;
    }
  }
}
