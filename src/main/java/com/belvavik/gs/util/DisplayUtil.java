/*
 * Converts density-independent sizes to pixels and reads the screen width, both from the context's
 * current display metrics.
 */
package com.belvavik.gs.util;

import android.content.Context;

public class DisplayUtil {

    private static DisplayUtil instance;

    public static DisplayUtil getInstance() {
        if (instance == null) {
            instance = new DisplayUtil();
        }
        return instance;
    }

    public int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 1 dp at density 1.5 gives
        // 2.0 and so 2 px, where plain truncation of 1.5 would give 1.
        return (int) (dp * density + 0.5f);
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
