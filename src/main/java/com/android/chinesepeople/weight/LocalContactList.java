/*
 * Shows a sorted contact list with an optional letter sidebar for jumping to a section. The XML
 * attributes read at construction supply the text and initial-letter styling, which init(List)
 * hands to a LocalContactAdapter together with a copy of the sorted list. A touched sidebar letter
 * is turned into a row position through the adapter. refresh() posts a message so the adapter is
 * refilled from the stored list on the handler's thread, and filter delegates to the adapter's
 * filter. Both rely on init(List) having created the adapter first.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.LocalContactAdapter;
import com.android.chinesepeople.bean.PhoneDataBean;
import com.android.chinesepeople.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocalContactList extends RelativeLayout {

    protected static final String TAG = ContactList.class.getSimpleName();

    protected ListView listView;
    protected Sidebar sideBar;
    protected Context context;
    /**
     * This is the caller's own list, sorted in place by init(List). The handler re-reads it on
     * refresh, so later changes the caller makes to it appear after a refresh.
     */
    protected List<PhoneDataBean> contactList;
    protected LocalContactAdapter adapter;

    protected int primaryColor;
    protected int primarySize;

    protected Drawable initialLetterBg;
    protected int initialLetterColor;

    /**
     * This is the only message code the handler acts on; any other code goes straight to the
     * default handling.
     */
    static final int MSG_UPDATE_LIST = 0;
    protected boolean showSiderBar;

    public LocalContactList(Context context) {
        super(context);
        init(context, null);
    }

    public LocalContactList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * defStyle is not passed on; this delegates to the two-argument constructor.
     */
    public LocalContactList(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;

        // The sidebar is shown unless the attribute says otherwise.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EaseContactList);
        primaryColor = ta.getColor(R.styleable.EaseContactList_ctsListPrimaryTextColor, 0);
        primarySize = ta.getDimensionPixelSize(R.styleable.EaseContactList_ctsListPrimaryTextSize, 0);
        showSiderBar = ta.getBoolean(R.styleable.EaseContactList_ctsListShowSiderBar, true);
        initialLetterBg = ta.getDrawable(R.styleable.EaseContactList_ctsListInitialLetterBg);
        initialLetterColor = ta.getColor(R.styleable.EaseContactList_ctsListInitialLetterColor, 0);
        ta.recycle();

        LayoutInflater.from(context).inflate(R.layout.widget_contact_list, this);
        listView = (ListView) findViewById(R.id.list);
        sideBar = (Sidebar) findViewById(R.id.sidebar);

        if (!showSiderBar) {
            sideBar.setVisibility(GONE);
        }
    }

    /**
     * Sorts the given list in place and builds a new adapter from a copy of it. Call this before
     * refresh or filter.
     */
    public void init(List<PhoneDataBean> contactList) {
        this.contactList = contactList;
        // Orders by initial letter, with "#" after every other letter, and by nickname within the
        // same letter. For initials B, #, A the result is A, B, #.
        Collections.sort(contactList, new Comparator<PhoneDataBean>() {
            @Override
            public int compare(PhoneDataBean lhs, PhoneDataBean rhs) {
                if (lhs.getInitialLetter().equals(rhs.getInitialLetter())) {
                    return lhs.getNickname().compareTo(rhs.getNickname());
                } else {
                    if ("#".equals(lhs.getInitialLetter())) {
                        return 1;
                    } else if ("#".equals(rhs.getInitialLetter())) {
                        return -1;
                    }
                    return lhs.getInitialLetter().compareTo(rhs.getInitialLetter());
                }
            }
        });
        // The adapter gets its own copy, so clear() and filtering inside the adapter leave
        // contactList untouched.
        adapter = new LocalContactAdapter(context, 0, new ArrayList<>(contactList));
        adapter.setPrimaryColor(primaryColor)
                .setPrimarySize(primarySize)
                .setInitialLetterBg(initialLetterBg)
                .setInitialLetterColor(initialLetterColor);
        listView.setAdapter(adapter);
        if (showSiderBar) {
            sideBar.setListView(listView);
        }
        // The listener is attached even when the sidebar is hidden. A position of -1 means the
        // adapter has no section for that letter, so the list does not move.
        sideBar.setOnTouchingLetterChangedListener(new Sidebar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                int position = adapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });
    }
    /**
     * When adapter is still null because init(List) has not run, the update does nothing.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_LIST) {
                if (adapter != null) {
                    // Clears the adapter and adds a fresh copy, so it shows the current contents
                    // of contactList in their current order; nothing is re-sorted here.
                    adapter.clear();
                    LogUtils.e("数据:" + contactList);
                    adapter.addAll(new ArrayList(contactList));
                    adapter.notifyDataSetChanged();
                }
                LogUtils.e("数据2:" + contactList);
            }

            super.handleMessage(msg);
        }

    };
    /**
     * The update is asynchronous: the rows change only once the handler processes the message.
     */
    public void refresh() {
        Message msg = handler.obtainMessage(MSG_UPDATE_LIST);
        handler.sendMessage(msg);
    }

    /**
     * Requires init(List) first, because adapter is created only there.
     */
    public void filter(CharSequence str) {
        adapter.getFilter().filter(str);
    }


    public ListView getListView() {
        return listView;
    }

    /**
     * 显示或隐藏sideBar
     *
     * @param show
     */
    public void setShowSiderBar(boolean show) {
        if (show) {
            sideBar.setVisibility(View.VISIBLE);
        } else {
            sideBar.setVisibility(View.GONE);
        }
    }
}
