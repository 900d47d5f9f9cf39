package com.android.chinesepeople.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container of the IM contact list screen; its content is the layout's children.
 */
public class ContactList extends RelativeLayout {

    public ContactList(Context context) {
        super(context);
    }

    public ContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
