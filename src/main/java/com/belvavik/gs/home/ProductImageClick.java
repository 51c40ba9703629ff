/*
 * Click listener that opens ImagePagerActivity on the detail screen's image list, starting at
 * index 0 and titled with the R.string.prod text, then applies the enter transition from Util on
 * that activity.
 */
package com.belvavik.gs.home;

import android.view.View;

import com.interheart.hlgy.R;
import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.util.Util;

import java.util.ArrayList;

class ProductImageClick implements View.OnClickListener{

	final ArrayList images;
	final InfoDetailActivity activity;

	ProductImageClick(InfoDetailActivity activity,ArrayList images){
		this.activity = activity;
		this.images = images;
	}

	@Override
	public void onClick(View v) {
        ImagePagerActivity.startActivity(this.activity, this.activity.getString(R.string.prod), 0, images);
        Util.changeViewInAnim(this.activity);
	}

}
