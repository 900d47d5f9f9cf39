/*
 * Plays one live channel at a time on a shared QTPlayer and publishes what the UI needs as
 * BroadPlayMessage events on the default EventBus. The constructor builds a playback listener and
 * then asks MyQTPlayerManager for a player. A channel chosen with playerBroad is prepared as soon
 * as both the channel and the player exist. Choosing a channel also fetches the channel detail and
 * today's program list, picks the program airing now, and starts a BroadTimerCount whose progress
 * is posted as events.
 */
package com.android.chinesepeople.utils;

import com.alibaba.fastjson.JSON;
import com.android.chinesepeople.base.ActivitysManagement;
import com.android.chinesepeople.bean.BroadPlayMessage;
import com.android.chinesepeople.bean.BroadProgramBean;
import com.android.chinesepeople.bean.RadioStationDetailBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.QTUtil;
import com.android.chinesepeople.http.bean.QTResponseBean;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.FastJsonCallback;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import fm.qingting.player.controller.PlaybackState;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.player.QTPlayer;
import fm.qingting.qtsdk.player.listener.QTPlaybackListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BroadPlayUtils {
    /**
     * Set only by the MyQTPlayerManager callbacks: null until the service connects, and null again
     * after a disconnect or failure; preparePlayer and isPlaying check for that.
     */
    private QTPlayer player;

    /**
     * Channel chosen by playerBroad; while it is null, preparePlayer and getPlayChannelDetail
     * return without doing anything.
     */
    private Integer channelId;
    private BroadProgramBean.BroadProgramItemBean currentProgram;
    private List<BroadProgramBean.BroadProgramItemBean> todayPrograms;
    /**
     * Progress timer for currentProgram; each program list load that finds a current program
     * replaces it.
     */
    private BroadTimerCount broadTimerCount ;
    private QTPlaybackListener playbackListener;

    private static BroadPlayUtils instance;

    private BroadPlayUtils() {
        init();
    }

    public static BroadPlayUtils getInstance(){
        if(instance==null){
            synchronized (BroadPlayUtils.class){
                if (instance==null){
                    instance = new BroadPlayUtils();
                }
            }
        }

        return instance;
    }

    /**
     * Runs when the service connects: registers the listener built by addListener and prepares any
     * channel chosen earlier, so playerBroad may be called before a player exists.
     */
    private void initPlayer(QTPlayer player){
        this.player = player;
        this.player.addPlaybackListener(playbackListener);
        preparePlayer();
    }

    /**
     * Prepares only when both a channel and a player are known; otherwise it waits, and initPlayer
     * retries once the player arrives. Each prepare, including one from playResume, also reports
     * history and a play track.
     */
    public void preparePlayer(){
        if(channelId==null
                || player==null ){
            return;
        }
        player.prepare(channelId);
        trackPlayerData();
    }

    /**
     * Detaches the progress listener so no more progress events are posted; the cached channel and
     * program are kept.
     */
    public void release(){
        MyQTPlayerManager.getInstance().unbindService();

        if(broadTimerCount!=null){
            broadTimerCount.setCountListener(null);
            broadTimerCount = null;
        }

    }

    /**
     * Both reports use empty callbacks, so their results are ignored; preparePlayer calls this
     * only after checking that channelId is set.
     */
    public void trackPlayerData(){
        BroadHttpUtils.addHistory(ActivitysManagement.getManagement().currentActivity(), channelId+"", new BroadHttpUtils.HttpCallback() {
            @Override
            public void suc() {

            }

            @Override
            public void error() {

            }
        });

        BroadHttpUtils.addPlayerTrack(ActivitysManagement.getManagement().currentActivity(), channelId, new BroadHttpUtils.HttpCallback() {
            @Override
            public void suc() {

            }

            @Override
            public void error() {

            }
        });
    }

    public QTPlayer getPlayer(){
        return player;
    }

    public interface ChannelDetailListener{
        void success(RadioStationDetailBean data);
    }
    /**
     * Posts a JSON body with the channel id under pid, along with the current user id and token,
     * and hands the first RadioStationDetailBean of the reply to callback; without a channel it
     * returns at once.
     */
    public void getPlayChannelDetail(final ChannelDetailListener callback){

        if(channelId==null){
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("pid", channelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkUtil.postJsonRequest("https://napp.example/cpmsi/GeneralServlet", 9, 12, json.toString(),
                SingleInstance.getInstance().getUserId(ActivitysManagement.getManagement().currentActivity()),
                SingleInstance.getInstance().getToken(ActivitysManagement.getManagement().currentActivity()),
                new JsonCallback<ResponseBean<List<RadioStationDetailBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<RadioStationDetailBean>>> response) {
                        if(callback!=null && response.body()!=null
                                && response.body().extra!=null && !response.body().extra.isEmpty()){
                            // Uses the first entry of extra. An empty or missing list reports
                            // nothing.
                            callback.success(response.body().extra.get(0));
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<RadioStationDetailBean>>> response) {
                        // Failures only reach the base callback, and the listener is never told.
                        super.onError(response);
                    }
                });
    }

    /**
     * Calling this again switches channels; the new program list replaces the old timer.
     */
    public void playerBroad(Integer channelId){
        this.channelId = channelId;
        preparePlayer();
        cptPrepareData();
    }

    /**
     * Pauses only in a playing state, but always posts the resulting state.
     */
    public void pause(){
        if(isPlaying()){
            player.pause();
        }

        notifyPlayStatus();
    }

    /**
     * Re-prepares the stored channel rather than calling a resume on the player, so history and
     * track are reported again.
     */
    public void playResume(){
        preparePlayer();
    }

    private void cptPrepareData(){

        getPlayChannelDetail(new ChannelDetailListener() {
            @Override
            public void success(RadioStationDetailBean data) {
                BroadPlayMessage message = new BroadPlayMessage();
                message.setChannelDetail(data);
                EventBus.getDefault().post(message);
            }
        });

        QTUtil.getRequest(String.format("/media/v7/channellives/%s/programs", channelId+""), "BroadPlayUtils",null, new HttpParams(),new FastJsonCallback<QTResponseBean>() {
            @Override
            public void onSuccess(Response<QTResponseBean> response) {
                // The program list arrives as a JSON string in data; the date helpers tag it, keep
                // today's items and find the one that covers now.
                BroadProgramBean stationListBean = JSON.parseObject(response.body().getData(), BroadProgramBean.class);

                BroadDateUtils.setDateTagForStationList(stationListBean);
                todayPrograms = BroadDateUtils.getTodayProgramList(stationListBean);

                int currentTimeSectionPosition = BroadDateUtils.getTodayTimeSectionPosition(todayPrograms);
                // -1 means no program covers now: nothing is posted, and any earlier timer is left
                // as it is.
                if(currentTimeSectionPosition!=-1){

                    currentProgram = todayPrograms.get(currentTimeSectionPosition);

                    BroadPlayMessage message = new BroadPlayMessage();
                    message.setCurrentProgram(currentProgram);
                    EventBus.getDefault().post(message);

                    // The old timer loses its listener first, so it no longer posts progress for
                    // the previous program.
                    if(broadTimerCount!=null){
                        broadTimerCount.setCountListener(null);
                        broadTimerCount =  null;
                    }

                    broadTimerCount = new BroadTimerCount();
                    // setTime must come before setNowTime, because setNowTime measures elapsed
                    // time from the start. Example: start 0, end 3600000 and now 1800000 give a
                    // first tick at 50 percent.
                    broadTimerCount.setTime(currentProgram.getStartDate().getTime(),currentProgram.getEndDate().getTime());
                    broadTimerCount.setNowTime(BroadDateUtils.getNowTime());
                    broadTimerCount.setCountListener(new BroadTimerCount.TimerCountListener() {
                        @Override
                        public void progress(long currentProgressTime, int progress) {
                            BroadPlayMessage message = new BroadPlayMessage();
                            message.setProgress(progress);
                            message.setCurrentProgressTime(currentProgressTime);

                            EventBus.getDefault().post(message);
                        }
                    });
                    broadTimerCount.scheduleTaskAtFixed();


                }
            }
        });
    }

    /**
     * Milliseconds left in the current program, or -1 while no program timer exists.
     */
    public long getRemainTimer(){
        if(broadTimerCount!=null){
            return broadTimerCount.getRemainTimer();
        }

        return -1;
    }

    public void notifyChannelDetail(){
        getPlayChannelDetail(new ChannelDetailListener() {
            @Override
            public void success(RadioStationDetailBean data) {
                BroadPlayMessage message = new BroadPlayMessage();
                message.setChannelDetail(data);
                EventBus.getDefault().post(message);
            }
        });
    }

    /**
     * Does nothing while no player is connected.
     */
    public void notifyPlayStatus(){
        if(player!=null){
            BroadPlayMessage message = new BroadPlayMessage();
            message.setPlaybackState(player.getPlaybackState());
            System.out.println("----------->"+player.getPlaybackState().getValue());
            EventBus.getDefault().post(message);
        }
    }

    /**
     * Reposts the cached program without a new request; nothing is posted until a load has found
     * one.
     */
    public void notifyProgram() {
        if(currentProgram!=null){
            BroadPlayMessage message = new BroadPlayMessage();
            message.setCurrentProgram(currentProgram);
            EventBus.getDefault().post(message);
        }
    }

    /**
     * addListener must run first, because initPlayer registers playbackListener when the player
     * connects.
     */
    private void init(){
        addListener();

        obtainPlayer();
    }

    public Integer getChannelId() {
        return channelId;
    }

    /**
     * False without a player; any state other than IDLE, ENDED or PAUSE counts as playing.
     */
    public boolean isPlaying(){
        return player!=null && player.getPlaybackState()!= PlaybackState.IDLE
                && player.getPlaybackState()!= PlaybackState.ENDED
                && player.getPlaybackState()!= PlaybackState.PAUSE;
    }

    public void addListener(){
        playbackListener =  new QTPlaybackListener() {

            @Override
            public void onPrepareUrlFail(QTException e) {

            }

            @Override
            public void onPlaybackProgressChanged(long position, long duration, long bufferedPosition) {
                super.onPlaybackProgressChanged(position, duration, bufferedPosition);
            }

            // Only state changes are forwarded to subscribers; the other callbacks go to the base
            // listener or do nothing.
            @Override
            public void onPlaybackStateChanged(PlaybackState playbackState) {
                super.onPlaybackStateChanged(playbackState);
                BroadPlayMessage message = new BroadPlayMessage();
                message.setPlaybackState(playbackState);
                EventBus.getDefault().post(message);
            }

            @Override
            public void onPlayerError(PlaybackException e) {
                super.onPlayerError(e);
            }

            @Override
            public void onRepeatModeChanged(int newRepeatMode) {
                super.onRepeatModeChanged(newRepeatMode);
            }

            @Override
            public void onPlaybackSpeedChanged(float playbackSpeed) {
                super.onPlaybackSpeedChanged(playbackSpeed);
            }
        };
    }

    public void obtainPlayer(){
        MyQTPlayerManager.getInstance().obtainPlayer(new MyQTPlayerManager.Connect2PlayerCallback() {
            @Override
            public void onConnected(QTPlayer qtPlayer) {
                initPlayer(qtPlayer);
            }

            @Override
            public void onDisconnected() {
                player = null;
            }

            @Override
            public void onFair(QTException exception) {
                player = null;
            }
        });
    }

}
