/*
 * Carries what one share sends: platform, context, content kind, text fields, and an image taken
 * from a URL or from a resource. Platform subclasses fill it through the protected constructor,
 * and policies call checkParamsIsValid before use and getImage to build the Umeng image.
 */
package com.belvavik.gs.share;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.media.UMImage;

/**
 * What to share and where. The subclasses only fix platformType; the image comes from the
 * builder, a URL first and a resource otherwise.
 */
public class ShareConfig {

    public enum KeyType {TEXT, IMG, WEBPAGE}

    public SharePlatform platformType;
    public Context context;
    public KeyType keyType;
    public String title;
    public String summary;
    public String targetURL;
    /**
     * Package-private and set only from the builder; an imageRes of 0 means no resource.
     */
    String imageUrl;
    int imageRes;

    protected ShareConfig(SharePlatform platformType, Context context, KeyType keyType, String title,
                          String summary, String targetURL, ShareConfigBuilder builder) {
        this.platformType = platformType;
        this.context = context;
        this.keyType = keyType;
        this.title = title;
        this.summary = summary;
        this.targetURL = targetURL;
        // With a null builder imageUrl stays null and imageRes stays 0, so getImage returns null.
        if (builder != null) {
            this.imageUrl = builder.imageUrl;
            this.imageRes = builder.imageRes;
        }
    }

    /**
     * Builds a new UMImage on each call. Example: an empty imageUrl with a set imageRes gives a
     * resource image, and both unset give null.
     */
    public UMImage getImage() {
        if (!TextUtils.isEmpty(imageUrl)) {
            return new UMImage(context, imageUrl);
        }
        if (imageRes != 0) {
            return new UMImage(context, imageRes);
        }
        return null;
    }

    /**
     * TEXT needs a summary, IMG an image, WEBPAGE a target URL and a summary.
     */
    public boolean checkParamsIsValid() {
        if (context == null || keyType == null) return false;
        switch (keyType) {
            case TEXT:
                return !TextUtils.isEmpty(summary);
            case IMG:
                return getImage() != null;
            case WEBPAGE:
                // Only a null summary fails here, so a WEBPAGE with an empty summary passes, while
                // TEXT would reject the same summary.
                return !TextUtils.isEmpty(targetURL) && summary != null;
            default:
                return false;
        }
    }

    public static class ShareConfigBuilder {
        String imageUrl;
        int imageRes;

        public ShareConfigBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareConfigBuilder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }
    }
}
