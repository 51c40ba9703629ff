package com.belvavik.gs.util;

import android.os.Environment;
import android.text.TextUtils;

import com.belvavik.gs.util.api.HostConfig;

import java.io.File;

public class IPath {

    /**
     * A new, not yet existing JPEG file in the public Pictures folder. Used as the camera output
     * and as the target of saved posters.
     */
    public static File getDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Full URL of a stored file: an absolute URL is kept, a server path is put under the upload
     * host.
     */
    public static String getAliUrl(String key) {
        if (TextUtils.isEmpty(key) || key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        return HostConfig.UpHOST + (key.startsWith("/") ? "" : "/") + key;
    }
}
