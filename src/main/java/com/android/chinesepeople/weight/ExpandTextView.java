package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * TextView that shows a long text closed to its max lines, ending in "…展开"; a tap opens the
 * whole text with "收起" at its end, and a second tap closes it again. Call
 * {@link #initWidth(int)} with the view's width before {@link #setCloseText(CharSequence)}.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String OPEN_SUFFIX = "…展开";
    private static final String CLOSE_SUFFIX = "  收起";

    private int mWidth;
    private int mMaxLines = Integer.MAX_VALUE;
    private CharSequence mText = "";
    private boolean mExpanded;
    private CharSequence mClosed;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxLines = getMaxLines() > 0 ? getMaxLines() : Integer.MAX_VALUE;
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClosed != null) {
                    mExpanded = !mExpanded;
                    show();
                }
            }
        });
    }

    public void initWidth(int width) {
        mWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        super.setMaxLines(maxLines);
    }

    public void setCloseText(CharSequence text) {
        mText = text == null ? "" : text;
        mExpanded = false;
        mClosed = closedText();
        show();
    }

    private void show() {
        if (mClosed == null) {
            setText(mText);
        } else if (mExpanded) {
            super.setMaxLines(Integer.MAX_VALUE);
            setText(mText + CLOSE_SUFFIX);
        } else {
            super.setMaxLines(mMaxLines);
            setText(mClosed);
        }
    }

    /** The closed form of the text, or null when the whole text fits in the max lines. */
    private CharSequence closedText() {
        int width = mWidth - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || mMaxLines == Integer.MAX_VALUE) {
            return null;
        }
        StaticLayout layout = new StaticLayout(mText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        if (layout.getLineCount() <= mMaxLines) {
            return null;
        }
        int start = layout.getLineStart(mMaxLines - 1);
        String last = mText.subSequence(start, layout.getLineEnd(mMaxLines - 1)).toString().replace("\n", "");
        float room = width - getPaint().measureText(OPEN_SUFFIX);
        int keep = getPaint().breakText(last, true, Math.max(0, room), null);
        return mText.subSequence(0, start) + last.substring(0, keep) + OPEN_SUFFIX;
    }
}
