/*
 * Stand-in for MobTools (MobTech, the base of ShareSDK), written for this project: the MobTech
 * services can't be had here. init does nothing.
 */
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
