/*
 * Handles one permission result from an RxPermissions request on behalf of a UserInfoActivity. A
 * grant for the first entry of AppPermissions.permissions opens that activity's camera. Denials
 * and grants of any other permission do nothing.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.config.AppPermissions;
import com.tbruyelle.rxpermissions2.Permission;

/**
 * Opens the camera once the first permission in AppPermissions.permissions is granted.
 */
class UserInfoCameraPermissionConsumer implements io.reactivex.functions.Consumer<Permission> {
    final UserInfoActivity activity;

    UserInfoCameraPermissionConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permissionResult) throws Exception {
        // For a denied permission the method returns at once, so the camera is never opened for
        // it.
        if (!permissionResult.granted) {
            boolean noRemind = permissionResult.shouldShowRequestPermissionRationale;
            return;
        }

        // Only a grant for the first listed permission opens the camera; a grant for any other
        // name has no effect here.
        if (permissionResult.name.equals(AppPermissions.permissions[0])) {
            activity.openCamera();
        }
    }

}
