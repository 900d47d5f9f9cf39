/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written for this project: only
 * the members the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The chosen date and the confirm button. */
    void onTimeSelect(Date date, View v);
}
