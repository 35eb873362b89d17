/*
 * The spinner is added in the constructor, so children inflated from XML come after it and are
 * drawn over it, hiding it until the list moves down. onInterceptTouchEvent claims a drag that
 * runs downward while the list is at its top; onTouchEvent then moves the list and decides what
 * happens on release. The refreshing and loadingMore flags are shared by both paths, and only
 * stopRefresh and stopLoadMore clear them.
 */
package com.frame.library.refreshloadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Wraps one ListView or RecyclerView. Dragging it down from its top past 80dp and releasing calls
 * onRefresh (the list stays pulled down with a spinner until stopRefresh); scrolling to its last
 * item calls onLoadMore once until stopLoadMore. A ListView's OnScrollListener is taken for this.
 */
public class RefreshLoadMoreLayout extends FrameLayout {

    public interface OnRefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final int threshold;
    private final int touchSlop;
    private final ProgressBar progress;
    private View child;
    private OnRefreshLoadMoreListener listener;
    private float downY;
    private boolean refreshing, loadingMore;

    public RefreshLoadMoreLayout(Context context) {
        this(context, null);
    }

    public RefreshLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 80dp in pixels, e.g. 240 at density 3; the spinner is a square of half that, 120.
        threshold = (int) (80 * getResources().getDisplayMetrics().density);
        // Moves shorter than the slop stay with the list, so taps and small jitters are not taken
        // over.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(threshold / 2, threshold / 2, Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        refreshing = false;
        progress.setVisibility(GONE);
        if (child != null) {
            child.animate().translationY(0);
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    /** All addView variants, XML inflation included, end here: the first view after the spinner is the list. */
    @Override
    public void addView(View view, int index, ViewGroup.LayoutParams params) {
        super.addView(view, index, params);
        // progress is assigned before its own addView call, so the spinner is skipped here; views
        // added after the first list are kept but not hooked.
        if (view != progress && child == null) {
            child = view;
            hookLoadMore(view);
        }
    }

    private void hookLoadMore(View view) {
        if (view instanceof AbsListView) {
            ((AbsListView) view).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView list, int state) {
                    // Fires when scrolling settles with the last item on screen. The count check
                    // keeps an empty list, where the last visible position -1 equals count - 1,
                    // from matching.
                    if (state == SCROLL_STATE_IDLE && list.getCount() > 0
                            && list.getLastVisiblePosition() == list.getCount() - 1) {
                        loadMore();
                    }
                }

                @Override
                public void onScroll(AbsListView list, int first, int visible, int total) {
                }
            });
        } else if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // dy > 0 means scrolling toward the end. This fires on every such step at the
                    // bottom, and loadMore's guard keeps it to one call.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private void loadMore() {
        // One request at a time: the flag stays set until stopLoadMore, and no load-more starts
        // during a refresh.
        if (!loadingMore && !refreshing && listener != null) {
            loadingMore = true;
            listener.onLoadMore();
        }
    }

    /** Takes over a downward drag when the list is at its top. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (child == null || refreshing) {
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN always passes through here, so downY is fresh for onTouchEvent's
            // distance; returning false leaves the touch with the list until a drag is claimed.
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return e.getY() - downY > touchSlop && !child.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (child == null || refreshing) {
            return super.onTouchEvent(e);
        }
        // Clamped at 0, so moving back above the start never pulls the list upward.
        float dy = Math.max(0, e.getY() - downY);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                progress.setVisibility(VISIBLE);
                // Half the finger distance: 240px of finger travel (the threshold at density 3)
                // moves the list 120px, the spinner's full height.
                child.setTranslationY(dy / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel, a short drag or a missing listener all go through stopRefresh, which
                // hides the spinner and animates the list back to 0.
                if (e.getActionMasked() == MotionEvent.ACTION_UP && dy >= threshold && listener != null) {
                    refreshing = true;
                    // Parks the list half a threshold down, so the spinner stays uncovered until
                    // stopRefresh.
                    child.animate().translationY(threshold / 2f);
                    listener.onRefresh();
                } else {
                    stopRefresh();
                }
                break;
        }
        return true;
    }
}
