/*
 * Keeps the base URLs that ApiAdapter reads in mutable static fields and switches them by an
 * environment name saved in shared preferences. getHost should run before ApiAdapter builds
 * proxies, since each proxy keeps the URL it was built with.
 */
package com.belvavik.gs.util.api;

import android.content.Context;
import android.text.TextUtils;

import com.belvavik.gs.util.SharePrefenceUtil;

public class HostConfig {
    public static String HOST = "https://api.shop.example";
    public static String UpHOST = "https://api.shop.example";

    public static final String HOST_SET = "host_setting";

    /** 获取Host地址 */
    public static void getHost(Context mContext) {
        String setHost = SharePrefenceUtil.getString(mContext, HOST_SET);
        // A missing or empty setting restores the defaults; any non-empty name goes to setHost.
        if (!TextUtils.isEmpty(setHost)) HostConfig.setHost(setHost);
        else {
            HostConfig.HOST = "https://api.shop.example";
            HostConfig.UpHOST = "https://api.shop.example";
        }
    }

    /** 设置网址 */
    public static void setHost(String environment) {
        // Names match exactly and case-sensitively; an unknown name leaves both fields unchanged,
        // and null throws NullPointerException.
        if (environment.equals("test")) {
            HostConfig.HOST = "http://192.168.0.7:20006";
            HostConfig.UpHOST = "http://192.168.0.7:20006";
        } else if (environment.equals("dev")) {
            HostConfig.HOST = "http://192.168.0.6:20006";
            HostConfig.UpHOST = "http://192.168.0.6:20006";
        } else if (environment.equals("stage")) {//阶段
            HostConfig.HOST = "https://api.shop.example";
            HostConfig.UpHOST = "https://api.shop.example";
        } else if (environment.equals("product")) {
            HostConfig.HOST = "https://api.shop.example";
            HostConfig.UpHOST = "https://api.shop.example";
        }
    }
}
