package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;

/**
 * Text block that starts collapsed to a few lines. A tap on the text, or on a child with id
 * R.id.expand_collapse, expands or collapses it; that toggle is hidden when the text fits. The
 * text view is the first TextView child, or one made here when the layout gives none.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 4;

    private TextView mTextView;
    private View mToggle;
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private void findViews() {
        if (mTextView != null) {
            return;
        }
        mToggle = findViewById(R.id.expand_collapse);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView && getChildAt(i) != mToggle) {
                mTextView = (TextView) getChildAt(i);
                break;
            }
        }
        if (mTextView == null) {
            mTextView = new AppCompatTextView(getContext());
            addView(mTextView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mTextView.setOnClickListener(this);
        if (mToggle != null) {
            mToggle.setOnClickListener(this);
        }
    }

    public void setText(CharSequence text) {
        findViews();
        mCollapsed = true;
        mTextView.setMaxLines(Integer.MAX_VALUE);
        mTextView.setText(text);
        mTextView.post(new Runnable() {
            @Override
            public void run() {
                boolean fits = mTextView.getLineCount() <= COLLAPSED_LINES;
                if (mToggle != null) {
                    mToggle.setVisibility(fits ? GONE : VISIBLE);
                    mToggle.setRotation(0);
                }
                mTextView.setMaxLines(COLLAPSED_LINES);
            }
        });
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        mTextView.setMaxLines(mCollapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        if (mToggle != null) {
            mToggle.setRotation(mCollapsed ? 0 : 180);
        }
    }
}
