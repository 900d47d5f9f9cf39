/*
 * Shows recommended radio channels with a thumbnail, a title, a listener count, a favourite toggle
 * and a "正在直播" line naming each channel's current program. The live line fills in asynchronously.
 * notifyDataSetChanged copies the list into cacheList and sends one program request per channel
 * through getRadiosLiveData. Each response stores the airing program on the channel bean and calls
 * setCacheViewData, which goes through weak references to every status TextView created so far and
 * matches each one to its channel by the radio-id tag. Rows are recycled through ViewHolder, so
 * the tags are rebound in each getView and always name the channel a row currently shows.
 */
package com.android.chinesepeople.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.BroadProgramBean;
import com.android.chinesepeople.bean.RadioChannelItemBean;
import com.android.chinesepeople.http.QTUtil;
import com.android.chinesepeople.http.bean.QTResponseBean;
import com.android.chinesepeople.http.callback.FastJsonCallback;
import com.android.chinesepeople.utils.BroadDateUtils;
import com.android.chinesepeople.utils.BroadHttpUtils;
import com.android.chinesepeople.utils.GlideImgManager;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StationRecomAdapter extends BaseAdapter {
    /**
     * Untyped list. A row whose element is not a RadioChannelItemBean is returned without binding.
     */
    private List list;
    private Context mContext;

    /**
     * Snapshot of list that setCacheViewData searches by radio id. It holds the same bean objects,
     * so live programs set on list's beans are visible here.
     */
    private List<RadioChannelItemBean> cacheList = new ArrayList<>();
    /**
     * One weak reference per inflated status TextView. Entries are never removed, and references
     * already cleared are skipped.
     */
    private List<WeakReference<TextView>> cacheTextViev = new ArrayList<>();


    /**
     * The constructor only snapshots the list. Live programs are first requested on the first
     * notifyDataSetChanged.
     */
    public StationRecomAdapter(Context context, List list) {
        this.mContext = context;
        this.list = list;
        if (this.list != null && !this.list.isEmpty())
            cacheList.addAll(this.list);
    }

    @Override
    public int getCount() {
        if (null == list)
            return 0;
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder {
        ImageView left_img;
        TextView channel_name_txt;
        TextView channel_state_txt;
        TextView channel_from_txt;
        TextView listener_num;
        ImageView collect_tag_img;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        View view = null;
        final Object object = list.get(position);
        if (convertView == null) {
            mHolder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_station_recomm_list, null);
            mHolder.left_img = (ImageView) view.findViewById(R.id.left_img);
            mHolder.collect_tag_img = (ImageView) view.findViewById(R.id.collect_tag_img);
            mHolder.channel_name_txt = (TextView) view.findViewById(R.id.channel_name_txt);
            mHolder.channel_state_txt = (TextView) view.findViewById(R.id.channel_state_txt);
            mHolder.channel_from_txt = (TextView) view.findViewById(R.id.channel_from_txt);
            mHolder.listener_num = (TextView) view.findViewById(R.id.listener_num);
            view.setTag(mHolder);

            // Registered only when a row is inflated. A recycled row reuses the same TextView, so
            // it is not added twice.
            cacheTextViev.add(new WeakReference<TextView>(mHolder.channel_state_txt));
        } else {
            mHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        if (object instanceof RadioChannelItemBean) {
            final ViewHolder viewHolder = mHolder;
            final RadioChannelItemBean realBean = (RadioChannelItemBean) object;
            // The radio-id tag lets setCacheViewData find this row's channel. Rebinding it on
            // recycle makes the live line follow the new channel.
            mHolder.channel_state_txt.setTag(realBean.getRadioid());
            // The bean tag lets the favourite callback check whether the row still shows this same
            // bean.
            mHolder.collect_tag_img.setTag(realBean);
            GlideImgManager.loadRoundCornerImage(mContext, realBean.getSmall_thumb(), mHolder.left_img);
            mHolder.channel_name_txt.setText(TextUtils.isEmpty(realBean.getCustomtitle())?realBean.getTitle():realBean.getCustomtitle());
            if (realBean.getIscoll() == 0) {
                mHolder.collect_tag_img.setImageResource(R.drawable.collect_unchecked_icon);
            } else if (realBean.getIscoll() == 1) {
                mHolder.collect_tag_img.setImageResource(R.drawable.collect_checked_icon);
            }
            try {
                // The count may be empty or a decimal string. BigDecimal parses it and longValue
                // truncates: "12.7" shows 12, an empty value shows 0, and an unparsable value
                // falls to the catch and shows "0".
                String value = realBean.getListener();
                if (TextUtils.isEmpty(value))
                    value = "0";
                BigDecimal big = new BigDecimal(value);
                mHolder.listener_num.setText(big.longValue()+"");
            }catch (Throwable e){
                mHolder.listener_num.setText("0");
            }

            mHolder.collect_tag_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mContext instanceof Activity){
                        // The current iscoll is sent to the server. On success the flag flips
                        // locally. The icon changes only if the row's tag still refers to this
                        // bean, because the row may have been recycled for another channel while
                        // the request was pending.
                        BroadHttpUtils.postDataForCollect((Activity) mContext, realBean.getIscoll(), realBean.getRadioid(), new BroadHttpUtils.HttpCallback() {
                            @Override
                            public void suc() {
                                boolean sameRow = viewHolder.collect_tag_img.getTag() == realBean;
                                if (realBean.getIscoll() == 0) {
                                    if (sameRow)
                                        viewHolder.collect_tag_img.setImageResource(R.drawable.collect_checked_icon);
                                    realBean.setIscoll(1);
                                } else if (realBean.getIscoll() == 1) {
                                    if (sameRow)
                                        viewHolder.collect_tag_img.setImageResource(R.drawable.collect_unchecked_icon);
                                    realBean.setIscoll(0);
                                }
                            }

                            @Override
                            public void error() {

                            }
                        });
                    }
                }
            });
            // Refreshes every registered status line, not just this row's, with whatever live
            // programs have arrived so far.
            setCacheViewData();
        }

        return view;
    }

    public void notifyData(List list){
        // A null incoming list is ignored, but an empty one clears all rows.
        if(this.list != null && list != null){
            if(!this.list.isEmpty())
                this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // After the redraw, cacheList is snapshotted again and each channel's live program is
        // re-requested, so each call sends one request per channel.
        super.notifyDataSetChanged();
        if(this.list != null){
            cacheList.clear();
            cacheList.addAll(this.list);
            getRadiosLiveData(list);
        }
    }

    private void setCacheViewData(){
        for(int i = 0;i < cacheTextViev.size();i++){
            WeakReference<TextView> weakReference = cacheTextViev.get(i);
            if(weakReference == null)
                continue;
            TextView textView = weakReference.get();
            if(textView == null)
                continue;
            try {
                Object tag = textView.getTag();
                // The tag is the radio id: a tag of 386 gives radioId 386. A null or non-numeric
                // tag throws here, and the catch shows the "---" placeholder.
                BigDecimal big = new BigDecimal(tag.toString());
                int radioId = big.intValue();
                for (int j = 0; j < cacheList.size(); j++) {
                    RadioChannelItemBean radioChannelItemBean = cacheList.get(j);
                    // If no cached channel matches, the text is left unchanged.
                    if(radioId == radioChannelItemBean.getRadioid()){
                        if(radioChannelItemBean.getLiveProgram() != null){
                            textView.setText("正在直播:"+radioChannelItemBean.getLiveProgram().getTitle());
                        }else{
                            textView.setText("正在直播:---");
                        }
                    }
                }
            }catch (Throwable e){
                e.printStackTrace();
                textView.setText("正在直播:---");
            }

        }
    }

    private void getRadiosLiveData(final List<RadioChannelItemBean> cacheList) {
        if (cacheList == null || cacheList.isEmpty())
            return;
        for (int i = 0; i < cacheList.size(); i++) {
            final RadioChannelItemBean tmpBean = cacheList.get(i);
            int pid = tmpBean.getRadioid();
            // The path is built from the channel's radio id. The response is parsed, date-tagged
            // and narrowed to today's programs before the airing section is looked up.
            QTUtil.getRequest(String.format("/media/v7/channellives/%s/programs", pid + ""), "BroadPlayUtils", null, new HttpParams(), new FastJsonCallback<QTResponseBean>() {
                @Override
                public void onSuccess(Response<QTResponseBean> response) {
                    BroadProgramBean trueBean = JSON.parseObject(response.body().getData(), BroadProgramBean.class);
                    BroadDateUtils.setDateTagForStationList(trueBean);
                    List<BroadProgramBean.BroadProgramItemBean> todayProgramList = BroadDateUtils.getTodayProgramList(trueBean);
                    int index = BroadDateUtils.getTodayTimeSectionPosition(todayProgramList);
                    // When nothing is airing (-1), the bean keeps its earlier live program and no
                    // view is touched.
                    if(index != -1){
                        BroadProgramBean.BroadProgramItemBean programItemBean = todayProgramList.get(index);
                        // tmpBean is the same object held in cacheList, so setCacheViewData sees
                        // the new program straight away.
                        tmpBean.setLiveProgram(programItemBean);
                        setCacheViewData();
                    }
                }
            });
        }
    }

}
