/*
 * Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written for this project: only
 * the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel over a list (each item shown by its toString()); confirm reports the chosen index
 * as options1, and 0 for the two wheels it does not have.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<T>() : optionsItems;
        if (items.isEmpty()) {
            wheel.setEnabled(false);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        setValues(wheel, 0, texts);
        wheel.setValue(0);
        wheel.setEnabled(true);
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null && !items.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
