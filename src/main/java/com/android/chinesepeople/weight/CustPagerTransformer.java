package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Card pager effect: the centred page is full size and the pages beside it shrink and fade a
 * little, so their edges show as smaller cards.
 */
public class CustPagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    public CustPagerTransformer(Context context) {
    }

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        page.setScaleX(1 - (1 - MIN_SCALE) * offset);
        page.setScaleY(1 - (1 - MIN_SCALE) * offset);
        page.setAlpha(1 - (1 - MIN_ALPHA) * offset);
    }
}
