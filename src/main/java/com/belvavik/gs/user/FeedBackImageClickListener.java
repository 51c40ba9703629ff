/*
 * Opens ImagePagerActivity on the activity's feedback photos, starting at the clicked image. The
 * click finds the position of its own Uri in FeedBackActivity.photoUris by comparing string forms,
 * then launches the pager and plays the entry animation.
 */
package com.belvavik.gs.user;

import android.net.Uri;
import android.view.View;

import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.util.Util;

import java.util.ArrayList;

class FeedBackImageClickListener implements android.view.View.OnClickListener {
  final Uri uri;

  final FeedBackActivity activity;

  FeedBackImageClickListener(FeedBackActivity activity, Uri uri) {
    this.activity = activity;
    this.uri = uri;
  }

  public void onClick(View view) {
    ArrayList<String> paths = new ArrayList<String>();
    int index = 0;
    if (activity.photoUris != null) {
      for (Uri uri : activity.photoUris) {
        paths.add(uri.toString());
      }
      // position of the clicked image in the list
      for (Uri uri : activity.photoUris) {
        if (uri.toString().equals(this.uri.toString())) {
          break;
        }
        // With no match, index ends equal to the list size; for example, three photos and no match
        // give 3.
        index++;
      }
    }
    ImagePagerActivity.startActivity(activity, "反馈图片", index, activity.photoUris);
    Util.changeViewInAnim(activity);
  }
}
