/*
 * Turns an image string into a Fresco Uri through toUri and loads it into a SimpleDraweeView,
 * either decoded at a given size or shown behind a placeholder.
 */
package com.belvavik.gs.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

public class FrescoUtil {

    /**
     * Loads a URL or a local uri string, decoded at w x h. A bare file path is loaded as a file.
     */
    public static void setImageUrl(SimpleDraweeView view, String url, int w, int h) {
        Uri uri = toUri(url);
        // Empty input clears the view instead of building a request that could not load.
        if (uri == null) {
            view.setImageURI((Uri) null);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(w, h))
                .build();
        // Passing the view's current controller lets Fresco reuse it rather than build a new one
        // on each call.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build();
        view.setController(controller);
    }

    /** Loads url with placeholderRes shown until it arrives. */
    public static void setImageUrl(Context context, SimpleDraweeView view, String url, int placeholderRes) {
        view.getHierarchy().setPlaceholderImage(placeholderRes);
        view.setImageURI(toUri(url));
    }

    private static Uri toUri(String url) {
        if (TextUtils.isEmpty(url)) return null;
        if (url.startsWith("/")) return Uri.fromFile(new File(url));
        return Uri.parse(url);
    }
}
