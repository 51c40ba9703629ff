/*
 * Base for share targets: subclasses set context and shareListener, implement share, and pass
 * shareCallback to Umeng so that success, error and cancel reach the listener.
 */
package com.belvavik.gs.share;

import android.content.Context;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One share target. Subclasses hand shareCallback to Umeng; it forwards the result to
 * shareListener, which may be null.
 */
public abstract class SharePolicy {
    protected Context context;
    protected ShareListener shareListener;

    /**
     * Each policy instance creates its own callback, which reads shareListener at callback time;
     * onStart reports nothing.
     */
    protected UMShareListener shareCallback = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (shareListener != null) shareListener.onShareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A null Throwable yields a null message instead of an exception.
            if (shareListener != null) shareListener.onShareFail(t == null ? null : t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (shareListener != null) shareListener.onShareCancel();
        }
    };

    public abstract void share(ShareConfig config);
}
