package com.android.chinesepeople.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.android.chinesepeople.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.chat.EMMessage;

/**
 * Makes the row of a text message in a chat list; presenters of other kinds of message extend it
 * and make their own row.
 */
public class EaseChatTextPresenter {

    /** The row for message at position in adapter, after the message has been handled. */
    public EaseChatRow createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        EaseChatRow row = onCreateChatRow(context, message, position, adapter);
        handleReceiveMessage(message);
        return row;
    }

    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        return new EaseChatRow(context, message, position, adapter);
    }

    /** A hook for what a received message needs beyond its row; a text message needs nothing. */
    protected void handleReceiveMessage(EMMessage message) {
    }
}
