/*
 * Receives each permission result that requestCameraPermission in PayCertactivity subscribes it
 * to, and opens the camera on that activity only when the permission was granted and its name is
 * the first entry of AppPermissions.CAMERA.
 */
package com.belvavik.gs.home;

import com.belvavik.gs.constant.AppPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class CameraPermissionConsumer implements Consumer<Permission> {

    final PayCertactivity activity;

    CameraPermissionConsumer(PayCertactivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            if (permission.name.equals(AppPermissions.CAMERA[0])) {
                activity.openCamera();
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
        } else {
        }
    }
}
