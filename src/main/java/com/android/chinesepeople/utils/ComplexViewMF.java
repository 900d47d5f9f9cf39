/*
 * Builds one marquee row per lucky-draw winner: the MarqueeFactory base calls
 * generateMarqueeItemView for each data item, and each call inflates a fresh row and fills in the
 * winner's nickname and the prize name.
 */
package com.android.chinesepeople.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.LuckyDrawMainBean;
import com.gongwen.marqueen.MarqueeFactory;

/**
 * The lucky-draw winners for the marquee: one row per winner, with the nickname and the prize.
 */
public class ComplexViewMF extends MarqueeFactory<RelativeLayout, LuckyDrawMainBean.ZjyhListBean> {
    private final LayoutInflater inflater;

    public ComplexViewMF(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RelativeLayout generateMarqueeItemView(LuckyDrawMainBean.ZjyhListBean data) {
        // With a null parent, the layout_ attributes on the row's root are not applied.
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.item_lucky_draw_marquee, null);
        ((TextView) view.findViewById(R.id.tv_nick)).setText(data.getNick());
        ((TextView) view.findViewById(R.id.tv_prize)).setText("抽到了 " + data.getJpname());
        return view;
    }
}
