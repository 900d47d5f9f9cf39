/*
 * Sends IM text messages to one chat target and lists the ones sent in this session. onCreate
 * reads the target and chat type from the extras, and initview builds the title bar, the list and
 * the send button. sendText then creates each message, sets its chat type, hands it to the IM chat
 * manager and appends it to the list. The static activityInstance points to the open chat while
 * that chat lives.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.EaseBaseActivity;
import com.android.chinesepeople.weight.TitleBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * IM chat with one user, group or chat room: extras "userId" (who to chat with) and "chatType"
 * (1 single, 2 group, 3 chat room). Lists the text messages sent from this screen. MainActivity
 * closes the open chat through activityInstance when the contact is deleted or the group ends.
 */
public class ChatActivity extends EaseBaseActivity {
    public static ChatActivity activityInstance;

    String toChatUsername;
    private int chatType;
    private RecyclerView messageList;
    private EditText input;
    private final List<EMMessage> messages = new ArrayList<>();
    private BaseRecyclerAdapter<EMMessage> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so toChatUsername and chatType already hold
        // their values when the base class's onCreate runs. Without extras chatType stays 0, which
        // sendText treats like 1, a single chat.
        activityInstance = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            toChatUsername = bundle.getString("userId");
            chatType = bundle.getInt("chatType", 1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_im_chat;
    }

    @Override
    public void initview() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setImmersive(true);
        titleBar.setTitle(toChatUsername);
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
        messageList = findViewById(R.id.message_list);
        input = findViewById(R.id.message_input);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<EMMessage>(this, messages, R.layout.item_im_chat_message) {
            @Override
            public void convert(BaseRecyclerHolder holder, EMMessage item, int position, boolean isScrolling) {
                // Every item is a text message created by sendText, so the body cast holds.
                holder.setText(R.id.message_text, ((EMTextMessageBody) item.getBody()).getMessage());
            }
        };
        messageList.setAdapter(adapter);
        findViewById(R.id.message_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText(input.getText().toString().trim());
            }
        });
    }

    @Override
    public void initData() {
    }

    private void sendText(String text) {
        // An empty or all-space input, or a missing target, sends nothing and leaves the input as
        // it is.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(toChatUsername)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        // Only 2 and 3 change the type; any other value keeps the type the message was created
        // with.
        if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        messages.add(message);
        // The new message is the last item. For example, the third message sent is inserted at
        // index 2 and the list scrolls to that index.
        adapter.notifyItemInserted(messages.size() - 1);
        messageList.scrollToPosition(messages.size() - 1);
        input.setText("");
    }

    public String getToChatUsername() {
        return toChatUsername;
    }

    @Override
    protected void onDestroy() {
        // A newer ChatActivity may already have replaced activityInstance; this check keeps the
        // older screen's destroy from clearing it.
        if (activityInstance == this) {
            activityInstance = null;
        }
        super.onDestroy();
    }
}
