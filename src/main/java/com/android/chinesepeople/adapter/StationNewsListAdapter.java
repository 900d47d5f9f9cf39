/*
 * Lists a station's programs one per row, and the label depends on type. Type "0" shows every row
 * as a replay (回听) and type "2" shows every row as bookable (预约). Type "1" splits the list at the
 * program airing now into replay, live and bookable rows. Tapping a bookable row schedules it
 * through BroadTimerUtils and relabels it 已预约. nodifyData refills the held list in place.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.BroadProgramBean;
import com.android.chinesepeople.utils.BroadDateUtils;
import com.android.chinesepeople.utils.BroadTimerUtils;

import java.util.List;

public class StationNewsListAdapter extends BaseAdapter {
	private List<BroadProgramBean.BroadProgramItemBean> mList;
	private Context mContext;

	private String type;
	
	public StationNewsListAdapter(Context context, String type, List<BroadProgramBean.BroadProgramItemBean> list){
		this.mContext = context;
		this.mList = list;
        this.type = type;
	}

	@Override
	public int getCount() {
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
	    ImageView right_img;
        TextView left_txt;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final BroadProgramBean.BroadProgramItemBean bean = mList.get(position);
		// Each call inflates a new row, and getView does not check for an existing schedule. A 已预约
		// label set by a tap therefore returns to 预约 when the row is redrawn.
		View view = View.inflate(mContext, R.layout.item_station_new_list, null);
		TextView title_txt = (TextView) view.findViewById(R.id.title_txt);
		final TextView ht_zb_yy = (TextView) view.findViewById(R.id.ht_zb_yy);
		title_txt.setText(bean.getTitle());
        // Any other type leaves the status label unset.
        if("0".equals(type)){
            ht_zb_yy.setText(String.format("回听 %s-%s",bean.getStart_time(),bean.getEnd_time()));
        }else if("1".equals(type)){
            // The live index is recomputed for each row. Example: with live index 3, rows 0–2 show
            // replay, row 3 shows live and rows from 4 on are bookable. When nothing is airing the
            // index is -1, so every row counts as bookable.
            final int i = BroadDateUtils.getTodayTimeSectionPosition(mList);
            if(position < i){
                ht_zb_yy.setText(String.format("回听 %s-%s",bean.getStart_time(),bean.getEnd_time()));
            }else if(position == i){
                ht_zb_yy.setText(String.format("正在直播 %s-%s",bean.getStart_time(),bean.getEnd_time()));
            }else if(position > i){
                ht_zb_yy.setText(String.format("预约 %s-%s",bean.getStart_time(),bean.getEnd_time()));
                view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						BroadTimerUtils.getInstance().scheduleTask(bean);
						ht_zb_yy.setText(String.format("已预约 %s-%s",bean.getStart_time(),bean.getEnd_time()));
					}
				});
            }
        }else if("2".equals(type)){
            ht_zb_yy.setText(String.format("预约 %s-%s",bean.getStart_time(),bean.getEnd_time()));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BroadTimerUtils.getInstance().scheduleTask(bean);
                    ht_zb_yy.setText(String.format("已预约 %s-%s",bean.getStart_time(),bean.getEnd_time()));
                }
            });
        }
		return view;
	}
	
	public void nodifyData(List<BroadProgramBean.BroadProgramItemBean> list){
		// A null or empty incoming list keeps the current rows. Otherwise the list is cleared,
		// refilled and redrawn.
		if(mList != null && list != null && !list.isEmpty()){
			mList.clear();
			mList.addAll(list);
			notifyDataSetChanged();
		}
	}

}
