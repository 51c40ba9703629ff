package com.belvavik.gs;

import com.belvavik.gs.config.AppPermissions;

class PermissionResultConsumer implements io.reactivex.functions.Consumer<com.tbruyelle.rxpermissions2.Permission> {
  final SplashActivity activity;

  PermissionResultConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
    // When granted is set, only the first entry of AppPermissions.permissions calls onPermissionGranted;
    // other names are ignored.
    if (permission.granted) {
      if (permission.name.equals(AppPermissions.permissions[0])) {
        activity.onPermissionGranted();
      }
    } else {
      activity.onPermissionDenied();
    }
  }
}
