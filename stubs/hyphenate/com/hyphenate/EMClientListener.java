/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. Never called: EMClient takes it and keeps nothing.
 */
package com.hyphenate;

public interface EMClientListener {
    void onMigrate2x(boolean success);
}
