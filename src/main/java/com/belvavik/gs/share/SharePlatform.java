/*
 * Platforms a share config can target, used for install checks and for the icons and names in the
 * share list.
 */
package com.belvavik.gs.share;

public enum  SharePlatform {
    QQ,
    QZONE,
    WEIXIN,
    CIRCLE,
    WEIBO,
    CUSTOM_POSTER;// 自定义的分享类型
}
