/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. Kept by EMClient, never fired: the
 * stand-in never connects.
 */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** The connection ended; errorCode is one of EMError's. */
    void onDisconnected(int errorCode);
}
