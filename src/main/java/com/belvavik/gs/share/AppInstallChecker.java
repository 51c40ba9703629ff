/*
 * Maps each share platform to the package name of its client app and asks the package manager
 * whether that package is present. One shared instance serves all callers and keeps no state
 * between calls.
 */
package com.belvavik.gs.share;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the client app of a platform is installed. The poster needs no client.
 */
public class AppInstallChecker {
    private static final AppInstallChecker INSTANCE = new AppInstallChecker();

    private AppInstallChecker() {
    }

    public static AppInstallChecker getInstance() {
        return INSTANCE;
    }

    public boolean isInstalled(Context context, SharePlatform platform) {
        String packageName;
        switch (platform) {
            case WEIXIN:
            case CIRCLE:
                packageName = "com.tencent.mm";
                break;
            case QQ:
            case QZONE:
                packageName = "com.tencent.mobileqq";
                break;
            case WEIBO:
                packageName = "com.sina.weibo";
                break;
            default:
                // Platforms without a mapped package return here without any lookup.
                return true;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the next line means the client is there.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
