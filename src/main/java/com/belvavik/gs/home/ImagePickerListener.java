/*
 * Answers the camera-or-storage choice dialog by asking the activity to request the matching
 * runtime permission before any capture or selection starts.
 */
package com.belvavik.gs.home;

import com.belvavik.gs.util.DialogUtil;

/**
 * 选择拍照或从存储卡选取图片
 *
 */
class ImagePickerListener implements DialogUtil.CameraSdCardListener {

    final AddInfoActivity activity;

    ImagePickerListener(AddInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cameraListener() {
        //权限动态
        activity.requestCameraPermission();
    }

    @Override
    public void sdCardListener() {
        //权限动态
        activity.requestStoragePermission();
    }
}
