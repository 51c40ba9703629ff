// Stand-in for the Umeng share SDK (com.umeng.socialize), written for this app.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * The picture of a share, from a URL or a drawable resource. The stand-in shares nothing, so it
 * keeps neither.
 */
public class UMImage {

    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, int imageRes) {
    }
}
