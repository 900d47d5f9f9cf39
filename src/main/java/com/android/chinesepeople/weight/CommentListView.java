/*
 * Rebuilds a vertical list of TextViews from comment beans on every setDatas call. Each row reads
 * "name: text", and only the name is coloured. Each row's click and long-press listeners carry the
 * fixed index of their comment and look up this view's current listeners at tap time. Listeners
 * set after setDatas therefore still take effect.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.bean.DynamicCommentListResult;

import java.util.List;

/**
 * The comments under a circle post, one row each ("name: text", the name in blue). Child i is the
 * row of comment i; taps and long presses report that index.
 */
public class CommentListView extends LinearLayout {

    private static final int NAME_COLOR = 0xFF576B95;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public void setDatas(List<DynamicCommentListResult> datas) {
        // Old rows are removed first, so a null or empty list leaves the view empty.
        removeAllViews();
        if (datas == null) {
            return;
        }
        // Rows get 3dp of padding above and below, converted to pixels once per call.
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            addView(row(datas.get(i), i, pad));
        }
    }

    private View row(DynamicCommentListResult comment, final int position, int pad) {
        // The nickname wins when it is non-empty; otherwise the username is shown, and a null
        // result becomes an empty name.
        String name = TextUtils.isEmpty(comment.getUsernc()) ? comment.getUsername() : comment.getUsernc();
        name = name == null ? "" : name;
        SpannableStringBuilder text = new SpannableStringBuilder(name).append(": ");
        // The span covers only the name. For the name "Li" it spans 0..2, and the ": " and the
        // comment text keep the default dark gray.
        text.setSpan(new ForegroundColorSpan(NAME_COLOR), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A null comment body shows as nothing after the colon.
        text.append(comment.getPlnr() == null ? "" : comment.getPlnr());
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.DKGRAY);
        view.setPadding(0, pad, 0, pad);
        // position is final and captured per row, so each row reports its own index even when the
        // listener changes later.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        view.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                    // Returning true consumes the long press, so the row's click does not also
                    // fire. With no listener, false lets the touch go on as a normal tap.
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
