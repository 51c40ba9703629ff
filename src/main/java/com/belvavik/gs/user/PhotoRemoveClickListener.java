/*
 * Removes one picked photo when clicked: its thumbnail view leaves the FlowLayout and its Uri
 * leaves the shared list, so the layout and the list stay in step.
 */
package com.belvavik.gs.user;

import android.net.Uri;
import android.view.View;

import com.belvavik.gs.widget.FlowLayout;

import java.util.List;

class PhotoRemoveClickListener implements View.OnClickListener {
  final BuyScoreActivity activity;

  final FlowLayout layout;

  final View view;

  final List list;

  final Uri uri;

  PhotoRemoveClickListener(BuyScoreActivity activity, FlowLayout layout, View view, List list, Uri uri) {
    this.activity = activity;
    this.layout = layout;
    this.view = view;
    this.list = list;
    this.uri = uri;
  }

  @Override
  public void onClick(View clickedView) {
    layout.removeView(view);
    // List.remove(Object) drops only the first element equal to uri, and the list is left
    // unchanged if uri is absent.
    list.remove(uri);
  }
}
