/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. Base of a message's content.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
