/*
 * Lists broadcast channel categories by type name, and only the last row shows the right-hand
 * image. getView inflates item_broad_channel for every position. nodifyData replaces the list
 * contents in place and requests a redraw.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.BroadChannelBean;

import java.util.List;

/**
 * 广播频道分类适配器
 */
public class BroadChannelAdapter extends BaseAdapter {
    private Context mContext;
    private List<BroadChannelBean> mList;

    public BroadChannelAdapter(Context mContext, List<BroadChannelBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView( int position,  View convertView,  ViewGroup parent) {
        BroadChannelBean broadChannelBean = mList.get(position);
        // A fresh row is inflated on each call and convertView is not reused, so every row starts
        // from the layout's default state.
        convertView = View.inflate(mContext, R.layout.item_broad_channel, null);
        ImageView right_img = convertView.findViewById(R.id.right_img);
        TextView left_txt = convertView.findViewById(R.id.left_txt);
        // Only the final position shows right_img; with 5 categories, position 4 is visible and
        // positions 0 to 3 are GONE.
        if (position == getCount() - 1) {
            right_img.setVisibility(View.VISIBLE);
        } else {
            right_img.setVisibility(View.GONE);
        }
        left_txt.setText(broadChannelBean.getTypename());
        return convertView;
    }

    public void nodifyData(List<BroadChannelBean> list) {
        // Null or empty input returns early, so an empty result never clears the categories
        // already shown.
        if (mList == null || list == null || list.isEmpty()) {
            return;
        }
        // Clearing and refilling keeps the same list object that getCount and getView read.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView right_img;
        TextView left_txt;

    }
}
