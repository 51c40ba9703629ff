/*
 * Receives each permission result from requestGalleryPermission in PayCertactivity and calls
 * openGallery on that activity only when the permission was granted and its name matches the first
 * entry of AppPermissions.GALLERY.
 */
package com.belvavik.gs.home;

import com.belvavik.gs.constant.AppPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

class GalleryPermissionConsumer implements Consumer<Permission> {
    final PayCertactivity activity;

    GalleryPermissionConsumer(PayCertactivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Permission permission) throws Exception {
        if (permission.granted) {
            if (permission.name.equals(AppPermissions.GALLERY[0])) {
                activity.openGallery();
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
        } else {
        }
    }
}
