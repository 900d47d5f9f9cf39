package com.android.chinesepeople.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.HotRecomBean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.List;

/**
 * The hot recommended programmes of the radio screens: cover, title and type on each row. It keeps
 * the caller's list; the item of a row is its HotRecomBean.
 */
public class HotRecomAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<HotRecomBean> list;

    public HotRecomAdapter(Context context, List<HotRecomBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /** Shows data in place of the list's items. */
    public void notifyData(List<HotRecomBean> data) {
        notifyData(data, true);
    }

    /** Adds data to the list, after emptying it first when replace is true, and redraws. */
    public void notifyData(List<HotRecomBean> data, boolean replace) {
        if (list == null || data == null) return;
        if (replace && data == list) {
            notifyDataSetChanged();
            return;
        }
        if (replace) list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_hot_recom, null);
            holder = new ViewHolder();
            holder.left_img = convertView.findViewById(R.id.left_img);
            holder.channel_name_txt = convertView.findViewById(R.id.channel_name_txt);
            holder.channel_program_num_txt = convertView.findViewById(R.id.channel_program_num_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HotRecomBean bean = list.get(position);
        GlideImgManager.loadImage(mContext, bean.getSmall_thumb(), holder.left_img);
        holder.channel_name_txt.setText(bean.getTitle());
        holder.channel_program_num_txt.setText(bean.getTypename());
        return convertView;
    }

    static class ViewHolder {
        ImageView left_img;
        TextView channel_name_txt;
        TextView channel_program_num_txt;
    }
}
