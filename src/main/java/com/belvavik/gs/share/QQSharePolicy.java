/*
 * Turns a QQ config into a Umeng ShareAction for the QQ platform, choosing text, image or web-page
 * content by keyType; results return through the inherited shareCallback.
 */
package com.belvavik.gs.share;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * QQ好友
 */
public class QQSharePolicy extends SharePolicy {
    private String logTag = QQSharePolicy.class.getSimpleName();

    public QQSharePolicy(Context context, ShareListener listener) {
        shareListener = listener;
        this.context = context;
    }

    @Override
    public void share(ShareConfig config) {
        // A config of any other subclass is logged and dropped, so a mismatched pairing shares
        // nothing.
        if (!(config instanceof QQShareConfig)) {
            Log.w(logTag, "QQ share config type mismatch");
            return;
        }
        QQShareConfig c = (QQShareConfig) config;
        // Past this check keyType is non-null, so exactly one of the three branches below runs.
        if (!c.checkParamsIsValid()) return;

        if (c.keyType == QQShareConfig.KeyType.TEXT) {
            new ShareAction((Activity) c.context).setPlatform(SHARE_MEDIA.QQ).setCallback(shareCallback)
                    .withText(c.summary)
                    .share();
        } else if (c.keyType == QQShareConfig.KeyType.IMG) {
            new ShareAction((Activity) c.context).setPlatform(SHARE_MEDIA.QQ).setCallback(shareCallback)
                    .withMedia(c.getImage())
                    .share();
        } else if (c.keyType == QQShareConfig.KeyType.WEBPAGE) {
            // WEBPAGE sends title, summary, image and target URL together; getImage can still
            // return null here, since validity only needs the URL and a non-null summary.
            new ShareAction((Activity) c.context).setPlatform(SHARE_MEDIA.QQ).setCallback(shareCallback)
                    .withTitle(c.title)
                    .withText(c.summary)
                    .withMedia(c.getImage())
                    .withTargetUrl(c.targetURL)
                    .share();
        }
    }
}
