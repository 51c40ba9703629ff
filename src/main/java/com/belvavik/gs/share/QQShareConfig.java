/*
 * Fixes the target to SharePlatform.QQ and forwards all other arguments unchanged to ShareConfig;
 * outside code must use createInstance because the constructor is private.
 */
package com.belvavik.gs.share;

import android.content.Context;

/**
 * QQ好友
 */
public class QQShareConfig extends ShareConfig {

    private QQShareConfig(Context context, KeyType keyType, String title, String desc, String url, ShareConfigBuilder builder) {
        super(SharePlatform.QQ, context, keyType, title, desc, url, builder);
    }

    public static QQShareConfig createInstance(Context context, KeyType keyType, String title, String desc, String url, ShareConfigBuilder builder) {
        return new QQShareConfig(context, keyType, title, desc, url, builder);
    }
}
