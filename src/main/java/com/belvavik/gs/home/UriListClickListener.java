/*
 * Click listener set on each thumbnail that PayCertactivity adds. It holds the same live list of
 * picture URIs that the activity keeps for the key, so any additions and removals are present when
 * it runs.
 */
package com.belvavik.gs.home;

import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class UriListClickListener implements View.OnClickListener {
    final PayCertactivity activity;

    final List uris;

    UriListClickListener(PayCertactivity activity, List uris) {
        this.activity = activity;
        this.uris = uris;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> picUris = new ArrayList<>();
        if (uris != null) {
            for (Object entry : uris) {
                // The list is raw, so each entry is cast, and an element that is not a Uri would
                // throw ClassCastException.
                Uri uri = (Uri) entry;
                picUris.add(uri.toString());
            }
        }

    }
}
