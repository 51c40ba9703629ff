/*
 * Sends a share to QZone through ShareAction, with the outcome reported to the inherited
 * shareCallback. share accepts only a QZoneShareConfig that passes its own parameter check. It
 * then hands the config to shareQZone, which builds one action by keyType: text only, image only,
 * or a webpage with title, summary, image and target link.
 */
package com.belvavik.gs.share;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * QZone
 */
public class QZoneSharePolicy extends SharePolicy {
    private String logTag = QZoneSharePolicy.class.getSimpleName();

    public QZoneSharePolicy(Context context, ShareListener listener){
        shareListener = listener;
        this.context = context;
    }

    @Override
    public void share(ShareConfig config) {
        // Any other config type is logged as a warning and nothing is shared.
        if(!(config instanceof QZoneShareConfig)){
            Log.w(logTag, "QZone\u5206\u4eab\u914d\u7f6e\u9519\u8bef----\u7c7b\u578b\u4e0d\u5339\u914d");
            return;
        }
        QZoneShareConfig c = (QZoneShareConfig) config;
        // An invalid config is dropped without a log line.
        if (!c.checkParamsIsValid()) return;

        shareQZone(c);
    }

    /**
     * qq空间
     */
    private void shareQZone(QZoneShareConfig config) {
        // config.context is cast to Activity, so the config must have been built with an Activity
        // context. A keyType outside these three cases shares nothing.
        if (config.keyType == QZoneShareConfig.KeyType.TEXT) {
            new ShareAction((Activity) config.context).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareCallback)
                    .withText(config.summary.toString())
                    .share();

        }
        else if (config.keyType == QZoneShareConfig.KeyType.IMG) {
            new ShareAction((Activity) config.context).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareCallback)
                    .withMedia(config.getImage())
                    .share();
        }
        else if (config.keyType == QZoneShareConfig.KeyType.WEBPAGE) {
            // An empty title falls back to the summary. For example, title "" and summary "Spring
            // sale" share with the title "Spring sale". summary and targetURL must be non-null,
            // since toString is called on them.
            new ShareAction((Activity) config.context).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareCallback)
                    .withTitle(TextUtils.isEmpty(config.title) ? config.summary : config.title)
                    .withText(config.summary.toString())
                    .withMedia(config.getImage())
                    .withTargetUrl(config.targetURL.toString())
                    .share();
        }
    }
}
