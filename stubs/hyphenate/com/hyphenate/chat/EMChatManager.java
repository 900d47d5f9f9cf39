/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. No conversations: nothing is stored or
 * sent, nothing is unread, listeners are kept and never fired.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public int getUnreadMessageCount() {
        return 0;
    }

    /** Null: no message is stored. */
    public EMMessage getMessage(String messageId) {
        return null;
    }

    /** Not delivered: there is no server. */
    public void sendMessage(EMMessage message) {
    }
}
