/*
 * Removes one picked image: the click takes the thumbnail view captured at construction off the
 * flow layout and drops its Uri from the list passed in, keeping both in step.
 */
package com.belvavik.gs.home;

import android.net.Uri;
import android.view.View;

import com.belvavik.gs.widget.FlowLayout;

import java.util.List;

/**
 * 删除已选择的图片
 *
 */
class ClearImageListener implements View.OnClickListener {

    final AddInfoActivity activity;
    final FlowLayout layout;
    final View view;
    final List items;
    final Uri uri;

    ClearImageListener(AddInfoActivity activity,
                       FlowLayout layout,
                       View view,
                       List items,
                       Uri uri) {
        this.activity = activity;
        this.layout = layout;
        this.view = view;
        this.items = items;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        // The captured view is removed, not the clicked one, so the listener works when set on a
        // child delete control.
        layout.removeView(this.view);
        // List.remove(Object) drops only the first equal Uri and leaves the list unchanged if none
        // matches.
        items.remove(uri);
    }
}
