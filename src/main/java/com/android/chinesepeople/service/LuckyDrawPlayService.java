/*
 * Plays a short lucky-draw sound chosen by a numeric code: `startService` sends 1, 2 or 3 in an
 * intent, and `onHandleIntent` maps it to the start clip or to a random one of three success or
 * fail clips. One static `MediaPlayer` is shared by all requests. Each new request releases the
 * previous player before creating and starting another, so only the latest clip plays.
 * `stopService` stops and releases that player from any caller, and both paths lock on the class
 * object.
 */
package com.android.chinesepeople.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import com.android.chinesepeople.R;

import java.util.Random;

public class LuckyDrawPlayService extends IntentService {


    private static final String MUSIC = "music";

    //开始摇奖
    public static final int START = R.raw.lucky_draw_start;
    //抽中好评
    public static final int[] SUCCESS = new int[]{
            R.raw.lucky_draw_success_1,
            R.raw.lucky_draw_success_2,
            R.raw.lucky_draw_success_3,
    };
    //未抽中好评
    public static final int[] FAIL = new int[]{
            R.raw.lucky_draw_fail_1,
            R.raw.lucky_draw_fail_2,
            R.raw.lucky_draw_fail_3,
    };

    static MediaPlayer mediaPlayer;

    public LuckyDrawPlayService() {
        super("LuckyDrawPlayService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // A missing extra reads as 0, which matches no case below, so `musicRawId` stays 0.
            int music = intent.getIntExtra(MUSIC, 0);
            // `nextInt(3)` yields 0, 1 or 2, matching the three entries in `SUCCESS` and `FAIL`.
            // It is drawn even for the start clip, where it goes unused.
            int nextInt = new Random().nextInt(3);
            int musicRawId = 0;
            switch (music) {
                case 1:
                    musicRawId = R.raw.lucky_draw_start;
                    break;
                case 2:
                    musicRawId = SUCCESS[nextInt];
                    break;
                case 3:
                    musicRawId = FAIL[nextInt];
                    break;
            }

            // This is the same monitor that the static synchronized `stopService` takes, so a stop
            // cannot interleave with releasing and replacing the shared player.
            synchronized (LuckyDrawPlayService.class) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, musicRawId);
                    mediaPlayer.start();
                } else {
                    // Releasing the old player cuts off any clip still playing before the new one
                    // starts.
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this, musicRawId);
                    mediaPlayer.start();
                }
            }

        }
    }

    public static void startService(Context context, int music) {
        Intent intent = new Intent(context, LuckyDrawPlayService.class);
        intent.putExtra(MUSIC, music);// 1.开始,2.好评,3.差评
        context.startService(intent);
    }

    public static synchronized void stopService() {
        try {
            if (mediaPlayer != null) {
                // `stop` is only called while playing. `release` runs either way, and nulling the
                // field makes the next request create a fresh player.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
