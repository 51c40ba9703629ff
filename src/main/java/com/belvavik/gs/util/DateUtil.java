/*
 * Gives the current local time as a formatted string, reachable both statically and through a
 * lazily created shared instance.
 */
package com.belvavik.gs.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static DateUtil instance;

    public static DateUtil getInstance() {
        if (instance == null) {
            instance = new DateUtil();
        }
        return instance;
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getDate() {
        // A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe,
        // is ever shared between threads.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public String getCurrentTime() {
        // Delegates to the static method, so both forms always yield the same format.
        return getDate();
    }
}
