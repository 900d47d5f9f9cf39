/*
 * Feeds a grid with one row per BroadChannelBean, each showing only the bean's type name; the
 * constructor's list is held as is, and nodifyData refills that same list object, so the caller's
 * list changes with the adapter.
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

public class StationClassifyAdapter extends BaseAdapter {
	private List<BroadChannelBean> mList;
	private Context mContext;
	
	public StationClassifyAdapter(Context context,List<BroadChannelBean> list) {
		this.mContext = context;
		this.mList = list;
	}
	
	@Override
	public int getCount() {
		// A null list is reported as zero rows instead of failing.
		if(null == mList)
			return 0;
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	static class ViewHolder {
        TextView left_txt;
		ImageView right_img;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BroadChannelBean bean = mList.get(position);
		// A new row view is inflated on every call, and convertView is ignored.
		View view = View.inflate(mContext, R.layout.item_station_classify_grid, null);
		((TextView) view.findViewById(R.id.left_txt)).setText(bean.getTypename());
      return view;
	}
	
	public void nodifyData(List<BroadChannelBean> list){
		// A null or empty incoming list leaves the current rows as they are. Otherwise the held
		// list is cleared and refilled before the grid is told to redraw.
		if(mList != null && list != null && !list.isEmpty()){
			mList.clear();
			mList.addAll(list);
			notifyDataSetChanged();
		}
	}
}
