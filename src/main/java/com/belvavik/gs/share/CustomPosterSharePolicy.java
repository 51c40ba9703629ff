package com.belvavik.gs.share;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belvavik.gs.user.CustomPosterActivity;

/**
 * Poster entry of the share dialog: opens the poster screen with the goods data as extra "bean"
 * (a CustomPosterShareBean) instead of calling Umeng.
 */
public class CustomPosterSharePolicy extends SharePolicy {
    private String logTag = CustomPosterSharePolicy.class.getSimpleName();

    public CustomPosterSharePolicy(Context context, ShareListener listener) {
        shareListener = listener;
        this.context = context;
    }

    @Override
    public void share(ShareConfig config) {
        if (!(config instanceof CustomPosterShareConfig)) {
            Log.w(logTag, "poster share config type mismatch");
            return;
        }
        CustomPosterShareConfig c = (CustomPosterShareConfig) config;
        Intent intent = new Intent(context, CustomPosterActivity.class);
        intent.putExtra("bean", c.toBean());
        context.startActivity(intent);
    }
}
