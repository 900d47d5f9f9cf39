/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. Options passed to EMClient.init; none are read.
 */
package com.hyphenate.chat;

public class EMOptions {
}
