/*
 * A ScrollView that takes a gesture away from its children once the finger has moved vertically by
 * more than the system touch slop. The down position is stored in onInterceptTouchEvent, and each
 * later move is measured against it. Smaller moves fall back to the normal ScrollView decision.
 */
package com.android.chinesepeople.weight.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 纵向滑动时拦截子view触摸事件的ScrollView
 */
public class FullyScrollview extends ScrollView{

    // 触摸事件的坐标
    private int downX;
    private int downY;
    private int mTouchSlop;//判断是否为滑动的最小距离

    public FullyScrollview(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();//获取滑动距离的最小值
    }

    public FullyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FullyScrollview(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                // Raw screen coordinates keep the start point fixed even while this view scrolls
                // its content.
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical distance counts. With a slop of 8 px, a 10 px vertical move is
                // intercepted no matter how far the finger moved sideways.
                int moveY = (int) ev.getRawY();
                //判断是否为纵向滑动
                if(Math.abs(moveY - downY) > mTouchSlop)
                    return true; //true是拦截子view滚动事件，父View自己处理滚动事件
                else
                    return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
