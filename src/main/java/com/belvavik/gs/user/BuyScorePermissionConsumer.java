package com.belvavik.gs.user;

import com.belvavik.gs.config.AppPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class BuyScorePermissionConsumer implements Consumer<Permission> {
  final BuyScoreActivity activity;

  BuyScorePermissionConsumer(final BuyScoreActivity activity) {
    this.activity = activity;
  }

  /**
   * Opens the picker only when permission.granted is true and permission.name equals
   * AppPermissions.PERMISSIONS[0]; every other result is ignored.
   */
  @Override
  public void accept(Permission permission) throws Exception {
    if (permission.granted) {
      if (permission.name.equals(AppPermissions.PERMISSIONS[0])) {
        activity.openPhotoPicker();
      }
    } else {
      boolean shouldShowRationale = permission.shouldShowRequestPermissionRationale;
    }
  }
}
