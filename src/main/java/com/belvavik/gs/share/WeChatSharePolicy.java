/*
 * Sends a share to WeChat through ShareAction, reporting the outcome to the inherited
 * shareCallback. share accepts only a WXShareConfig that passes its own parameter check. It then
 * builds one action by keyType: text, image, or a webpage with title, summary, image and target
 * link.
 */
package com.belvavik.gs.share;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 微信好友
 */
public class WeChatSharePolicy extends SharePolicy {
    private String logTag = WeChatSharePolicy.class.getSimpleName();


    public WeChatSharePolicy(Context context, ShareListener listener){
        shareListener = listener;
        this.context = context;
    }

    @Override
    public void share(ShareConfig config) {
        // Other config types are logged as a warning and nothing is shared.
        if(!(config instanceof WXShareConfig)){
            Log.w(logTag, "\u5fae\u4fe1\u5206\u4eab\u914d\u7f6e\u9519\u8bef----\u7c7b\u578b\u4e0d\u5339\u914d");
            return;
        }
        WXShareConfig c = (WXShareConfig) config;
        // An invalid config is dropped without a log line.
        if (!c.checkParamsIsValid()) return;

        shareWeb(c);
    }

    private void shareWeb(WXShareConfig config){
        // config.context is cast to Activity, so the config must carry an Activity context. A
        // keyType outside these three cases shares nothing.
        if (config.keyType == WXShareConfig.KeyType.TEXT) {
            new ShareAction((Activity)config.context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareCallback)
                    .withText(config.summary .toString())
                    .share();
        }

        else if (config.keyType == WXShareConfig.KeyType.IMG) {
            new ShareAction((Activity)config.context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareCallback)
                    .withMedia(config.getImage())
                    .share();
        }

        else if (config.keyType == WXShareConfig.KeyType.WEBPAGE) {
            // Unlike the QZone policy, a null title is passed on as null rather than replaced by
            // the summary. summary and targetURL must be non-null, since toString is called on
            // them.
            new ShareAction((Activity)config.context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareCallback)
                    .withTitle(config.title != null ? config.title.toString() : null)
                    .withText(config.summary .toString())
                    .withMedia(config.getImage())
                    .withTargetUrl(config.targetURL .toString())
                    .share();
        }
    }
}
