package com.belvavik.gs;

import com.belvavik.gs.config.AppPermissions;

class PermissionResultConsumer implements f.a.f.g_2<com.tbruyelle.rxpermissions2.f_2> {
  final SplashActivity activity;

  PermissionResultConsumer(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(com.tbruyelle.rxpermissions2.f_2 permission) throws Exception {
    // When b is set, only the first entry of AppPermissions.permissions calls onPermissionGranted;
    // other names are ignored.
    if (permission.b) {
      if (permission.a.equals(AppPermissions.permissions[0])) {
        activity.onPermissionGranted();
      }
    } else {
      activity.onPermissionDenied();
    }
  }
}
