/*
 * Opens ImagePagerActivity on the given images from the first one, titled with a hard-coded
 * Chinese caption rather than a string resource, then runs the enter animation from Util on the
 * detail activity.
 */
package com.belvavik.gs.home;

import android.view.View;

import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.util.Util;

import java.util.ArrayList;

class LicenseImageClick implements android.view.View.OnClickListener{

	final ArrayList images;
	final InfoDetailActivity activity;

	LicenseImageClick(InfoDetailActivity activity,ArrayList images){
		this.activity = activity;
		this.images = images;
	}

	@Override
	public void onClick(View v) {
		ImagePagerActivity.startActivity(activity, "营业执照", 0, images);
		Util.changeViewInAnim(this.activity);
	}

}
