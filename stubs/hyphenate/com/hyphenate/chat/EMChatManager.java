/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. No conversations: nothing is stored or
 * sent, nothing is unread, no listener is ever called.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

public class EMChatManager {
    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
    }

    public void removeMessageListener(EMMessageListener listener) {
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
