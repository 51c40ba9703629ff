// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary), written for this app: the list divider.
package com.superrecycleview.superlibrary.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Leaves a gap of the given height in pixels below each row. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int height;

    public DividerItemDecoration(int height) {
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }
}
