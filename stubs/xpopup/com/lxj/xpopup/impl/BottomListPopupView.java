/*
 * Stand-in for XPopup 1.8.x (com.lxj.xpopup), written for this project: only the members the app
 * calls.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A bottom sheet with an optional title and one row per item (with its icon when given);
 * tapping a row dismisses the sheet and reports the row's position and text.
 */
public class BottomListPopupView extends BottomPopupView {
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, int[] iconIds,
                               OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    /**
     * The sheet is built in code here, with a white background, centred 16sp rows and 15dp
     * padding; the real view inflates its layouts from the library's resources.
     */
    @Override
    protected void initPopupContent() {
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title, padding);
            titleView.setTextColor(Color.DKGRAY);
            sheet.addView(titleView);
        }
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView rowView = row(data[i], padding);
            rowView.setTextColor(Color.BLACK);
            if (iconIds != null && i < iconIds.length) {
                rowView.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                rowView.setCompoundDrawablePadding(padding);
            }
            rowView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                }
            });
            rows.addView(rowView);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(rows);
        sheet.addView(scroll, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        addBottomContent(sheet);
    }

    private TextView row(CharSequence text, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
