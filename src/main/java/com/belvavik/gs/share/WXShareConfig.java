/*
 * Fixes the target to SharePlatform.WEIXIN and forwards every other argument unchanged to
 * ShareConfig; createInstance is the only way to build one.
 */
package com.belvavik.gs.share;

import android.content.Context;

/**
 * 微信好友
 */
public class WXShareConfig extends ShareConfig {

    private WXShareConfig(Context context, KeyType keyType, String title, String desc, String url, ShareConfigBuilder builder) {
        super(SharePlatform.WEIXIN, context, keyType, title, desc, url, builder);
    }

    public static WXShareConfig createInstance(Context context, KeyType keyType, String title, String desc, String url, ShareConfigBuilder builder) {
        return new WXShareConfig(context, keyType, title, desc, url, builder);
    }
}
