package com.android.chinesepeople.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Parent height constraint is replaced so the grid reports the height of all its rows instead of
 * scrolling internally.
 */
public class GridViewInScrollView extends GridView {
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so every item is laid out inside a scrolling parent
        int measureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);

        // The incoming heightMeasureSpec is ignored. The two-bit shift keeps the size inside the
        // 30 bits a MeasureSpec leaves beside its mode bits.
        super.onMeasure(widthMeasureSpec, measureSpec);
    }

    public GridViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewInScrollView(Context context) {
        super(context);
    }

    public GridViewInScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
