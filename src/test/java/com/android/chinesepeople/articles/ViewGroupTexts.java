package com.android.chinesepeople.articles;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The texts of the TextViews under a view, in order. */
public final class ViewGroupTexts {
    private final List<String> texts = new ArrayList<>();

    public ViewGroupTexts(View root) {
        collect(root);
    }

    private void collect(View view) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i));
        }
    }

    public List<String> all() {
        return texts;
    }
}
