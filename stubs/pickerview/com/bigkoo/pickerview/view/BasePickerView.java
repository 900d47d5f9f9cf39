/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written for this project: only
 * the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A bottom Dialog with a bar (cancel, title, confirm) over a row of NumberPicker wheels.
 * Confirm reports the choice through onSubmit and closes; cancel, Back or (when cancelable) a
 * tap outside close without reporting.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout wheelRow;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        int padding = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        LinearLayout panel = new LinearLayout(options.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout topBar = new LinearLayout(options.context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = text(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel, padding);
        TextView title = text(options.textContentTitle, options.textColorTitle, options.textSizeTitle, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel, padding);
        topBar.addView(cancel);
        topBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submit);
        wheelRow = new LinearLayout(options.context);
        wheelRow.setGravity(Gravity.CENTER);
        panel.addView(topBar);
        panel.addView(wheelRow);

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
    }

    private TextView text(String text, int color, int size, int padding) {
        TextView view = new TextView(options.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Adds one wheel to the row, in the options' centre colour, wrapping when cyclic. */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextColor(options.textColorCenter);
        wheel.setWrapSelectorWheel(options.cyclic);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Gives a wheel the values min..max, shown as the given texts (one per value). */
    protected static void setValues(NumberPicker wheel, int min, String[] texts) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(min + texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    /** Called with the confirm button when the user confirms. */
    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
