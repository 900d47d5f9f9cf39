/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. The codes a connection ends with
 * that the app tells the user of.
 */
package com.hyphenate;

public class EMError {
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int SERVER_SERVICE_RESTRICTED = 305;
}
