// Stand-in for the teyou common library (com.teyou.commonlib), written for this app.
package com.teyou.commonlib.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * A Uri for a file that other apps (e.g. the camera) may write: from Android 7 (API 24) on a
 * content:// Uri of the FileProvider "&lt;package&gt;.fileprovider" (res/xml/file_paths.xml),
 * before that a plain file:// Uri.
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
