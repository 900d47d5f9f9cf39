package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.EaseBaseActivity;
import com.android.chinesepeople.weight.TitleBar;
import com.hyphenate.chat.EMClient;

/**
 * The IM groups. MainActivity calls instance.onResume() to reload them when a group changes while
 * this screen is on top. The IM client here (the Hyphenate stand-in) has no groups, so the screen
 * shows that there are none.
 */
public class GroupsActivity extends EaseBaseActivity {
    public static GroupsActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_im_groups;
    }

    @Override
    public void initview() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setImmersive(true);
        titleBar.setTitle("群聊");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }

    /** Reloads the groups; public so that MainActivity can call it. */
    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().groupManager().loadAllGroups();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
