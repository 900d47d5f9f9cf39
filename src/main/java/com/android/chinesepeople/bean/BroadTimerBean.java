/*
 * Describes a sleep-timer choice: a status constant, a title and a duration.
 */
package com.android.chinesepeople.bean;

import com.android.chinesepeople.utils.BroadPlayUtils;

import java.io.Serializable;

public class BroadTimerBean implements Serializable {

    public enum BroadTimerStatus{
        OFF,FINISH,$15,$30,$60,$90
    }

    private BroadTimerStatus status;
    private String title;
    private long allTimer;

    public BroadTimerStatus getStatus() {
        return status;
    }

    public void setStatus(BroadTimerStatus status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns milliseconds: OFF gives -1, FINISH gives the remaining time from the BroadPlayUtils
     * singleton, and $15 gives 15*60*1000 = 900000 (up to 5400000 for $90, which fits in an int).
     * A null status matches none of the == checks and returns allTimer. Nothing in this class
     * assigns allTimer, so that value stays 0.
     */
    public long getAllTimer() {
        if(status == BroadTimerStatus.OFF)
            return -1;
        if(status == BroadTimerStatus.FINISH)
            return BroadPlayUtils.getInstance().getRemainTimer();
        if(status == BroadTimerStatus.$15)
            return 15*60*1000;
        if(status == BroadTimerStatus.$30)
            return 30*60*1000;
        if(status == BroadTimerStatus.$60)
            return 60*60*1000;
        if(status == BroadTimerStatus.$90)
            return 90*60*1000;
        return allTimer;
    }


}
