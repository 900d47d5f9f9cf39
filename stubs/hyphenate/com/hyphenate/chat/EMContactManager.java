/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. No contacts and no blacklist; a
 * friend request throws, as the real one does when not logged in.
 */
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMContactManager {
    public void setContactListener(EMContactListener listener) {
    }

    public List<String> getBlackListUsernames() {
        return new ArrayList<>();
    }

    public void addContact(String username, String reason) throws HyphenateException {
        throw new HyphenateException(EMClient.NO_SERVER);
    }
}
