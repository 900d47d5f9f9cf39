/*
 * Passes every scroll change of this NestedScrollView on to one optional listener, after the
 * normal scroll handling.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * NestedScrollView that reports each scroll change to its {@link ScrollViewListener}.
 */
public class ObservableScrollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The parent handles the scroll first, so the listener sees the new position already
        // applied.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Nothing is reported until a listener is set; setting a new one replaces the old one.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
