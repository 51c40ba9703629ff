// Stand-in for the Umeng share SDK (com.umeng.socialize), written for this app.
package com.umeng.socialize.bean;

/**
 * The platforms the app's share code names.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
