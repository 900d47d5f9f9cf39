/*
 * Builds a vertical row with 10dp padding around one TextView and fills it through onSetUpView as
 * the constructor's last step. Because that call happens inside this constructor, a subclass
 * override runs before the subclass's own field initializers, so it can rely only on the fields
 * assigned here.
 */
package com.android.chinesepeople.easeui.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * One message in a chat list: the message's text. Rows for other kinds of message extend it and
 * show their content in onSetUpView.
 */
public class EaseChatRow extends LinearLayout {
    protected final Context context;
    protected final EMMessage message;
    protected final int position;
    protected final BaseAdapter adapter;
    protected final TextView contentView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        setOrientation(VERTICAL);
        // 10 density-independent pixels in pixels, e.g. 20 on a screen of density 2.0.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER_VERTICAL);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onSetUpView();
    }

    /** The text of a text message, else "". */
    protected String messageText() {
        // Bodies of any other type give an empty string, never null.
        return message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }

    protected void onSetUpView() {
        contentView.setText(messageText());
    }
}
