/*
 * Full-screen pager over a list of image URIs, with a back view that closes it. startActivity
 * packs the title, start position and URI list into the intent. onCreate reads them back, falling
 * back to an empty list and position 0. It then hands the list to ImagePagerAdapter and registers
 * ImagePagerPageChangeListener before jumping to the start page.
 */
package com.belvavik.gs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.interheart.hlgy.R;
import com.belvavik.gs.util.TranSlucentActivity;
import com.belvavik.gs.util.Util;

import java.util.ArrayList;

/**
 * Full-screen viewer: pages through the given image URIs (local or remote), starting at position,
 * with the title on top and an "n/m" indicator below.
 */
public class ImagePagerActivity extends TranSlucentActivity implements View.OnClickListener {
    ViewPager pager;
    TextView indicatorText;

    /**
     * position is zero-based. images travels as a parcelable list, which works because Uri is
     * Parcelable.
     */
    public static void startActivity(Context context, String title, int position, ArrayList<Uri> images) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("position", position);
        intent.putParcelableArrayListExtra("images", images);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        // A missing extra becomes an empty list, so the adapter and the isEmpty check below never
        // see null.
        ArrayList<Uri> images = getIntent().getParcelableArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);

        TextView titleText = findViewById(R.id.common_title_text);
        titleText.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_back).setOnClickListener(this);
        pager = findViewById(R.id.pager);
        indicatorText = findViewById(R.id.tv_indicator);

        pager.setAdapter(new ImagePagerAdapter(this, images));
        pager.addOnPageChangeListener(new ImagePagerPageChangeListener(this));
        if (!images.isEmpty()) {
            // setCurrentItem(0) selects no new page, so the first indicator text is set here.
            indicatorText.setText(getString(R.string.viewpager_indicator, position + 1, images.size()));
        }
        pager.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        // Finishing comes first, then the exit animation is applied to the closing transition.
        finish();
        Util.changeViewOutAnim(this);
    }
}
