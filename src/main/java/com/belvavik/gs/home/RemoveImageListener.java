/*
 * Deletes one image from the form: the click first removes its thumbnail from the flow layout,
 * then removes the matching entry from one of the activity's per-key stores. Images not flagged
 * selected are kept as path strings in picPaths, selected ones as Uris in picUris; both maps are
 * looked up by key, and logoUrl identifies the entry to drop.
 */
package com.belvavik.gs.home;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.belvavik.gs.widget.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 删除已添加的图片
 *
 */
class RemoveImageListener implements View.OnClickListener {

    final AddInfoActivity activity;
    final FlowLayout layout;
    final View view;
    final boolean selected;
    final String key;
    final String logoUrl;

    RemoveImageListener(AddInfoActivity activity,
                        FlowLayout layout,
                        View view,
                        boolean selected,
                        String key,
                        String logoUrl) {
        this.activity = activity;
        this.layout = layout;
        this.view = view;
        this.selected = selected;
        this.key = key;
        this.logoUrl = logoUrl;
    }

    @Override
    public void onClick(View view) {
        layout.removeView(this.view);
        // The selected flag picks the store: false means string paths in picPaths, true means Uris
        // in picUris.
        if (!selected) {
            //按地址保存的图片

            String[] picturePaths = activity.picPaths.get(key);

            // Key must have an entry in picPaths; a null array here would throw
            // NullPointerException.
            for (String path : picturePaths) {
                Log.d("iv_del", "onClick-1 = " + path);
            }
            // The array is copied into an ArrayList because the list from Arrays.asList is
            // fixed-size and its iterator cannot remove.
            List<String> newPaths = new ArrayList<>(Arrays.asList(picturePaths));
            Log.d("iv_del", "onClick0 = " + newPaths + " logoUrl= " + logoUrl);
            Iterator<String> iterator = newPaths.iterator();
            while (iterator.hasNext()) {
                String path = iterator.next();
                // Only the first path equal to logoUrl is removed, e.g. [a, b, a] with logoUrl a
                // becomes [b, a]; no match leaves the paths unchanged.
                if (path.equals(logoUrl)) {
                    iterator.remove();
                    break;
                }
            }
            Log.d("iv_del", "onClick1 = " + newPaths);
            String[] newPicturePaths = new String[newPaths.size()];
            // toArray fills the presized array, so the stored array holds exactly the remaining
            // paths.
            newPicturePaths = newPaths.toArray(newPicturePaths);
            for (String path1 : newPicturePaths) {
                Log.d("iv_del", "onClick2-1 = " + path1);
            }

            // A new, shorter array replaces the old one under the same key.
            activity.picPaths.put(key, newPicturePaths);
        } else {
            //按 Uri 保存的图片

            List<Uri> uris = activity.picUris.get(key);
            // Key must map to a list that supports removal; each Uri's string form is compared
            // with logoUrl and only the first match is dropped.
            Iterator<Uri> iterator = uris.iterator();
            while (iterator.hasNext()) {
                Uri uri = iterator.next();
                if (uri.toString().equals(logoUrl)) {
                    iterator.remove();
                    break;
                }
            }
            // The list was changed in place, so this put stores the same list under the same key.
            activity.picUris.put(key, uris);
        }
    }
}
