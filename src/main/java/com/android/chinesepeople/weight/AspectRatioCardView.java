/*
 * A CardView whose measured height is forced to a fixed fraction of its measured width.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class AspectRatioCardView extends CardView{
    /**
     * 宽高比例
     */
    private float ratio = 0.52f;

    public AspectRatioCardView(Context context) {
        this(context, null);
    }

    public AspectRatioCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // After the normal measure pass, height becomes width times ratio, truncated: a width of
        // 1000 px gives 520 px.
        if (ratio > 0.0) {
            int width = getMeasuredWidth();
            int height = (int) (width * ratio);
            setMeasuredDimension(getMeasuredWidth(), height);
            // The same height is written into the layout params, which must already be set, so the
            // parent lays the card out at that height too.
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = height;
            setLayoutParams(params);
        }
    }

}
