package com.android.chinesepeople.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.chinesepeople.ChinesePeopleApp;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.QTUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.player.QTPlayer;
import fm.qingting.qtsdk.player.QTPlayerManager;

/**
 * The listening-books (QingTing) state, kept in the app's settings file (SPUtils): the QingTing
 * user and its access token, the album playing, its cover, the programme and its index, the loop
 * mode and the sleep timer.
 */
public class QTSPUtils {
    /** The QingTing open-API call that signs the app's user in as a QingTing third-party user. */
    public static final String LOGIN_PATH = "/auth/v7/third_party_user";

    private static final String QT_USER_ID = "qt_user_id";
    private static final String QT_ACCESS_TOKEN = "qt_access_token";
    private static final String CHANNEL_ID = "qt_channel_id";
    private static final String CHANNEL_COVER = "qt_channel_cover";
    private static final String PLAY_INDEX = "qt_play_current_index";
    private static final String PLAY_PROGRAM_ID = "qt_play_current_program_id";
    private static final String PLAY_LOOP_STATE = "qt_play_loop_state";
    private static final String TIMER_POSITION = "qt_timer_checked_position";
    private static final String TIMER_QUIT_TIME = "qt_timer_quit_app_time";

    private static Context app() {
        return ChinesePeopleApp.getInstance();
    }

    /**
     * Signs the app's user in to QingTing once: asks the QingTing open API for a QingTing user id
     * and access token for this user and keeps them. Nothing is sent while a token is kept.
     */
    public static void qTLogin(Context context) {
        if (!TextUtils.isEmpty(getQtAccessToken())) return;
        String userId = SingleInstance.getInstance().getUser().getUserId();
        OkGo.<String>post(QTUtil.QT_HOST + LOGIN_PATH)
                .tag(context)
                .params("third_party_user_id", userId == null ? "" : userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject data = new JSONObject(response.body()).getJSONObject("data");
                            String qtUserId = data.optString("qingting_id");
                            String token = data.optString("access_token");
                            if (!TextUtils.isEmpty(qtUserId) && !TextUtils.isEmpty(token)) {
                                SPUtils.put(app(), QT_USER_ID, qtUserId);
                                SPUtils.put(app(), QT_ACCESS_TOKEN, token);
                            }
                        } catch (Exception e) {
                            LogUtils.e("qTLogin: " + e.getMessage());
                        }
                    }
                });
    }

    public static String getQtUserId() {
        return (String) SPUtils.get(app(), QT_USER_ID, "");
    }

    public static String getQtAccessToken() {
        return (String) SPUtils.get(app(), QT_ACCESS_TOKEN, "");
    }

    public static void setChannelId(int channelId) {
        SPUtils.put(app(), CHANNEL_ID, channelId);
    }

    public static int getChannelId() {
        return (Integer) SPUtils.get(app(), CHANNEL_ID, 0);
    }

    public static void setChannelCover(String cover) {
        SPUtils.put(app(), CHANNEL_COVER, cover == null ? "" : cover);
    }

    public static String getChannelCover() {
        return (String) SPUtils.get(app(), CHANNEL_COVER, "");
    }

    public static void setPlayCurrentIndex(int index) {
        SPUtils.put(app(), PLAY_INDEX, index);
    }

    public static void setPlayCurrentProgramId(int programId) {
        SPUtils.put(app(), PLAY_PROGRAM_ID, programId);
    }

    public static int getPlayCurrentProgramId() {
        return (Integer) SPUtils.get(app(), PLAY_PROGRAM_ID, 0);
    }

    /** 0 plays the album in order, 1 repeats the programme. */
    public static void setPlayLoopState(int state) {
        SPUtils.put(app(), PLAY_LOOP_STATE, state);
    }

    public static int getPlayLoopState() {
        return (Integer) SPUtils.get(app(), PLAY_LOOP_STATE, 0);
    }

    /** The sleep-timer choice: 0 off, 1 after this programme, then 15, 30, 60, 90 minutes. */
    public static void setTimerCheckedPosition(int position) {
        SPUtils.put(app(), TIMER_POSITION, position);
    }

    public static int getTimerCheckedPosition() {
        return (Integer) SPUtils.get(app(), TIMER_POSITION, 0);
    }

    /** Milliseconds left before the app closes; -1 when the timer is off. */
    public static void setTimerQuitAppTime(long time) {
        SPUtils.put(app(), TIMER_QUIT_TIME, time);
    }

    public static long getTimerQuitAppTime() {
        return (Long) SPUtils.get(app(), TIMER_QUIT_TIME, -1L);
    }

    /** Forgets the album, programme, loop mode and sleep timer; the QingTing sign-in stays. */
    public static void clean() {
        setChannelId(0);
        setChannelCover("");
        setPlayCurrentIndex(0);
        setPlayCurrentProgramId(0);
        setPlayLoopState(0);
        setTimerCheckedPosition(0);
        setTimerQuitAppTime(-1);
    }

    /** Stops the listening-books player and forgets what it was playing (see clean). */
    public static void release() {
        QTPlayerManager.obtainPlayer(new QTPlayerManager.Connect2PlayerCallback() {
            @Override
            public void onConnected(QTPlayer player) {
                player.stop();
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onFair(QTException e) {
            }
        });
        clean();
    }
}
