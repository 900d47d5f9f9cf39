/*
 * Lists stored friend-request and notification messages under a title bar, or a placeholder when
 * there are none. All the work happens in initview: it styles the bar, tints the status bar on
 * KitKat-era devices and reads the messages from InviteMessgeDao. It then reverses their order
 * and, when the list has entries, shows it through NewFriendsMsgAdapter and resets the stored
 * unread count to zero.
 */
package com.android.chinesepeople.activity;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.NewFriendsMsgAdapter;
import com.android.chinesepeople.base.EaseBaseActivity;
import com.android.chinesepeople.bean.InviteMessage;
import com.android.chinesepeople.db.InviteMessgeDao;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.SystemBarTintManager;
import com.android.chinesepeople.weight.TitleBar;

import java.util.Collections;
import java.util.List;

//新朋友界面，查看好友请求
public class NewFriendsMsgActivity extends EaseBaseActivity {

    ListView mListView;
    TitleBar titleBar;
    LinearLayout noContentParent;
    TextView tvContent;
    @Override
    public int initContentView() {
        return R.layout.em_activity_new_friends_msg;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle(getResources().getString(R.string.Application_and_notify));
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
        // Only API 19 and 20 match; from Lollipop on the tint manager is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatus(true);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.title_background);
            tintManager.setStatusBarDarkMode(true, this);
        }
        InviteMessgeDao dao = new InviteMessgeDao(this);
        List<InviteMessage> msgs = dao.getMessagesList();
        // Reversed in place, so the adapter sees the DAO's order backwards.
        Collections.reverse(msgs);
        if (IsNull.hasValue(msgs)){
            mListView.setVisibility(View.VISIBLE);
            noContentParent.setVisibility(View.GONE);
            NewFriendsMsgAdapter adapter = new NewFriendsMsgAdapter(this,1,msgs);
            mListView.setAdapter(adapter);
            // Cleared only after the list is shown; with no messages the stored count is left as
            // it is.
            dao.saveUnreadMessageCount(0);
        }else {
            mListView.setVisibility(View.GONE);
            noContentParent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty because initview already loads and shows the data.
     */
    @Override
    public void initData() {
    }
}
