// Stand-in for SuperRecycleView (com.superrecycleview.superlibrary), written for this app.
package com.superrecycleview.superlibrary.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A RecyclerView with pull-to-refresh and load-more. Dragging down past a threshold while the list
 * is at its top, then letting go, calls onRefresh; scrolling until the last row shows calls
 * onLoadMore. Each stays busy until completeRefresh / completeLoadMore; setNoMore(true) stops
 * load-more until the next completeRefresh. A spinning arc is drawn at the top or bottom while busy.
 */
public class SuperRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;

    private final float density;
    private final Paint spinnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY = -1;
    private float pullDistance;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        spinnerPaint.setStyle(Paint.Style.STROKE);
        spinnerPaint.setStrokeWidth(3 * density);
        spinnerPaint.setColor(0xFF999999);
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    /** This stand-in draws one spinner look whatever the style. */
    public void setRefreshProgressStyle(int style) {
    }

    /** This stand-in draws one spinner look whatever the style. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * true shows the refresh spinner and, when a listener is set, starts a refresh as a pull would;
     * false is completeRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            completeRefresh();
        } else if (!this.refreshing) {
            startRefresh();
        }
    }

    /** A finished refresh also ends the "no more" state: its answer decides setNoMore afresh. */
    public void completeRefresh() {
        refreshing = false;
        noMore = false;
        invalidate();
    }

    public void completeLoadMore() {
        loadingMore = false;
        invalidate();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        invalidate();
    }

    private void startRefresh() {
        refreshing = true;
        invalidate();
        if (loadingListener != null) {
            loadingListener.onRefresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A row may have taken the DOWN; then the drag starts at the first MOVE seen here.
                if (downY < 0) {
                    downY = e.getRawY();
                }
                // Only a downward drag that starts with the list at its top counts as a pull.
                if (refreshEnabled && !refreshing && !canScrollVertically(-1) && e.getRawY() > downY) {
                    pullDistance = e.getRawY() - downY;
                    setTranslationY(pullDistance / 2);
                    return true;
                }
                pullDistance = 0;
                setTranslationY(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean pulled = pullDistance > 64 * density && e.getActionMasked() == MotionEvent.ACTION_UP;
                downY = -1;
                pullDistance = 0;
                setTranslationY(0);
                if (pulled && refreshEnabled && !refreshing && loadingListener != null) {
                    startRefresh();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy <= 0 || !loadMoreEnabled || loadingListener == null || loadingMore || refreshing || noMore) {
            return;
        }
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (!(manager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            loadingMore = true;
            invalidate();
            loadingListener.onLoadMore();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (!refreshing && !loadingMore && pullDistance <= 0) {
            return;
        }
        float radius = 10 * density;
        float cx = getWidth() / 2f;
        float cy = refreshing || pullDistance > 0 ? 2 * radius : getHeight() - 2 * radius;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float start = (SystemClock.uptimeMillis() % 1000) * 360f / 1000f;
        canvas.drawArc(oval, start, 270, false, spinnerPaint);
        if (refreshing || loadingMore) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
