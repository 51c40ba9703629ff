package com.belvavik.gs.config;

import android.Manifest;

/**
 * Runtime permissions the screens request; constant.AppPermissions and permission.AppPermissions
 * reuse these arrays. Only entry [0] is read. Some flows compare one array's [0] with another's,
 * so these must stay equal: PERMISSIONS[0] == STORAGE[0], permissions[0] == CAMERA[0], and
 * ALBUM[0] == constant.AppPermissions.USER_INFO_PERMISSIONS[0].
 * WRITE_EXTERNAL_STORAGE also grants reading.
 */
public class AppPermissions {
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] ALBUM = STORAGE;
    public static final String[] PERMISSIONS = STORAGE;
    /** Requested at start (splash). */
    public static final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
