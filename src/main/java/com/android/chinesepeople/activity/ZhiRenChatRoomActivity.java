/*
 * Lists chat rooms. initData requests the room list with the logged-in user's id and token.
 * getChatRoomListSuccess copies the result into datalists, which the adapter shows, and refreshes
 * the list. Tapping a row opens ChatActivity with chatType 3 and that room's getLtshxid value as
 * "userId".
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ChatRoomListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ZhiRenChatRoom_Contract;
import com.android.chinesepeople.mvp.presenter.ZhiRenChatRoomPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 知人话室
 */
public class ZhiRenChatRoomActivity extends BaseActivity<ZhiRenChatRoom_Contract.View, ZhiRenChatRoomPresenter> implements ZhiRenChatRoom_Contract.View {
    TitleBar titleBar;
    RecyclerView recycler;

    /**
     * The adapter holds this same list object, so updates must change it in place (clear and
     * addAll) rather than replace it.
     */
    private List<ChatRoomListResult> datalists;
    private BaseRecyclerAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_zhiren_chatroom;
    }

    @Override
    public void initData() {
        UserInfo userInfo = SingleInstance.getInstance().getUser();
        mPresenter.requestChatRoomList(userInfo.getUserId(), userInfo.getToken());
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("知人话室");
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
        // Turns off the list's focus and its own nested scrolling, and declares that adapter
        // changes do not change its size.
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        recycler.setLayoutManager(layoutManager);
        // Created only once, so a repeated initview keeps the same list instance.
        if (datalists == null) {
            datalists = new ArrayList<>();
        }
        adapter = new BaseRecyclerAdapter<ChatRoomListResult>(mcontext, datalists, R.layout.zhiren_chatroom_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ChatRoomListResult item, int position, boolean isScrolling) {
                // Each row shows a circular image from getLtsslt and a name from getLtsmc.
                ImageView headImg = (ImageView) holder.getView(R.id.head_img);
                GlideImgManager.loadCircleImage(mcontext, item.getLtsslt(), headImg);
                holder.setText(R.id.name, item.getLtsmc());
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 3);
                // position indexes datalists, the same list the adapter renders, so row and room
                // match.
                bundle.putString("userId", datalists.get(position).getLtshxid());
                readyGo(ChatActivity.class, bundle);
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public ZhiRenChatRoomPresenter initPresenter() {
        return new ZhiRenChatRoomPresenter();
    }

    @Override
    public void getChatRoomListSuccess(List<ChatRoomListResult> results) {
        // A null result leaves the current rows in place; an empty list clears them.
        if (results != null) {
            datalists.clear();
            datalists.addAll(results);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getChatRoomListFailed(String error) {
        showToast(error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated views with ButterKnife after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
