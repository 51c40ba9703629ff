/*
 * On a click, takes one thumbnail view out of the flow layout and drops its URI from the list that
 * PayCertactivity shares with it.
 */
package com.belvavik.gs.home;

import android.net.Uri;
import android.view.View;

import com.belvavik.gs.widget.FlowLayout;

import java.util.List;

class ImageRemoveClickListener implements View.OnClickListener {
    final PayCertactivity activity;

    final FlowLayout layout;

    final List uris;

    final Uri uri;

    final View view;

    ImageRemoveClickListener(PayCertactivity activity, FlowLayout layout, View view, List uris, Uri uri) {
        this.activity = activity;
        this.layout = layout;
        this.view = view;
        this.uris = uris;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        layout.removeView(view);
        // Removing the first equal URI from that shared list frees a slot under the five-picture
        // limit that openGallery and openCamera check.
        uris.remove(uri);
    }
}
