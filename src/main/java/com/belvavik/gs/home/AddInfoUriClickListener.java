package com.belvavik.gs.home;

import android.net.Uri;
import android.view.View;

import com.belvavik.gs.ImagePagerActivity;
import com.belvavik.gs.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every element of uris must be a Uri, or the cast in onClick throws.
 */
class AddInfoUriClickListener implements View.OnClickListener{

	final List uris;
	final AddInfoActivity activity;
	final Uri uri;

	AddInfoUriClickListener(AddInfoActivity activity,List uris,Uri uri){
		this.activity = activity;
		this.uris = uris;
		this.uri = uri;
	}

	@Override
	public void onClick(View v) {
		// Previews the slot's pictures from the tapped one.
		ArrayList<Uri> images = new ArrayList<Uri>();
		// A null list is skipped and the viewer opens empty.
		if(uris!=null){
			Iterator iterator = uris.iterator();
			while(iterator.hasNext()){
				images.add((Uri)iterator.next());
			}
		}
		ImagePagerActivity.startActivity(activity, "图片", images.indexOf(uri), images);
		Util.changeViewInAnim(activity);
	}

}
