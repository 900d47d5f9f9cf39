// Stand-in for CityPickerView (com.lljjcoder), written for this project, with only the members the
// app calls: its short-toast helper.
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;

public class ToastUtils {

    public static void showShortToast(Context context, String msg) {
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_SHORT).show();
    }
}
