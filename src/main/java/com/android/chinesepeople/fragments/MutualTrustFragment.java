/*
 * Wires four entry views to their screens and keeps the 知信 entry's label showing the chat client's
 * unread count. initView binds the views and sets the label once; the presenter's success
 * callback, which follows the request made in lazyload, sets it again, and refresh can also be
 * called from outside. Each tap opens one activity through readyGo.
 */
package com.android.chinesepeople.fragments;

import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.NewFriendsMsgActivity;
import com.android.chinesepeople.activity.WenYouQuanActivity;
import com.android.chinesepeople.activity.ZhiRenChatRoomActivity;
import com.android.chinesepeople.activity.ZhiXinChatRoomActivity;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.mvp.contract.MutialThustFragment_Contract;
import com.android.chinesepeople.mvp.presenter.MutialThustFragmentPresenter;
import com.hyphenate.chat.EMClient;

/**
 * The 互信 tab: the chat screens (知信 conversations, 知人 chat rooms), the friends' circle and new
 * friends' requests. refresh() shows the unread message count on 知信.
 */
public class MutualTrustFragment extends BaseLazyFragment<MutialThustFragment_Contract.View, MutialThustFragmentPresenter> implements MutialThustFragment_Contract.View, View.OnClickListener {
    /**
     * Kept as a field because refresh rewrites its text; null until initView runs.
     */
    TextView zhixinEntry;

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_mutual_trust;
    }

    @Override
    protected void initView() {
        // getView is null until the fragment's view exists, so initView must only be called after
        // that.
        View root = getView();
        zhixinEntry = root.findViewById(R.id.zhixin_entry);
        zhixinEntry.setOnClickListener(this);
        root.findViewById(R.id.zhiren_entry).setOnClickListener(this);
        root.findViewById(R.id.wenyouquan_entry).setOnClickListener(this);
        root.findViewById(R.id.new_friends_entry).setOnClickListener(this);
        refresh();
    }

    @Override
    protected void lazyload() {
        mPresenter.requestLayout();
    }

    @Override
    public MutialThustFragmentPresenter initPresenter() {
        return new MutialThustFragmentPresenter();
    }

    @Override
    public void success() {
        refresh();
    }

    public void refresh() {
        // Skips calls that arrive before initView has found the view.
        if (zhixinEntry == null) return;
        int unread = EMClient.getInstance().chatManager().getUnreadMessageCount();
        // 3 unread messages give "知信（3）"; with none the label is plain.
        zhixinEntry.setText(unread > 0 ? "知信（" + unread + "）" : "知信");
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other id do nothing.
        switch (v.getId()) {
            case R.id.zhixin_entry:
                readyGo(ZhiXinChatRoomActivity.class);
                break;
            case R.id.zhiren_entry:
                readyGo(ZhiRenChatRoomActivity.class);
                break;
            case R.id.wenyouquan_entry:
                readyGo(WenYouQuanActivity.class);
                break;
            case R.id.new_friends_entry:
                readyGo(NewFriendsMsgActivity.class);
                break;
        }
    }
}
