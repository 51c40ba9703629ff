/*
 * Opens the full-size image pager on click, turning the stored url strings into Uris in order and
 * starting at the stored position, then plays the view-in transition on the activity context.
 */
package com.belvavik.gs.home;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.util.Util;

import java.util.ArrayList;

/**
 * 查看大图的监听器
 *
 */
class PreviewImageListener implements View.OnClickListener {

    final AddInfoActivity activity;
    final String[] urls;
    final int position;

    PreviewImageListener(AddInfoActivity activity,
                         String[] urls,
                         int position) {
        this.activity = activity;
        this.urls = urls;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ArrayList<Uri> images = new ArrayList<>();
        // A null url array still opens the pager, just with an empty image list.
        if (urls != null) {
            for (String url : urls)
                images.add(Uri.parse(url));
        }
        ImagePagerActivity.startActivity(activity.mContext, "图片", position, images);
        // The cast requires mContext to be an Activity, otherwise a ClassCastException is thrown.
        Util.changeViewInAnim((Activity) activity.mContext);
    }
}
