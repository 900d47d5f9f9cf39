/*
 * Builds a bottom-anchored dialog whose content is either the three-item "more" row or the
 * sleep-timer list, followed by a cancel row. The typed constructors call the base one first and
 * only then store their listener; the click handlers read that field when tapped, so the order is
 * harmless. Only the "more" sheet keeps a handle to the 收藏 item. initCollectData uses that handle
 * and does nothing on the timer sheet.
 */
package com.android.chinesepeople.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BroadPlayTimeAdapter;
import com.android.chinesepeople.bean.BroadTimerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of the radio player. Type 1 is the "more" menu: 收藏 (1), 下载 (2), 分享 (3); the
 * listener gets the tapped item's TextView and its number. Type 2 is the sleep-timer list, each
 * choice handed to the timer listener. Every sheet has a 取消 row.
 */
public class CustomAlertView {

    /**
     * Any type other than this value builds the "more" menu.
     */
    public static final int TYPE_TIMER = 2;

    private final Context mContext;
    private final Dialog mDialog;
    private final LinearLayout mContent;
    private TextView mCollectView;
    private OnItemClickListener mItemListener;
    private BroadPlayTimeAdapter.OnItemClickListener mTimerListener;

    public CustomAlertView(Context context, int type) {
        mContext = context;
        mDialog = new Dialog(context);
        // The no-title feature is requested before setContentView, which the platform requires.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setBackgroundColor(Color.WHITE);
        if (type == TYPE_TIMER) {
            addTimerList();
        } else {
            addMoreItems();
        }
        TextView cancel = row("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mContent.addView(cancel);
        mDialog.setContentView(mContent);
        // The window sits at the bottom at full width, with a transparent background so only the
        // white content shows.
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public CustomAlertView(Context context, int type, OnItemClickListener listener) {
        this(context, type);
        mItemListener = listener;
    }

    public CustomAlertView(Context context, int type, BroadPlayTimeAdapter.OnItemClickListener listener) {
        this(context, type);
        mTimerListener = listener;
    }

    private int dp(int value) {
        // This rounds to the nearest pixel: 14dp at density 2.75 is 38.5, plus 0.5 gives 39.
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView row(String text) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(14), 0, dp(14));
        view.setTextColor(Color.DKGRAY);
        return view;
    }

    private void addMoreItems() {
        LinearLayout items = new LinearLayout(mContext);
        String[] names = {"收藏", "下载", "分享"};
        for (int i = 0; i < names.length; i++) {
            // Item numbers are 1-based, so 收藏, 下载 and 分享 report 1, 2 and 3.
            final int pos = i + 1;
            final TextView item = row(names[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemListener != null) {
                        mItemListener.onItemClick(item, pos);
                    }
                    // 收藏 keeps the sheet open so the new state can be shown in it.
                    if (pos != 1) {
                        mDialog.dismiss();
                    }
                }
            });
            if (pos == 1) {
                // The 收藏 TextView is kept so initCollectData can change its text and icon later.
                mCollectView = item;
            }
            // Width 0 with weight 1 gives the three items equal thirds of the row.
            items.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        mContent.addView(items);
    }

    private void addTimerList() {
        BroadTimerBean.BroadTimerStatus[] statuses = BroadTimerBean.BroadTimerStatus.values();
        // Titles are paired with the enum constants by index, so their order must match the order
        // of BroadTimerBean.BroadTimerStatus.values().
        String[] titles = {"不开启", "播完当前节目", "15分钟后", "30分钟后", "60分钟后", "90分钟后"};
        List<BroadTimerBean> list = new ArrayList<>();
        for (int i = 0; i < statuses.length; i++) {
            BroadTimerBean bean = new BroadTimerBean();
            bean.setStatus(statuses[i]);
            bean.setTitle(titles[i]);
            list.add(bean);
        }
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new BroadPlayTimeAdapter(mContext, list, new BroadPlayTimeAdapter.OnItemClickListener() {
            @Override
            public void detailsClick(BroadTimerBean broad, int pos) {
                if (mTimerListener != null) {
                    mTimerListener.detailsClick(broad, pos);
                }
                // The sheet closes after every timer choice, whether or not a listener is set.
                mDialog.dismiss();
            }
        }));
        mContent.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the 收藏 item as collected (any value but 0) or not (0). */
    public void initCollectData(int isCollect) {
        // This is null on the timer sheet, so the call does nothing there.
        if (mCollectView == null) {
            return;
        }
        if (isCollect == 0) {
            mCollectView.setText("收藏");
            mCollectView.setCompoundDrawables(null, null, null, null);
        } else {
            mCollectView.setText("已收藏");
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.broad_play_more_fav);
            if (drawable != null) {
                // setCompoundDrawables draws nothing useful without bounds, so the icon is sized
                // to its intrinsic minimum.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            // The top slot puts the collected icon above the 已收藏 text.
            mCollectView.setCompoundDrawables(null, drawable, null, null);
        }
    }

    public CustomAlertView setCancelable(boolean cancelable) {
        // This returns the same instance so it can be chained before show().
        mDialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public interface OnItemClickListener {
        void onItemClick(Object itemJsonBean, int pos);
    }
}
