/*
 * Shows area items in an AdapterView, with each item's type name in a freshly inflated cell.
 * nodifyData replaces the contents of the list in place and refreshes the view.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.RadioAreaItemBean;

import java.util.List;

public class RadioAreaListAdapter extends BaseAdapter {
    private Context mContext;
    private List<RadioAreaItemBean> mList;
    public RadioAreaListAdapter(Context context,List<RadioAreaItemBean> list ) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        RadioAreaItemBean classify = mList.get(position);
        // A new cell is inflated on every call and convertView is never reused, so nothing carries
        // over between positions.
        View  mGridItem = View.inflate(mContext, R.layout.item_station_classify_grid,null);
        TextView left_txt = mGridItem.findViewById(R.id.left_txt);
        left_txt.setText( classify.getTypename());

        return mGridItem;
    }

    /**
     * Null or empty input is ignored and the current items stay shown. Otherwise the list given to
     * the constructor is cleared and refilled, so the caller's list object changes too.
     */
    public void nodifyData(List<RadioAreaItemBean> list) {
        if (mList == null || list == null || list.isEmpty())
            return;

        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    static class ViewHolder{
        TextView left_txt;
        ImageView right_img;
    }
}
