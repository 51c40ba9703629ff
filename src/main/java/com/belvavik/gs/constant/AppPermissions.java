/*
 * Aliases the config arrays; GALLERY and USER_INFO_PERMISSIONS are the same array object, so
 * changing an entry through one changes both.
 */
package com.belvavik.gs.constant;

/** The same values as config.AppPermissions. */
public class AppPermissions {
    public static final String[] CAMERA = com.belvavik.gs.config.AppPermissions.CAMERA;
    public static final String[] GALLERY = com.belvavik.gs.config.AppPermissions.ALBUM;
    public static final String[] USER_INFO_PERMISSIONS = com.belvavik.gs.config.AppPermissions.ALBUM;
}
