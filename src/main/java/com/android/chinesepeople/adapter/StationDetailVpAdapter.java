/*
 * Builds a pager of at most three cards around the program airing now in a station's list: the
 * previous program is marked HuiTing, the current one ZhiBo, and the next one YuYue. A placeholder
 * card pads the side that has no neighbour. preCptProgramList derives cptProgramList from
 * programList in the constructor and again in notifyData, and the pager callbacks read only
 * cptProgramList. The live card picks play or pause by comparing BroadPlayUtils's current channel
 * with pid, so setPid must run before the pages are built. The overrides of notifyDataSetChanged
 * and getItemPosition make a data change rebuild every existing page.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.BroadListenerStatus;
import com.android.chinesepeople.bean.BroadProgramBean;
import com.android.chinesepeople.utils.BroadDateUtils;
import com.android.chinesepeople.utils.BroadPlayUtils;
import com.android.chinesepeople.utils.BroadTimerUtils;
import com.android.chinesepeople.utils.BroadUtils;
import com.android.chinesepeople.weight.VoisePlayingIcon;

import fm.qingting.player.controller.PlaybackState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class StationDetailVpAdapter extends PagerAdapter {
    private List<BroadProgramBean.BroadProgramItemBean> programList;
    private Context mContext;
    public static final AtomicInteger id = new AtomicInteger(0);
    public static final AtomicInteger requestCode = new AtomicInteger(0);

    /**
     * Channel id of the station on display. It is compared with the player's current channel when
     * the live card is bound, and it is read again at click time by the play listener.
     */
    private Integer pid;
    private PlaybackState playbackState;

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    /**
     * Count of getItemPosition calls that should still answer POSITION_NONE. notifyDataSetChanged
     * sets it.
     */
    private int mChildCount = 0;

    /**
     * The cards actually paged: up to three program beans, which are the same objects as in
     * programList, plus placeholders.
     */
    private List<BroadProgramBean.BroadProgramItemBean> cptProgramList;

    public StationDetailVpAdapter(Context context, List<BroadProgramBean.BroadProgramItemBean> list) {
        this.mContext = context;
        this.programList = list;
        preCptProgramList();
    }

    /**
     * 预处理
     */
    private void preCptProgramList() {
        // A fresh list is made on each rebuild so no card from earlier data remains. If
        // programList fails checkList, or no section covers the current time (-1), the pager has
        // zero pages.
        cptProgramList = new ArrayList<>();
        if (BroadUtils.checkList(programList)) {
            final int i = BroadDateUtils.getTodayTimeSectionPosition(programList);
            if(i == -1){
                return;
            }
            // j and k are the neighbours of the live index. Example: with five programs and live
            // index 2, the cards are items 1, 2 and 3.
            final int j = i - 1;
            final int k = i + 1;
            // The live program is the day's first, so a placeholder takes the left slot and the
            // live card stays in the middle. With a one-item list, get(k) throws and is caught,
            // which leaves two cards: the placeholder and the live card.
            if (j < 0) {
                BroadProgramBean.BroadProgramItemBean fakeBean = new BroadProgramBean.BroadProgramItemBean();
                fakeBean.setPlaceHolder(true);
                cptProgramList.add(fakeBean);
                programList.get(i).setBroadListenerStatus(BroadListenerStatus.ZhiBo);
                cptProgramList.add(programList.get(i));
                try {
                    programList.get(k).setBroadListenerStatus(BroadListenerStatus.YuYue);
                    cptProgramList.add(programList.get(k));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            } else if (k == programList.size()) {
                try {
                    programList.get(j).setBroadListenerStatus(BroadListenerStatus.HuiTing);
                    cptProgramList.add(programList.get(j));
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                programList.get(i).setBroadListenerStatus(BroadListenerStatus.ZhiBo);
                cptProgramList.add(programList.get(i));
                BroadProgramBean.BroadProgramItemBean fakeBean = new BroadProgramBean.BroadProgramItemBean();
                fakeBean.setPlaceHolder(true);
                cptProgramList.add(fakeBean);
            } else {
                programList.get(j).setBroadListenerStatus(BroadListenerStatus.HuiTing);
                cptProgramList.add(programList.get(j));
                programList.get(i).setBroadListenerStatus(BroadListenerStatus.ZhiBo);
                cptProgramList.add(programList.get(i));
                programList.get(k).setBroadListenerStatus(BroadListenerStatus.YuYue);
                cptProgramList.add(programList.get(k));
            }
        }
    }


    @Override
    public int getCount() {
        return cptProgramList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated view that instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BroadProgramBean.BroadProgramItemBean bean = cptProgramList.get(position);
        // Placeholder cards get the empty layout and no bindings.
        if (bean.getPlaceHolder()) {
            View emptyView = View.inflate(mContext, R.layout.item_station_detail_empty_vp, null);
            container.addView(emptyView);
            return emptyView;
        }
        View view = View.inflate(mContext, R.layout.item_station_detail_vp, null);
        final TextView channel_name_txt = (TextView) view.findViewById(R.id.channel_name_txt);
        final TextView channel_program_num_txt = (TextView) view.findViewById(R.id.channel_program_num_txt);
        final TextView nicknameTv = (TextView) view.findViewById(R.id.nickname_tv);
        final ImageView playImg = (ImageView) view.findViewById(R.id.play_img);
        final TextView play_timer = (TextView) view.findViewById(R.id.play_timer);
        final TextView listenerStatusTv = (TextView) view.findViewById(R.id.listener_status_tv);
        final VoisePlayingIcon voisePlayer = (VoisePlayingIcon) view.findViewById(R.id.voise_player);
        // The animation starts by default. The live branch stops it unless the player is playing
        // or buffering this channel, and the other statuses hide it.
        voisePlayer.start();
        channel_name_txt.setText(bean.getTitle());
        channel_program_num_txt.setText(bean.getPlayTimeSection());
        final List<BroadProgramBean.BroadcastersBean> broadcasters = bean.getBroadcasters();
        // Only the first broadcaster's nickname is shown. A missing list clears the text.
        if (BroadUtils.checkList(broadcasters)) {
            nicknameTv.setText(broadcasters.get(0).getNickname());
        } else {
            nicknameTv.setText(null);
        }

        // The tag records which action the button performs, and the listener step below reads it.
        // Example: the player is on channel 5, pid is 5 and the state is PLAYING, so the card
        // shows the pause icon with the pause_icon tag and a click pauses playback.
        if (bean.getBroadListenerStatus() == BroadListenerStatus.ZhiBo) {
            if (BroadPlayUtils.getInstance().getChannelId() == null || pid == null) {
                playImg.setTag("play_icon");
                voisePlayer.stop();
            } else {
                if (BroadPlayUtils.getInstance().getChannelId().intValue() == pid.intValue()) {
                    // This branch stops the animation but sets no tag, so the listener step below
                    // attaches nothing for it.
                    if (BroadPlayUtils.getInstance().getPlayer() != null) {

                        playbackState = BroadPlayUtils.getInstance().getPlayer().getPlaybackState();
                        if (playbackState == PlaybackState.BUFFERING || playbackState == PlaybackState.PLAYING) {
                            playImg.setImageResource(R.drawable.station_detail_pause);
                            playImg.setTag("pause_icon");
                            voisePlayer.start();
                        } else {
                            playImg.setImageResource(R.drawable.station_detail_card_play);
                            playImg.setTag("play_icon");
                            voisePlayer.stop();
                        }
                    } else {
                        voisePlayer.stop();
                    }
                } else {
                    playImg.setTag("play_icon");
                    voisePlayer.stop();
                }
            }
            voisePlayer.setVisibility(View.VISIBLE);
            // The click action is fixed when the page is built. A later play-state change appears
            // only after the page is recreated.
            if (playImg.getTag() != null) {
                if ("play_icon".equals(playImg.getTag().toString())) {
                    playImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BroadPlayUtils.getInstance().playerBroad(pid);
                        }
                    });
                } else if ("pause_icon".equals(playImg.getTag().toString())) {
                    playImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BroadPlayUtils.getInstance().pause();
                        }
                    });
                }
            }

        } else if (bean.getBroadListenerStatus() == BroadListenerStatus.YuYue) {
            playImg.setVisibility(View.GONE);
            play_timer.setVisibility(View.VISIBLE);
            voisePlayer.setVisibility(View.GONE);
            // The label starts from whether BroadTimerUtils already holds a schedule for this
            // bean. The tag mirrors the label so the click handler can toggle between the two.
            if (BroadTimerUtils.getInstance().isSchedule(bean)) {
                play_timer.setText("已预约");
                play_timer.setTag("already_timer");
            } else {
                play_timer.setText("预约");
                play_timer.setTag("prepare_timer");
            }
            play_timer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A booked card cancels its task and reverts to 预约. An unbooked card schedules
                    // a task and shows 已预约. The label flips before the timer call.
                    if ("already_timer".equals(v.getTag().toString())) {
                        play_timer.setText("预约");
                        play_timer.setTag("prepare_timer");
                        BroadTimerUtils.getInstance().cancelTask(bean);
                    } else if ("prepare_timer".equals(v.getTag().toString())) {
                        play_timer.setText("已预约");
                        play_timer.setTag("already_timer");
                        BroadTimerUtils.getInstance().scheduleTask(bean);
                    }
                }
            });
        } else if (bean.getBroadListenerStatus() == BroadListenerStatus.HuiTing) {
            voisePlayer.setVisibility(View.GONE);
        }
        // For the three real cards, this text reflects the status that preCptProgramList assigned.
        listenerStatusTv.setText(bean.getBroadListenerStatusStr());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    public void notifyData(List<BroadProgramBean.BroadProgramItemBean> list) {
        // The held list is refilled in place and the cards are recomputed before the refresh. If
        // no list was held, nothing happens.
        if (this.programList != null) {
            this.programList.clear();
            this.programList.addAll(list);
            preCptProgramList();
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The page count is recorded before the refresh, so getItemPosition answers POSITION_NONE
        // that many times. ViewPager then destroys and recreates each page instead of keeping
        // stale cards. Example: three pages give three POSITION_NONE answers, and later calls fall
        // back to the default.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        // After the countdown, the PagerAdapter default applies, which is POSITION_UNCHANGED.
        return super.getItemPosition(object);
    }

}
