/*
 * A ViewPager that loops endlessly over the views of a BaseAdapter and moves on one page every
 * mAutoRunTime milliseconds. setBaseAdapter wraps the adapter in a PagerAdapter that reports
 * Integer.MAX_VALUE pages and maps each page index onto the real items with a modulo. A Handler
 * and a self-reposting Runnable drive the timer, gated by isStop: starting posts the task only
 * while stopped, and cancelling removes it only while running. A user drag pauses the timer and it
 * resumes when scrolling settles; detaching from the window pauses it and attaching starts it
 * again.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

// 简单封装ViewPager主要有点
// 1: 自动轮播
// 2: 换页面时动画暂停
// 3: 再次显示时动画自动开始
public class AutoRunViewPager extends ViewPager {

    private Handler mHandler;
    private Runnable mRunnable;
    //轮播停止标示为 默认为true
    private boolean isStop = true;
    //轮播间隔事件 默认5S
    private int mAutoRunTime = 5000;
    //复用Adapter
    private BaseAdapter mBaseAdapter;
    private AutoRunViewPager.OnItemChangeListener onItemChangeListener;
    private AutoRunViewPager.OnItemClickListener onItemClickListener;

    public AutoRunViewPager(Context context) {
        super(context);
        init();
    }

    public AutoRunViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mRunnable = new AutoRunTask();
        // Each message moves to the next page, or back to page 0 when the next index would equal
        // the real item count; with no adapter or no items nothing happens.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (mBaseAdapter != null && mBaseAdapter.getCount() != 0) {
                    if (AutoRunViewPager.this.getCurrentItem() + 1 == mBaseAdapter.getCount()) {
                        AutoRunViewPager.this.setCurrentItem(0);
                    } else {
                        AutoRunViewPager.this.setCurrentItem(AutoRunViewPager.this.getCurrentItem() + 1);
                    }
                }
            }
        };

        //设置ViewPager监听器
        setOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                if (onItemChangeListener != null) {
                    // Reports the real item index, the page index modulo the item count, so
                    // mBaseAdapter must be set before any page is selected.
                    onItemChangeListener.onItemChange(AutoRunViewPager.this, position % mBaseAdapter.getCount());
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int evevt) {
                // State 0 is idle: the timer restarts once scrolling stops, and dragging or
                // settling cancels it, so a pending advance does not fire mid-swipe.
                if (evevt == 0) {//页面滑动结束
                    startAutoRun();
                } else {
                    cancelAutoRun();
                }
            }
        });
    }

    //对外轮播开关
    public void setStop(boolean flag) {
        // Setting false without posting the task makes the next startAutoRun a no-op, since it
        // posts only while isStop is true.
        this.isStop = flag;
    }

    //对外返回上一次开关状态
    public boolean isStop() {
        return this.isStop;
    }

    //设置数据Adapter，无限轮播
    public void setBaseAdapter(BaseAdapter adapter) {
        this.mBaseAdapter = adapter;
        // A null or empty adapter leaves the pager with no PagerAdapter and the timer not started.
        if (this.mBaseAdapter == null || this.mBaseAdapter.getCount() == 0) {
            return;
        }
        //调用setAdapter
        setAdapter(new AutoPagerAdapter());
        //setCurrentItem 必须写在setAdapter后面
        setCurrentItem((Integer.MAX_VALUE / this.mBaseAdapter.getCount() / 2) * this.mBaseAdapter.getCount());
        startAutoRun();
    }

    //重置页面位置
    public void resetPosition() {
        // Jumps to absolute page 0, which is real item 0 but sits at the very start of the looping
        // range.
        setCurrentItem(0);
    }

    //开始轮播
    public void startAutoRun() {
        //首先控制开关
        if (this.isStop) {
            this.isStop = false;
            // Schedules the first advance one interval later; AutoRunTask then reposts itself.
            mHandler.postDelayed(mRunnable, mAutoRunTime);
        }
    }

    //关闭轮播
    public void cancelAutoRun() {
        //首先控制开关
        if (!this.isStop) {
            this.isStop = true;
            // Removes any pending task, so no further advance fires until startAutoRun is called.
            mHandler.removeCallbacks(mRunnable);
        }
    }

    public void setOnItemClickListener(AutoRunViewPager.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChangeListener(AutoRunViewPager.OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    //关闭自动轮播
    @Override
    protected void onDetachedFromWindow() {
        cancelAutoRun();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        startAutoRun();
        super.onAttachedToWindow();
    }

    //自动轮播Adapter
    class AutoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            //返回系统最大值 实现无限循环轮播
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return (arg0 == arg1);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page view whenever this adapter is
            // notified of a change.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {

            // Maps the virtual page index to a real item index; with 3 items, page 1073741824 is
            // item 1.
            position = position % mBaseAdapter.getCount();

            final int realPosition = position;
            // A new view is requested for every page, with no convertView or parent, and added
            // straight to the container.
            final View view = mBaseAdapter.getView(position, null, null);
            container.addView(view);
            //Item点击事件
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(container, view, realPosition);
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    //自动轮播任务
    class AutoRunTask implements Runnable {
        @Override
        public void run() {
            // The page change happens through the Handler message; the task then reposts itself
            // only while isStop is false, so cancelAutoRun ends the chain.
            mHandler.sendEmptyMessage(0);
            if (mHandler != null && !isStop) {
                mHandler.postDelayed(this, mAutoRunTime);
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    public interface OnItemChangeListener {
        void onItemChange(ViewGroup parent, int position);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

}
