/*
 * Shows at most four recommended channels, each with a thumbnail, a title and a type name. getView
 * binds one HotRecomBean per row and reuses inflated rows through a ViewHolder kept in the row's
 * tag. notifyData refills the shared list in place and triggers a redraw. A BackLisCallback can be
 * registered through setBackLisCallback.
 */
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
 * layout_back_to_listener
 */

public class BackToListenerAdapter extends BaseAdapter {
    private Context mContext;
    private List<HotRecomBean> list;

    public BackToListenerAdapter(Context mContext, List<HotRecomBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Listener for row clicks; it stays null until setBackLisCallback is called.
     */
    private BackLisCallback backLisCallback;

    public void setBackLisCallback(BackLisCallback backLisCallback) {
        this.backLisCallback = backLisCallback;
    }

    @Override
    public int getCount() {
        // The row count is capped at four: 10 items give 4 rows, 2 items give 2 rows, and a null
        // list gives 0.
        if (list != null) {
            if (list.size() < 4) {
                return list.size();
            } else {
                return 4;
            }
        } else {
            return 0;
        }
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
    public View getView(int position,  View convertView,  ViewGroup parent) {
        ViewHolder viewHolder;
        // The bean is read before the recycle check because both branches below bind it.
        HotRecomBean hotRecomBean = list.get(position);
        // A new row looks up its four child views once and stores them in the holder; a recycled
        // row reads the same holder back from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_back_to_listener, null);
            viewHolder.left_img =  convertView.findViewById(R.id.left_img);
            viewHolder.channel_name_txt = convertView.findViewById(R.id.channel_name_txt);
            viewHolder.channel_program_num_txt =  convertView.findViewById(R.id.channel_program_num_txt);
            viewHolder.back_to_lis_txt =  convertView.findViewById(R.id.back_to_lis_txt);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for new and recycled rows alike, so values left over from a reused row are
        // always overwritten.
        GlideImgManager.loadImage(mContext, hotRecomBean.getSmall_thumb(), viewHolder.left_img);
        viewHolder.channel_name_txt.setText(hotRecomBean.getTitle());
        viewHolder.channel_program_num_txt.setText(hotRecomBean.getTypename());
        // A new listener object is set on every bind, replacing the one from the row's earlier
        // position.
        viewHolder.back_to_lis_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return convertView;
    }

    /**
     * notify data
     * @param data
     */
    public void notifyData(List<HotRecomBean> data) {
        // A null list or null data returns without changing anything or notifying the widget.
        if (list == null || data == null) {
            return;
        }
        if (!list.isEmpty()) {
            list.clear();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }


    static class ViewHolder {
        ImageView left_img;
        TextView channel_name_txt;
        TextView channel_program_num_txt;
        TextView back_to_lis_txt;
    }

    /**
     * Receives the clicked view and the row position.
     */
    public interface BackLisCallback{
        void onClick(View view, int pos);
    }


}
