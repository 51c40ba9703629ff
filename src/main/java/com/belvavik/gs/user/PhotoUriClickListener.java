/*
 * On click, collects the string form of each Uri in the captured list into a new ArrayList,
 * keeping the list's iteration order.
 */
package com.belvavik.gs.user;

import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class PhotoUriClickListener implements View.OnClickListener {
  final BuyScoreActivity activity;

  final List uris;

  PhotoUriClickListener(BuyScoreActivity activity, List uris) {
    this.activity = activity;
    this.uris = uris;
  }

  @Override
  public void onClick(View view) {
    ArrayList items = new ArrayList();

    // A null list leaves items empty and skips the loop. Each element is cast to Uri, so any other
    // type throws ClassCastException.
    if (uris != null) {
      Iterator it = uris.iterator();
      while (it.hasNext()) {
        Uri uri = (Uri) it.next();
        items.add(uri.toString());
      }
    }
  }
}
