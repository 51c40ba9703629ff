/*
 * Image picker over the device's MediaStore. onCreate reads the mode and limit, fills photos once
 * with URIs newest first, and shows them through SelectPhotoAdapter, which reads photos and
 * selected straight from this activity. In single mode the first tap returns its URI. In multi
 * mode taps toggle URIs in selected, capped at max, and the confirm view returns the list. The
 * back view closes without setting a result.
 */
package com.belvavik.gs;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the device's MediaStore. Extra "type": 0 picks one image, 1 picks up to "max"
 * images. The result is RESULT_OK with "drr": a URI string for type 0, or an ArrayList of URI
 * strings for type 1. The URIs are content:// URIs of the media table.
 */
public class SelectPhotoActivity extends TranSlucentActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    TextView tvRight;
    GridView gvPhoto;
    TextView tvEmpty;

    /**
     * max defaults to 1, so a multi pick started without it allows a single image.
     */
    int type;
    int max;
    /**
     * Shared with SelectPhotoAdapter, which indexes photos by grid position and checks selected
     * for each cell's URI string.
     */
    final List<Uri> photos = new ArrayList<>();
    final ArrayList<String> selected = new ArrayList<>();
    private SelectPhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_photo);
        type = getIntent().getIntExtra("type", 0);
        max = getIntent().getIntExtra("max", 1);

        findViewById(R.id.tv_back).setOnClickListener(this);
        tvRight = findViewById(R.id.tv_right);
        tvRight.setOnClickListener(this);
        // Only the multi pick needs a confirm button; a single pick returns on the first tap.
        tvRight.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        gvPhoto = findViewById(R.id.gv_photo);
        tvEmpty = findViewById(R.id.tv_empty);

        loadPhotos();
        adapter = new SelectPhotoAdapter(this);
        gvPhoto.setAdapter(adapter);
        gvPhoto.setOnItemClickListener(this);
        // photos is filled only by loadPhotos above. A denied permission leaves it empty, and
        // tvEmpty then shows.
        tvEmpty.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        // Sets the initial counter, for example 0/9 when max is 9.
        updateConfirm();
    }

    /**
     * Newest images first.
     */
    private void loadPhotos() {
        Cursor cursor = null;
        try {
            // Only _ID is projected; each id is appended to the table URI to build that image's
            // content URI.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media._ID}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    photos.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                }
            }
        } catch (SecurityException e) {
            // Without read permission the query throws SecurityException; photos stays empty and a
            // toast explains why.
            Util.showToast(this, "没有读取相册的权限");
        } finally {
            // finally closes the cursor on both the normal path and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void updateConfirm() {
        tvRight.setText("完成(" + selected.size() + "/" + max + ")");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Selection is tracked by URI string, the same form the adapter compares and the result
        // carries.
        String uri = photos.get(position).toString();
        if (type == 0) {
            setResult(RESULT_OK, new Intent().putExtra("drr", uri));
            finish();
            Util.changeViewOutAnim(this);
            return;
        }
        // Tapping a picked image unpicks it even at the limit, but a new pick past max is refused.
        // For example, with max 3 and three picked, a fourth new tap only shows a toast.
        if (selected.contains(uri)) {
            selected.remove(uri);
        } else if (selected.size() < max) {
            selected.add(uri);
        } else {
            Util.showToast(this, "最多选择" + max + "张图片");
            return;
        }
        // The counter and grid refresh only after a change; the refused case has already returned
        // above.
        updateConfirm();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                Util.changeViewOutAnim(this);
                break;
            case R.id.tv_right:
                // An empty selection is not returned, and the user stays on the screen.
                if (selected.isEmpty()) {
                    Util.showToast(this, "请选择图片");
                    return;
                }
                // Returns the list under the same "drr" key that single mode uses for its one
                // string.
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("drr", selected));
                finish();
                Util.changeViewOutAnim(this);
                break;
            default:
                break;
        }
    }
}
