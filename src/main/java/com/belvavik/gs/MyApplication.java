package com.belvavik.gs;

import android.app.Application;
import android.content.SharedPreferences;

import com.belvavik.gs.util.api.HostConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import org.litepal.LitePal;

/**
 * Application entry: preferences, the LitePal database, the saved API host and Fresco.
 */
public class MyApplication extends Application {

    /** App preferences; LoginActivity keeps the last login phone here under "LoginPhone". */
    public static SharedPreferences preferences;

    /** Bitmap memory cache cap in bytes, read by MemoryCacheParamsSupplier. */
    static int maxMemoryCacheSize;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("app_config", MODE_PRIVATE);
        // SignInfo and DraftBean are LitePal tables.
        LitePal.initialize(this);
        // Applies the host chosen in the login screen's host switch, if any.
        HostConfig.getHost(this);

        // An eighth of the heap for decoded bitmaps.
        maxMemoryCacheSize = (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE);
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setBitmapMemoryCacheParamsSupplier(new MemoryCacheParamsSupplier(this))
                .build();
        Fresco.initialize(this, config);
    }
}
