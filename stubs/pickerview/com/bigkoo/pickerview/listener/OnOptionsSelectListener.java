/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written for this project: only
 * the members the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each wheel (0 for wheels not shown) and the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
