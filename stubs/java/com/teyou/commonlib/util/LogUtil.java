// Stand-in for the teyou common library (com.teyou.commonlib), written for this app.
package com.teyou.commonlib.util;

import android.util.Log;

/**
 * Logging through android.util.Log under the tag "LogUtil".
 */
public class LogUtil {
    private static final String TAG = "LogUtil";
    private static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
