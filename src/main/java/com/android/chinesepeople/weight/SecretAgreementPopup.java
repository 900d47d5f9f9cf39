/*
 * Builds the popup's whole view tree in code when the popup asks for its content, then adds it
 * centred. The host finds the text and both buttons through the resource ids set here, so those
 * ids must stay as they are. The popup itself attaches no click handling.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * First-launch privacy agreement popup, built in code: a title, the agreement text
 * (R.id.describe, filled by the host) and the buttons 不同意 (R.id.cancel) and 同意
 * (R.id.confirm), whose clicks the host handles.
 */
public class SecretAgreementPopup extends CenterPopupView {

    public SecretAgreementPopup(Context context) {
        super(context);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: 20 dp at density 2.75 gives 55.5,
     * which is cut to 55.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void initPopupContent() {
        addPopupContent(buildContent(), Gravity.CENTER, LayoutParams.WRAP_CONTENT);
    }

    private View buildContent() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(18), dp(20), dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("用户协议和隐私政策");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        ScrollView scroll = new ScrollView(context);
        TextView describe = new TextView(context);
        describe.setId(R.id.describe);
        describe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        describe.setTextColor(Color.DKGRAY);
        describe.setPadding(0, dp(12), 0, dp(12));
        scroll.addView(describe);
        // Zero height with weight 1 makes the scroll area take whatever is left of the 400 dp box
        // after the title and buttons. A long agreement then scrolls inside it instead of pushing
        // the buttons off.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(context);
        // The row keeps LinearLayout's default horizontal orientation, and equal weights over zero
        // width give each 44 dp button half the row.
        buttons.addView(button(context, R.id.cancel, "不同意", Color.GRAY),
                new LinearLayout.LayoutParams(0, dp(44), 1));
        buttons.addView(button(context, R.id.confirm, "同意", 0xFFE64340),
                new LinearLayout.LayoutParams(0, dp(44), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dp(400)));
        return root;
    }

    /**
     * The buttons are plain centred TextViews, and the id is what the host uses to attach their
     * clicks.
     */
    private TextView button(Context context, int id, String text, int color) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }
}
