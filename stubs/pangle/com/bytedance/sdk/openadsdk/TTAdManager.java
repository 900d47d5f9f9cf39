/*
 * Stand-in for Pangle (ByteDance open ad SDK), written for this project: the ad service can't be
 * had here. Hands out the ad loader.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    void requestPermissionIfNecessary(Context context);
}
