// Stand-in for guoqi's ActionSheet (com.guoqi.actionsheet), written for this project, with only the
// members the app calls: a bottom dialog with "从相册选择" (100), "拍照" (200) and "取消" (300);
// a tap closes it and reports the button's code to the listener.
package com.guoqi.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out the three rows as full-width 50dp strips, with a 1dp gap before the second and an 8dp
 * gap before the last. The dialog is dismissed before the listener gets the code, and a null
 * listener is skipped. A tap outside the dialog cancels it through cancelListener.
 */
public class ActionSheet {

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    public static Dialog showSheet(Context context, final OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFEEEEEE);
        String[] labels = {"从相册选择", "拍照", "取消"};
        int[] codes = {100, 200, 300};
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.length; i++) {
            TextView item = new TextView(context);
            item.setText(labels[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(i == 2 ? 0xFF999999 : 0xFF333333);
            item.setBackgroundColor(Color.WHITE);
            final int code = codes[i];
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (actionSheetSelected != null) {
                        actionSheetSelected.onClick(code);
                    }
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (50 * density));
            lp.topMargin = i == 0 ? 0 : (int) ((i == 2 ? 8 : 1) * density);
            root.addView(item, lp);
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
