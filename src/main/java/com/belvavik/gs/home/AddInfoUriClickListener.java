package com.belvavik.gs.home;

import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every element of uris must be a Uri, or the cast in onClick throws.
 */
class AddInfoUriClickListener implements View.OnClickListener{

	final List uris;
	final AddInfoActivity activity;

	AddInfoUriClickListener(AddInfoActivity activity,List uris){
		this.activity = activity;
		this.uris = uris;
	}

	@Override
	public void onClick(View v) {
		// Collects the URI strings; the list is not used any further
		ArrayList<String> str = new ArrayList<String>();
		// A null list is skipped and str stays empty.
		if(uris!=null){
			Iterator iterator = uris.iterator();
			while(iterator.hasNext()){
				str.add(((Uri)iterator.next()).toString());
			}
		}
	}

}
