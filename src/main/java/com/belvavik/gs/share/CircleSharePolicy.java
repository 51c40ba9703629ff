/*
 * Turns a CIRCLE config into a Umeng ShareAction for the WEIXIN_CIRCLE platform, choosing text,
 * image or web-page content by keyType; results come back through the inherited shareCallback.
 */
package com.belvavik.gs.share;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 微信朋友圈
 */
public class CircleSharePolicy extends SharePolicy {
    private String logTag = CircleSharePolicy.class.getSimpleName();

    public CircleSharePolicy(Context context, ShareListener listener) {
        shareListener = listener;
        this.context = context;
    }

    @Override
    public void share(ShareConfig config) {
        // A config of any other subclass is logged and dropped, so a policy paired with the wrong
        // config does nothing instead of sharing to the wrong platform.
        if (!(config instanceof CircleShareConfig)) {
            Log.w(logTag, "Circle share config type mismatch");
            return;
        }
        CircleShareConfig c = (CircleShareConfig) config;
        // Invalid content, for example WEBPAGE with an empty targetURL, returns silently and
        // shareListener is not told.
        if (!c.checkParamsIsValid()) return;

        if (c.keyType == CircleShareConfig.KeyType.TEXT) {
            // c.context is cast to Activity, so the config must be built with an Activity context.
            new ShareAction((Activity) c.context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareCallback)
                    .withText(c.summary)
                    .share();
        } else if (c.keyType == CircleShareConfig.KeyType.IMG) {
            new ShareAction((Activity) c.context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareCallback)
                    .withMedia(c.getImage())
                    .share();
        } else if (c.keyType == CircleShareConfig.KeyType.WEBPAGE) {
            new ShareAction((Activity) c.context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareCallback)
                    .withTitle(c.title)
                    .withText(c.summary)
                    .withMedia(c.getImage())
                    .withTargetUrl(c.targetURL)
                    .share();
        }
    }
}
