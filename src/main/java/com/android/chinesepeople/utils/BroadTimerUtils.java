/*
 * Keeps one list of program reminders, each a TimerTask with its own Timer set to fire at the
 * program's start date. Reminders are matched by program item equality, so scheduling, checking
 * and cancelling look them up with copies built from the item. When a reminder fires, it marks
 * itself finished, shows a notification for the program and stops its timer. Finished reminders
 * stay in the list.
 */
package com.android.chinesepeople.utils;

import com.android.chinesepeople.base.ActivitysManagement;
import com.android.chinesepeople.bean.BroadProgramBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class BroadTimerUtils {

    private List<MyTimerTask> mTimerTaskList;
    private static BroadTimerUtils instance;

    /**
     * Both counters advance on each fired reminder, so each notification gets fresh values.
     */
    public static final AtomicInteger id = new AtomicInteger(0);
    public static final AtomicInteger requestCode = new AtomicInteger(0);

    private BroadTimerUtils(){
        init();
    }

    private void init(){
        mTimerTaskList = new ArrayList<>();
    }

    public static BroadTimerUtils getInstance(){
        if(instance==null){
            synchronized (BroadTimerUtils.class){
                if (instance==null){
                    instance = new BroadTimerUtils();
                }
            }
        }

        return instance;
    }

    public void scheduleTask(BroadProgramBean.BroadProgramItemBean data){
        if(data==null){
            return;
        }

        MyTimerTask myTimerTask = new MyTimerTask(data);
        // indexOf uses MyTimerTask.equals, which compares program items, so an item already in the
        // list, finished or not, is not scheduled again.
        int position = mTimerTaskList.indexOf(myTimerTask);
        if(position!=-1){
            return;
        }

        mTimerTaskList.add(myTimerTask);
        myTimerTask.scheduleTask();
    }

    public boolean isSchedule(BroadProgramBean.BroadProgramItemBean data){
        if(data==null){
            return false;
        }

        boolean isOrder = true;

        MyTimerTask myTimerTask = new MyTimerTask(data);
        // True only for an equal reminder that has not fired yet; a missing or finished one gives
        // false.
        int position = mTimerTaskList.indexOf(myTimerTask);
        if(position==-1){
            isOrder = false;
        }else{
            MyTimerTask timerTask = mTimerTaskList.get(position);
            if(timerTask.getStatus()==TaskStatus.FINISH){
                isOrder = false;
            }else{
                isOrder = true;
            }
        }

        return isOrder;
    }

    /**
     *  取消定时提醒
     */
    public void cancelTask(BroadProgramBean.BroadProgramItemBean data){
        if(data==null){
            return;
        }

        MyTimerTask myTimerTask = new MyTimerTask(data);
        int position = mTimerTaskList.indexOf(myTimerTask);
        if(position==-1){
            return;
        }

        // cancel the task that was actually scheduled, not the lookup copy
        myTimerTask = mTimerTaskList.remove(position);

        myTimerTask.cancelTask();
    }

    public class MyTimerTask extends TimerTask {

        private BroadProgramBean.BroadProgramItemBean data;
        private Timer timer;
        private TaskStatus status = TaskStatus.CREATE;

        public MyTimerTask(BroadProgramBean.BroadProgramItemBean data){
            this.data = data;
        }

        public BroadProgramBean.BroadProgramItemBean getData() {
            return data;
        }

        public void setData(BroadProgramBean.BroadProgramItemBean data) {
            this.data = data;
        }

        /**
         * A start date already past makes the Timer run the task at once. A TimerTask can be
         * scheduled only once, and scheduleTask calls this once per new reminder.
         */
        public void scheduleTask(){
            timer = new Timer();
            timer.schedule(this,data.getStartDate());
        }

        public void cancelTask(){
            if(timer!=null){
                timer.cancel();
            }
        }

        @Override
        public void run() {
            // Marked finished before notifying, so isSchedule reports false from here on.
            status = TaskStatus.FINISH;

            BroadNotificationUtils.notifyOrder(ActivitysManagement.getManagement().currentActivity(),id.getAndIncrement(),requestCode.getAndIncrement(),data.getTitle(),data.getChannel_id());

            timer.cancel();
        }

        public TaskStatus getStatus() {
            return status;
        }

        /**
         * Falls back to the current time when there is no item.
         */
        public Date getStartDate(){
            if(data==null){
                return new Date();
            }

            return data.getStartDate();
        }

        @Override
        public boolean equals(Object obj) {
            // Equality rests only on the program item; a reminder with no item equals nothing.
            if(data==null || obj==null || !(obj instanceof BroadTimerUtils.MyTimerTask)){
                return false;
            }

            MyTimerTask myTimerTask = (MyTimerTask) obj;
            if(myTimerTask.getData()==null){
                return false;
            }

            return data.equals(myTimerTask.getData());
        }
    }

    public enum TaskStatus{
        CREATE,FINISH
    }
}
