/*
 * Builds the update dialog's layout in code: a white vertical panel holds the title, the notes and
 * a row of buttons that share its width by weight. isForce decides both whether the later button
 * exists and whether the dialog can be cancelled. Each button closes the dialog and then tells the
 * listener which choice was made.
 */
package com.android.chinesepeople.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * New-version dialog: title, release notes and "立即更新". Unless the update is forced
 * (isForce == 1) it also has "以后再说" and can be cancelled with Back.
 */
public class UpdataDialog extends Dialog {

    public UpdataDialog(Context context, String title, String content, final UpdataListener listener, int isForce) {
        super(context);
        // Must come before setContentView, which Android requires of requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only exactly 1 forces the update; 0, 2 or any other value gives the optional form.
        boolean force = isForce == 1;
        // When forced, neither Back nor a touch outside can cancel the dialog.
        setCancelable(!force);
        // 16dp of padding on the sides and top, and half of that at the bottom.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        if (!force) {
            Button cancel = new Button(context);
            cancel.setText("以后再说");
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the dialog before calling the listener, and the listener may be null.
                    dismiss();
                    if (listener != null) {
                        listener.alertCanncel();
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly between the two buttons; when forced,
            // the update button takes the whole row.
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        Button ok = new Button(context);
        ok.setText("立即更新");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.alertOk();
                }
            }
        });
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * alertCanncel is called only by the later button; cancelling with Back or outside does not
     * call either method.
     */
    public interface UpdataListener {
        void alertOk();

        void alertCanncel();
    }
}
