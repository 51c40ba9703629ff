/*
 * Grid adapter for SelectPhotoActivity that reads photos and selected directly from the activity.
 * The activity must therefore call notifyDataSetChanged after changing either. Each cell is a
 * square a third of the screen wide, loaded at that size, with a check view shown when its URI
 * string is in selected.
 */
package com.belvavik.gs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.interheart.hlgy.R;
import com.belvavik.gs.util.FrescoUtil;

/**
 * Square thumbnails of SelectPhotoActivity.photos, three per row; picked ones show a check mark.
 */
class SelectPhotoAdapter extends BaseAdapter {
    final SelectPhotoActivity activity;
    private final int itemSize;

    SelectPhotoAdapter(SelectPhotoActivity activity) {
        this.activity = activity;
        // For example, a 1080-pixel-wide screen gives 360-pixel cells; integer division drops any
        // remainder.
        this.itemSize = activity.getResources().getDisplayMetrics().widthPixels / 3;
    }

    @Override
    public int getCount() {
        return activity.photos.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_select_photo, parent, false);
            // The height is set once when a cell is inflated, and recycled cells keep it.
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
        }
        String uri = activity.photos.get(position).toString();
        SimpleDraweeView ivPhoto = convertView.findViewById(R.id.iv_photo);
        FrescoUtil.setImageUrl(ivPhoto, uri, itemSize, itemSize);
        // Visibility is set on every bind because a recycled cell still carries the previous
        // position's state.
        convertView.findViewById(R.id.tv_check).setVisibility(activity.selected.contains(uri) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
