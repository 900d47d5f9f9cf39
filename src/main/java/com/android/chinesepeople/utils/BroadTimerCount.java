/*
 * Counts a program's elapsed time once a second on a java.util.Timer and reports the position and
 * a 0–100 percentage to a listener on the main thread. Callers set the start and end, then the
 * current time, then attach a listener and start the timer. At the end it reports 100 and cancels
 * its timer.
 */
package com.android.chinesepeople.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

public class BroadTimerCount {

    private Timer timer;
    private TimerCountListener countListener;
    private Handler mainHandler;
    private transient long count;
    private transient long startTime,endTime,nowTime,currentProgressTime;
    private transient int progress;

    public BroadTimerCount(){
        timer = new Timer();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void setTime(long startTime,long endTime){
        this.startTime  = startTime;
        this.endTime  = endTime;
    }

    /**
     * Seeds count as the elapsed time, so startTime must already be set; currentProgressTime then
     * equals nowTime.
     */
    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;

        initCount();
    }

    public long getRemainTimer(){
        return endTime-currentProgressTime;
    }

    private void initCount(){
        count =  nowTime-startTime;
        initCurrentProgressTime();
    }

    private void initCurrentProgressTime(){
        currentProgressTime = startTime+count;
    }

    public void setCountListener(TimerCountListener countListener) {
        this.countListener = countListener;
    }

    public void scheduleTaskAtFixed(){

        // The first tick runs immediately and already adds a second. Example: start 0, end 60000
        // and now 30000 give count 31000 and progress 51 on that tick.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                count+=1000;
                // At or past the end, the count is clamped to the full length, so the last report
                // is exactly endTime and 100.
                if((count+startTime)>=endTime){
                    progress = 100;
                    count = (endTime-startTime);
                    initCurrentProgressTime();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(countListener!=null){
                                countListener.progress(currentProgressTime,progress);
                                cancelTask();
                            }
                        }
                    });
                }else{
                    initCurrentProgressTime();

                    progress = (int) (count*100/ (endTime-startTime));
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(countListener!=null){
                                countListener.progress(currentProgressTime,progress);
                            }
                        }
                    });
                }
            }
        }, 0, 1000);

    }

    public void cancelTask(){
        timer.cancel();
    }

    interface TimerCountListener{
        void progress(long currentProgressTime,int progress);
    }
}
