package com.belvavik.gs.user;

import com.belvavik.gs.config.AppPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

/**
 * Opens the camera for BuyScoreActivity once the camera permission is granted. A denial is
 * ignored.
 */
class CameraPermissionConsumer implements Consumer<Permission> {
    final BuyScoreActivity activity;

    CameraPermissionConsumer(BuyScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            if (permission.name.equals(AppPermissions.CAMERA[0])) {
                activity.openCamera();
            }
        }
    }
}
