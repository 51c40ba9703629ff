/*
 * Fresco image-pipeline listener that hands the QR code string it was built with to
 * MyQrActivity.onQrImageLoaded on request success. Other request events keep BaseRequestListener's
 * inherited handling.
 */
package com.belvavik.gs.user;

import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

// Notifies the activity once the image request has succeeded
class QrImageRequestListener extends BaseRequestListener {

    final MyQrActivity activity;
    final String qrCode;

    QrImageRequestListener(MyQrActivity activity, String qrCode) {
        this.activity = activity;
        this.qrCode = qrCode;
    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        activity.onQrImageLoaded(qrCode);
    }
}
