/*
 * Fixes the target to SharePlatform.CIRCLE and passes the rest unchanged to ShareConfig; the
 * private constructor leaves createInstance as the only way to build one.
 */
package com.belvavik.gs.share;

import android.content.Context;

/**
 * 微信朋友圈
 */
public class CircleShareConfig extends ShareConfig {

    private CircleShareConfig(Context context, KeyType keyType, String title, String desc, String url, ShareConfigBuilder builder) {
        super(SharePlatform.CIRCLE, context, keyType, title, desc, url, builder);
    }

    public static CircleShareConfig createInstance(Context context, KeyType keyType, String title, String desc, String url, ShareConfigBuilder builder) {
        return new CircleShareConfig(context, keyType, title, desc, url, builder);
    }
}
