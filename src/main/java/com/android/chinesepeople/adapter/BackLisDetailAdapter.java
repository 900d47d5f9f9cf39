/*
 * Supplies rows for a list widget by inflating item_lis_back_detail and keeping a ViewHolder in
 * each row's tag so recycled rows skip a second inflate. notifyData swaps the contents of the list
 * passed to the constructor and then asks the widget to redraw.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.BackLisDetailBean;

import java.util.List;

/**
 * 返回收听回顾
 */
public class BackLisDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<BackLisDetailBean> list;

    public BackLisDetailAdapter(Context mContext, List<BackLisDetailBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public int getCount() {
        return 17;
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
    public View getView( int position,  View convertView,  ViewGroup parent) {
        ViewHolder viewHolder;
        // With no recycled row, a new one is inflated and tagged with a fresh holder; otherwise
        // the holder stored in the tag is read back.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_lis_back_detail, null);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * notify data
     * @param data 数据
     */
    public void notifyData(List<BackLisDetailBean>data){
        // A null list or null data returns early, so the contents stay as they were and no redraw
        // is requested.
        if (list==null||data==null){
            return;
        }
        // The list object from the constructor is cleared and refilled rather than replaced, so
        // the caller's reference sees the new items as well.
        if (!list.isEmpty()){
            list.clear();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }


    static class ViewHolder {
    }
}
