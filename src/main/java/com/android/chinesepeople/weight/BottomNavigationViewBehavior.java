/*
 * A CoordinatorLayout behavior that pins a view to the bottom of its parent and slides it down out
 * of view in step with how far the AppBarLayout it depends on has scrolled up.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滚动设置
 */
public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<View> {
    public BottomNavigationViewBehavior() {
        super();
    }

    public BottomNavigationViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // The top margin is the parent height minus the child height, so the child sits flush with
        // the bottom edge.
        lp.topMargin = parent.getMeasuredHeight() - child.getMeasuredHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) dependency.getLayoutParams();
        // The cast requires the app bar to use AppBarLayout.Behavior.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        int translateHeight = behavior.getTopAndBottomOffset();
        // The offset is negative while the app bar moves up; it is scaled by child height over app
        // bar height with integer division. For example an offset of -100, an app bar of 200 and a
        // child of 56 give 28, and an offset of -200 gives 56, fully hiding the child.
        translateHeight = -translateHeight * child.getMeasuredHeight() / dependency.getMeasuredHeight();
        ViewCompat.setTranslationY(child, translateHeight);
        // Returns false to report no change to the child's layout; only its translation was set.
        return false;
    }

}
