/*
 * On a click, starts ImagePagerActivity from InfoDetailActivity through its static helper, passing
 * the thirdparty string resource, 0 and the image list given at construction, then runs the shared
 * entry animation.
 */
package com.belvavik.gs.home;

import android.view.View;

import com.interheart.hlgy.R;
import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.util.Util;

import java.util.ArrayList;

class ThirdPartyImagesListener implements View.OnClickListener {
    final InfoDetailActivity activity;
    final ArrayList images;
    ThirdPartyImagesListener(InfoDetailActivity activity, ArrayList images) {
        this.activity=activity;
        this.images=images;
    }

    @Override
    public void onClick(View v) {
        ImagePagerActivity.startActivity(activity, activity.getString(R.string.thirdparty), 0, images);
        Util.changeViewInAnim(activity);//界面动画
    }
}
