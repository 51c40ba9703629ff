/*
 * Handles each RxPermissions result for the album request. A granted permission opens the album in
 * FeedBackActivity only when its name equals the first entry of AppPermissions.ALBUM. A denial is
 * only logged, with one message when the rationale flag is true and another when Android will no
 * longer show the prompt.
 */
package com.belvavik.gs.user;

import android.util.Log;

import com.belvavik.gs.config.AppPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class FeedBackAlbumPermissionCallback implements Consumer<Permission> {
  final FeedBackActivity activity;

  FeedBackAlbumPermissionCallback(FeedBackActivity activity) {
    this.activity = activity;
  }

  public void accept(Permission permission) throws Exception {
    if (permission.granted) {
      if (permission.name.equals(AppPermissions.ALBUM[0])) {
        activity.openAlbum();
      }
    } else if (permission.shouldShowRequestPermissionRationale) {
      Log.e("FeedBackActivity", "testRxPermission CallBack onPermissionsDenied() : " + permission.name + "request denied");
    } else {
      Log.e("FeedBackActivity", "testRxPermission CallBack onPermissionsDenied() : " + "this " + permission.name + " is denied and never ask again");
    }
  }
}
