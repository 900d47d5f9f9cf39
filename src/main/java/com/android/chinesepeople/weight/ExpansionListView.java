package com.android.chinesepeople.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView expanded to the height of all its rows, so it can sit in a header or a scrolling
 * parent without scrolling itself.
 */
public class ExpansionListView extends ListView {

    public ExpansionListView(Context context) {
        super(context);
    }

    public ExpansionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
