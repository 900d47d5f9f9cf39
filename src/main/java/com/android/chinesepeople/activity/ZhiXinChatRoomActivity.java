/*
 * Hosts a ConversationListFragment in R.id.container. On API levels 19 and 20 only, it makes the
 * status bar translucent and tints it. Whenever the window focus changes, it sets the container's
 * top margin to the status bar height so the content sits just below the bar.
 */
package com.android.chinesepeople.activity;

import android.os.Build;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.EaseBaseActivity;
import com.android.chinesepeople.utils.StatusBarUtil;
import com.android.chinesepeople.utils.SystemBarTintManager;

public class ZhiXinChatRoomActivity extends EaseBaseActivity {
    private ConversationListFragment conversationListFragment;

    @Override
    public int initContentView() {
        return R.layout.activity_zhixin_chatroom;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        //如果5.0以下的手机就用状态栏技巧沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            //自定义颜色
            tintManager.setStatusBarTintResource(R.color.title_background);
            tintManager.setStatusBarDarkMode(true,this);
        }

        //初始化fragment
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof ConversationListFragment) {
            conversationListFragment = (ConversationListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        } else {
            conversationListFragment = new ConversationListFragment();
            // Adds a ConversationListFragment only when the container does not already hold one.
            getSupportFragmentManager().beginTransaction().add(R.id.container,conversationListFragment).commit();
        }


    }

    //获取状态栏的高度，使页面内容紧贴在状态栏下方
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The cast requires the container's parent to be a LinearLayout, otherwise a
        // ClassCastException is thrown.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.container);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
        //获取状态栏高度
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Recomputed on every focus change; the same height gives the same margin, for example 63
        // px gives topMargin 63.
        params.topMargin = statusBarHeight;//设置当前容器的顶部距离为状态栏的高度
        frameLayout.setLayoutParams(params);

    }
}
