/*
 * Callback for the photo-source dialog: the camera choice asks PayCertactivity for the camera
 * permission and the other choice asks for the gallery permission, and each grant then opens that
 * source.
 */
package com.belvavik.gs.home;

import com.belvavik.gs.util.DialogUtil;

class PayCertCameraListener implements DialogUtil.CameraSdCardListener {
    final PayCertactivity activity;

    PayCertCameraListener(PayCertactivity activity) {
        this.activity = activity;
    }

    @Override
    public void cameraListener() {
        activity.requestCameraPermission();
    }

    @Override
    public void sdCardListener() {
        activity.requestGalleryPermission();
    }
}
