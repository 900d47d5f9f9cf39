package com.android.chinesepeople.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v4.widget.NestedScrollView;

/**
 * NestedScrollView (which lays out the lists inside it whole) that reports each scroll change to
 * its {@link ScrollViewListener}, so the host can fade its title bar in as the page scrolls.
 */
public class AlphaTitleScrollView extends NestedScrollView {

    private ScrollViewListener scrollViewListener;

    public AlphaTitleScrollView(Context context) {
        super(context);
    }

    public AlphaTitleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(AlphaTitleScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
