/*
 * Aliases the camera and storage arrays in config.AppPermissions, so both classes share the same
 * array objects.
 */
package com.belvavik.gs.permission;

/** The same values as config.AppPermissions. */
public class AppPermissions {
    public static final String[] CAMERA = com.belvavik.gs.config.AppPermissions.CAMERA;
    public static final String[] STORAGE = com.belvavik.gs.config.AppPermissions.STORAGE;
}
