/*
 * Fixes the target to SharePlatform.QZONE and forwards every other argument unchanged to
 * ShareConfig; the private constructor leaves createInstance as the only way to build one.
 */
package com.belvavik.gs.share;

import android.content.Context;

/**
 * QQ空间
 */
public class QZoneShareConfig extends ShareConfig {

    private QZoneShareConfig(Context context, KeyType keyType, String title, String desc, String url, ShareConfigBuilder builder) {
        super(SharePlatform.QZONE, context, keyType, title, desc, url, builder);
    }

    public static QZoneShareConfig createInstance(Context context, KeyType keyType, String title, String desc, String url, ShareConfigBuilder builder) {
        return new QZoneShareConfig(context, keyType, title, desc, url, builder);
    }
}
