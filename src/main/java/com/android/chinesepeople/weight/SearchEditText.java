/*
 * The search-keyboard setup happens in the two-argument constructor, which the one-argument
 * constructor also reaches.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;

/**
 * Single-line search box whose keyboard shows a search key.
 */
public class SearchEditText extends AppCompatEditText {

    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Single-line mode lets the keyboard show the search action instead of a newline key.
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }
}
