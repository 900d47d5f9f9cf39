/*
 * Stand-in for the Hyphenate/Easemob IM SDK, written for this project: the real service (an IM
 * server reached through native libraries) can't be had here. A local image as content; no
 * thumbnail is made, so the thumbnail is the image itself.
 */
package com.hyphenate.chat;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(String localUrl) {
        super(localUrl);
    }

    public String thumbnailLocalPath() {
        return getLocalUrl();
    }
}
