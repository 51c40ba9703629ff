/*
 * On a click, parses each stored URL string into a Uri and starts ImagePagerActivity from the
 * activity's mContext with an empty string and the position given at construction.
 */
package com.belvavik.gs.home;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.util.Util;

import java.util.ArrayList;

class UrlArrayImagesListener implements View.OnClickListener {
    final InfoDetailActivity activity;
    final String[] urls;
    final int position;
    UrlArrayImagesListener(InfoDetailActivity activity, String[] urls, int position) {
        this.activity=activity;
        this.urls=urls;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        ArrayList<Uri> uris = new ArrayList<>();
        // A null array gives an empty list instead of failing.
        if (urls != null) for (String url : urls) uris.add(Uri.parse(url));
        ImagePagerActivity.startActivity(activity.mContext, "", position, uris);
        // mContext is cast for the animation, so it must be an Activity, or this throws
        // ClassCastException.
        Util.changeViewInAnim((Activity) activity.mContext);
    }
}
