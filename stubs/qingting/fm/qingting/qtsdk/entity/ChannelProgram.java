/*
 * Stand-in for the QingTing FM open SDK, written for this project: the QingTing service and its
 * player can't be had here. A program (episode) of an on-demand channel;
 * duration is in seconds.
 */
package fm.qingting.qtsdk.entity;

import java.io.Serializable;

public class ChannelProgram implements Serializable {
    private int id;
    private String title;
    private double duration;
    private int popularity;
    private String updateTime;
    private boolean isFree;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getDuration() {
        return duration;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }
}
