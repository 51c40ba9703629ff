/*
 * RxPermissions consumer for UserInfoActivity that opens the album only when the granted
 * permission is the first entry of AppPermissions.USER_INFO_PERMISSIONS. A grant of any other
 * permission in the stream does nothing here.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.constant.AppPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class UserInfoAlbumPermissionConsumer implements Consumer<Permission> {

    final UserInfoActivity activity;

    UserInfoAlbumPermissionConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            if(permission.name.equals(AppPermissions.USER_INFO_PERMISSIONS[0])) {
                activity.openAlbum();
            }
        } else {
            boolean showRationale = permission.shouldShowRequestPermissionRationale;
        }
    }
}
