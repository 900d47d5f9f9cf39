/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), written for this project:
 * only the members the app calls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content child. Pulling the content down past the trigger distance while it is at its
 * top starts a refresh, pulling it up while it is at its bottom starts a load-more; the content
 * then stays moved aside, with a spinner in the gap, until finishRefresh/finishLoadMore.
 * Load-more is enabled by setting a load-more listener, unless setEnableLoadMore said otherwise.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final int touchSlop;
    private final int triggerDistance;
    private final ProgressBar header;
    private final ProgressBar footer;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private float downY;
    private boolean dragging;
    private boolean pullDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        // Plain spinners stand in for the header and footer here, with no text and no pull
        // progress; the real layout draws its RefreshHeader and RefreshFooter components, which
        // the app can replace.
        header = addIndicator(Gravity.TOP);
        footer = addIndicator(Gravity.BOTTOM);
    }

    private ProgressBar addIndicator(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        int size = triggerDistance * 2 / 3;
        LayoutParams params = new LayoutParams(size, size, gravity | Gravity.CENTER_HORIZONTAL);
        params.topMargin = params.bottomMargin = (triggerDistance - size) / 2;
        bar.setVisibility(GONE);
        addView(bar, params);
        return bar;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = canPull(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return state == IDLE;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging) {
                    dragging = canPull(dy);
                }
                if (dragging) {
                    content.setTranslationY(pullDown ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float offset = content.getTranslationY();
                    if (offset >= triggerDistance) {
                        begin(REFRESHING);
                    } else if (offset <= -triggerDistance) {
                        begin(LOADING);
                    } else {
                        content.animate().translationY(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canPull(float dy) {
        View content = content();
        if (state != IDLE || content == null || Math.abs(dy) < touchSlop) {
            return false;
        }
        pullDown = dy > 0;
        return pullDown ? enableRefresh && !content.canScrollVertically(-1)
                : enableLoadMore && !content.canScrollVertically(1);
    }

    private void begin(int newState) {
        state = newState;
        (newState == REFRESHING ? header : footer).setVisibility(VISIBLE);
        content().animate().translationY(newState == REFRESHING ? triggerDistance : -triggerDistance);
        if (newState == REFRESHING && refreshListener != null) {
            refreshListener.onRefresh(this);
        } else if (newState == LOADING && loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private RefreshLayout end(int ending) {
        if (state == ending) {
            state = IDLE;
            header.setVisibility(GONE);
            footer.setVisibility(GONE);
            View content = content();
            if (content != null) {
                content.animate().translationY(0);
            }
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return end(REFRESHING);
    }

    /**
     * The success flag is ignored in this stub; the real layout hands it to its header, which can
     * then show that the refresh failed.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return end(REFRESHING);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return end(LOADING);
    }

    /**
     * The success flag is ignored here too, unlike the real layout, which passes it on to its
     * footer.
     */
    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return end(LOADING);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        manualLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || !manualLoadMore;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }
}
