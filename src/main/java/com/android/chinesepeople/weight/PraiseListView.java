/*
 * Shows the likers of a circle post as one clickable text: a heart, then each name, separated by a
 * full-width comma. Each name carries a span holding its list index, and LinkMovementMethod turns
 * a tap on it into a call to the OnItemClickListener. Calling setDatas again replaces the whole
 * text.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import com.android.chinesepeople.bean.DynamicPraiseListResult;

import java.util.List;

/**
 * The names of the users who liked a circle post, in one wrapped line after a heart; a tap on a
 * name reports its index.
 */
public class PraiseListView extends AppCompatTextView {

    private static final int NAME_COLOR = 0xFF576B95;

    private OnItemClickListener onItemClickListener;

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setDatas(List<DynamicPraiseListResult> datas) {
        // The heart and its space come before the names, so even an empty or null list shows the
        // heart.
        SpannableStringBuilder text = new SpannableStringBuilder("\u2665 ");
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                DynamicPraiseListResult praise = datas.get(i);
                // The nickname is used when present, otherwise the username.
                String name = TextUtils.isEmpty(praise.getUsernc()) ? praise.getUsername() : praise.getUsernc();
                name = name == null ? "" : name;
                if (i > 0) {
                    // The comma is added outside any span, so tapping it reports no name.
                    text.append("，");
                }
                int start = text.length();
                text.append(name);
                // The span covers exactly this name and stores its list index, e.g. the third name
                // reports 2.
                text.setSpan(new NameSpan(i), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
        // LinkMovementMethod is what delivers taps inside the text to ClickableSpan.onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class NameSpan extends ClickableSpan {
        private final int position;

        NameSpan(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View widget) {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(position);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Names use the link colour but no underline.
            ds.setColor(NAME_COLOR);
            ds.setUnderlineText(false);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
