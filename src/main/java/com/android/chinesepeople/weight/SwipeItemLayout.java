/*
 * Makes a list row whose menu is opened by scrolling the row's own content sideways rather than by
 * moving its children. The main child is laid out across the row's full width, and the menu
 * children are laid out past its right edge, where they start hidden. slideTo clamps scrollX
 * between 0 and the summed menu width. The nested touch listener watches a RecyclerView's gestures
 * and keeps at most one open row in opened. On ACTION_DOWN it closes that row, it takes over
 * horizontal drags, and on release it snaps the dragged row fully open or shut.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.android.chinesepeople.R;

/**
 * List row that slides left to reveal a menu (e.g. a delete button). The child with id R.id.main
 * (or else the first child) fills the row; the other children sit in a row to its right and come
 * into view as the row slides. Add {@link OnSwipeItemTouchListener} to the RecyclerView to drive it.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * findViewById also searches deeper descendants, so the match is used only if it is a direct
     * child. Otherwise child 0 is used, or null when the row has no children.
     */
    private View mainView() {
        View main = findViewById(R.id.main);
        return main != null && main.getParent() == this ? main : getChildAt(0);
    }

    /**
     * Adds up the measured widths of the visible non-main children, so it is valid only after
     * measuring. For two buttons 80px and 120px wide it returns 200, and it returns 0 when there
     * is no menu, which stops the row from sliding.
     */
    private int menuWidth() {
        View main = mainView();
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != main && child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = mainView();
        if (main == null) {
            // With no children the row takes the parent's default size and lays nothing out.
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            return;
        }
        // First measures main against the parent's specs to learn the size it wants, and that size
        // becomes the row's own.
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(main.getMeasuredHeight(), heightMeasureSpec);
        // Measures main again at exactly the row's size so that it fills the row.
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != main) {
                // Each menu item may be at most as wide as the row and is exactly as tall as it,
                // so a button spans the row's height.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = mainView();
        if (main == null) {
            return;
        }
        // Main sits at the row's origin; the row's padding is not applied.
        main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        // Menu items start at main's right edge, outside the row's bounds, and only come into view
        // as scrollX grows.
        int left = main.getMeasuredWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != main && child.getVisibility() != GONE) {
                child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }

    /**
     * Clamps the position; with a 200px menu, x=250 scrolls to 200 and x=-30 scrolls to 0.
     */
    void slideTo(int x) {
        scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
    }

    /**
     * Any partial slide counts as open, not only a fully shown menu.
     */
    boolean isOpen() {
        return getScrollX() > 0;
    }

    public void open() {
        slideTo(menuWidth());
    }

    public void close() {
        slideTo(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row must not come back open.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    /**
     * Slides the rows of a RecyclerView: a horizontal drag moves the row under the finger, which on
     * release opens if more than half its menu shows. A touch on another row, or on the open row's
     * main part, closes the open row first.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        /**
         * The distance a finger must move before the gesture counts as a drag and not a tap.
         */
        private final int touchSlop;
        /**
         * The row under the last ACTION_DOWN, or null when that point has no row; only this row
         * can be dragged.
         */
        private SwipeItemLayout touched;
        /**
         * Set only when a drag ends with the row open; cleared when a later touch closes it.
         */
        private SwipeItemLayout opened;
        private float downX;
        private float downY;
        /**
         * The row's scrollX at ACTION_DOWN, so a drag on a half-open row continues from where the
         * row stands.
         */
        private int startScroll;
        /**
         * True once a drag has been taken over; onTouchEvent does nothing without it.
         */
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        /**
         * Accepts either a row that is itself a SwipeItemLayout or a ViewGroup whose first child
         * is one. Any other item cannot be swiped.
         */
        private static SwipeItemLayout find(RecyclerView rv, float x, float y) {
            View child = rv.findChildViewUnder(x, y);
            if (child instanceof SwipeItemLayout) {
                return (SwipeItemLayout) child;
            }
            if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0
                    && ((ViewGroup) child).getChildAt(0) instanceof SwipeItemLayout) {
                return (SwipeItemLayout) ((ViewGroup) child).getChildAt(0);
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    touched = find(rv, downX, downY);
                    if (opened != null && opened.isOpen()) {
                        // True when the touch falls in the strip the menu has revealed. For a
                        // 1000px row scrolled to 200, that means an x more than 800px from the
                        // row's left edge.
                        boolean onOpenMenu = touched == opened
                                && downX - opened.getLeft() > opened.getWidth() - opened.getScrollX();
                        if (!onOpenMenu) {
                            opened.close();
                            opened = null;
                            // Returning true takes the rest of this gesture away from the item's
                            // children, so a touch that closes a row does nothing else. dragging
                            // is false, so onTouchEvent ignores the gesture.
                            return true;
                        }
                    }
                    // Taken after the close check, so it reflects the row's scroll from before
                    // this gesture moves it.
                    startScroll = touched == null ? 0 : touched.getScrollX();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // Takes over only a drag that is past the slop and more horizontal than
                    // vertical; vertical drags are left to scroll the list.
                    if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Stops the RecyclerView's ancestors from intercepting, for example a
                        // pager that would also react to a horizontal drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        // From here on RecyclerView sends the gesture's events to onTouchEvent
                        // below.
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                    // A tap on the open row's menu runs the menu's click first, then the row closes.
                    if (opened != null && touched == opened) {
                        // Copied into a final local for the Runnable; opened is cleared at once,
                        // so the next touch does not try to close this row again.
                        final SwipeItemLayout item = opened;
                        opened = null;
                        item.post(new Runnable() {
                            @Override
                            public void run() {
                                item.close();
                            }
                        });
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Acts only on gestures that onInterceptTouchEvent took over as drags.
            if (!dragging || touched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // A finger moving left makes dx negative and scrollX larger. From a start of
                    // 0, moving 60px left scrolls to 60, and slideTo clamps the result.
                    touched.slideTo(startScroll - (int) (e.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Opens only past half the menu: with a 200px menu, 120 opens while exactly
                    // 100 closes. CANCEL is handled like a release, so the row never stays half
                    // open.
                    if (touched.getScrollX() > touched.menuWidth() / 2) {
                        touched.open();
                        opened = touched;
                    } else {
                        touched.close();
                    }
                    // Cleared so that events from a later gesture are not taken as part of this
                    // drag.
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
