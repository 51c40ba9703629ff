/*
 * Supplies one Fresco view per image URI to the ViewPager of ImagePagerActivity. instantiateItem
 * creates a fit-centred view, requests the image with the display size and adds the view to the
 * container. destroyItem removes it again, and the view itself serves as the page key.
 */
package com.belvavik.gs;

import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belvavik.gs.util.FrescoUtil;

import java.util.List;

/**
 * One whole-image page per URI, decoded at most at screen size.
 */
class ImagePagerAdapter extends PagerAdapter {
    final ImagePagerActivity activity;
    final List<Uri> images;

    ImagePagerAdapter(ImagePagerActivity activity, List<Uri> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView view = new SimpleDraweeView(activity);
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        FrescoUtil.setImageUrl(view, images.get(position).toString(), metrics.widthPixels, metrics.heightPixels);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Every page object is the view added in instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
