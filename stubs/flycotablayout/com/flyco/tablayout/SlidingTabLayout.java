// Stand-in for FlycoTabLayout (com.flyco.tablayout), written for this project, with only the members
// the app calls: a scrolling row of TextView tabs bound to a ViewPager, with an underline that
// follows the pager. setViewPager(vp, titles, activity, fragments) gives the pager a
// FragmentPagerAdapter over the fragments; tapping a tab turns the pager to it.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * These colours are fixed because this stub reads nothing from attrs. The library's
     * SlidingTabLayout takes its indicator and text colours, sizes and paddings from tl_
     * attributes.
     */
    private static final int SELECTED_COLOR = 0xFFE44036;
    private static final int UNSELECTED_COLOR = 0xFF666666;

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrentTab;
    private float mCurrentPositionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        if (vp == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        if (fragments == null || fragments.size() != titles.length) {
            throw new IllegalStateException("Fragments length must be the same as titles length !");
        }
        mViewPager = vp;
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        mCurrentTab = vp.getCurrentItem();
        mTabsContainer.removeAllViews();
        int padding = dp(15);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager.getCurrentItem() != position) {
                        mViewPager.setCurrentItem(position);
                    }
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabSelection(mCurrentTab);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            int offset = (int) (positionOffset * tab.getWidth());
            smoothScrollTo(tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        mCurrentPositionOffset = 0;
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        float left = current.getLeft() + current.getPaddingLeft();
        float right = current.getRight() - current.getPaddingRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentPositionOffset > 0) {
            float f = mCurrentPositionOffset;
            left += f * (next.getLeft() + next.getPaddingLeft() - left);
            right += f * (next.getRight() - next.getPaddingRight() - right);
        }
        canvas.drawRect(left, getHeight() - dp(2), right, getHeight(), mIndicatorPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
