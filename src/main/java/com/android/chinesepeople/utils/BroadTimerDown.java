/*
 * Runs one shared countdown. countDown starts a per-second java.util.Timer, and each tick posts
 * the formatted remaining time as a RUNNING BroadTimerDownMessage. The tick that reaches zero
 * pauses BroadPlayUtils playback and posts FINISH. Starting again replaces the running countdown,
 * and cancelTask stops it and posts CANCEL.
 */
package com.android.chinesepeople.utils;

import com.android.chinesepeople.bean.BroadTimerDownMessage;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BroadTimerDown {

    private Timer timer;
    private long count = 0;
    private long allTimer;

    private static BroadTimerDown instance;
    private BroadTimerDown(){
    }

    public static BroadTimerDown getInstance(){
        if(instance==null){
            synchronized (BroadTimerDown.class){
                if (instance==null){
                    instance = new BroadTimerDown();
                }
            }
        }

        return instance;
    }

    private void reportUpdate(String value){
        BroadTimerDownMessage message = new BroadTimerDownMessage();
        message.setValue(value);
        message.setStatus(BroadTimerDownMessage.BroadDownStatus.RUNNING);

        EventBus.getDefault().post(message);
    }

    private void reportFinish(){
        BroadPlayUtils.getInstance().pause();

        BroadTimerDownMessage message = new BroadTimerDownMessage();
        message.setStatus(BroadTimerDownMessage.BroadDownStatus.FINISH);

        EventBus.getDefault().post(message);
    }

    private void reportCancle(){
        BroadTimerDownMessage message = new BroadTimerDownMessage();
        message.setStatus(BroadTimerDownMessage.BroadDownStatus.CANCEL);

        EventBus.getDefault().post(message);
    }

    public void countDown(long allTimer){

        // -1 means no countdown, and any running one is left untouched.
        if(allTimer==-1){
            return;
        }
        count =  0;
        this.allTimer  = allTimer;

        // Stops the previous countdown, so the old task no longer ticks against the reset count.
        if(timer!=null){
            timer.cancel();
            timer = null;
        }

        timer = new Timer();

        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // The first tick runs at once and already subtracts a second. Example: allTimer
                // 3000 posts 00:02 and then 00:01, and the third tick finishes.
                count+=1000;

                long remainTimer = (BroadTimerDown.this.allTimer-count);
                if(remainTimer<=0){
                    if(timer!=null){
                        timer.cancel();
                        timer = null;
                    }
                    reportFinish();
                }else {
                    reportUpdate(getFormatTimer(remainTimer));
                }
            }
        }, 0, 1000);
    }

    /**
     * Posts CANCEL even when no countdown is running.
     */
    public void cancelTask(){
        reportCancle();
        count = 0;
        if(timer!=null){
            timer.cancel();

            timer = null;
        }
    }

    /**
     * Formats milliseconds as hh:mm:ss, dropping the hour part when it is zero and cutting off
     * fractions of a second. Example: 3725000 gives 01:02:05, and 59000 gives 00:59.
     */
    public String getFormatTimer(long timer){
        long s = (timer/1000);

        StringBuilder builder = new StringBuilder();

        //时
        long hour = s/3600;

        s %=3600;

        //分
        long minute = s/60;
        //秒
        long second = s%60;

        String hourStr = "";
        String minuteStr = "";
        String secondStr = "";

        if(hour>0 && hour < 10){
            hourStr = "0"+hour;
        }else if(hour >= 10){
            hourStr = hour + "";
        }

        if(minute >= 0 && minute < 10){
            minuteStr = "0"+minute;
        }else if(minute >= 10){
            minuteStr = minute + "";
        }

        if(second >=0 && second<10  ){
            secondStr = "0"+second;
        }else  if(second >= 10){
            secondStr = second + "";
        }

        if(!"".equals(hourStr)){
            builder.append(hourStr+":");
        }

        if(!"".equals(minuteStr)){
            builder.append(minuteStr+":");
        }

        if(!"".equals(secondStr)){
            builder.append(secondStr);
        }

        return builder.toString();
    }
}
