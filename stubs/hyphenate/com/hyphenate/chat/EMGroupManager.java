/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. No groups.
 */
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
