package com.belvavik.gs.user;

import com.belvavik.gs.util.DialogUtil;

/**
 * Routes the dialog's camera choice to the camera permission request and its album choice to the
 * storage permission request.
 */
class SelectCameraListener implements DialogUtil.CameraSdCardListener {
    final BuyScoreActivity activity;

    SelectCameraListener(BuyScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cameraListener() {
        activity.requestCameraPermission();
    }

    @Override
    public void sdCardListener() {
        activity.requestStoragePermission();
    }
}
