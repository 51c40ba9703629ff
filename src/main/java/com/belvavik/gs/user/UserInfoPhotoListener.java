/*
 * Routes DialogUtil's camera and SD-card callbacks to UserInfoActivity, requesting camera
 * permission for the first and album permission for the second.
 */
package com.belvavik.gs.user;

import com.belvavik.gs.util.DialogUtil;

class UserInfoPhotoListener implements DialogUtil.CameraSdCardListener {
    final UserInfoActivity activity;

    UserInfoPhotoListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cameraListener() {
        this.activity.requestCameraPermission();
    }

    @Override
    public void sdCardListener() {
        this.activity.requestAlbumPermission();
    }
}
