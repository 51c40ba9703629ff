/*
 * Receives a permission result from an RxPermissions request and, only when it is granted and
 * names the first AppPermissions.STORAGE entry, opens the activity's photo selection.
 */
package com.belvavik.gs.home;

import com.belvavik.gs.permission.AppPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class StoragePermissionCallback implements Consumer<Permission> {
  final AddInfoActivity activity;

  StoragePermissionCallback(AddInfoActivity _activity) {
    this.activity = _activity;
  }

  @Override
  public void accept(Permission permission) throws Exception {
    if (permission.granted) {
      if (permission.name.equals(AppPermissions.STORAGE[0])) {
        this.activity.openSelectPhoto();
      }
    } else {
      // 权限被拒绝
      boolean showRationale = permission.shouldShowRequestPermissionRationale;
    }
  }
}
