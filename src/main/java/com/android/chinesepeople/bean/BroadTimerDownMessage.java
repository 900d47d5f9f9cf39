package com.android.chinesepeople.bean;

/**
 * EventBus message of the sleep countdown: its state and the time left as text.
 */
public class BroadTimerDownMessage {
    public enum BroadDownStatus {
        RUNNING, FINISH, CANCEL
    }

    private BroadDownStatus status;
    private String value;

    public BroadDownStatus getStatus() {
        return status;
    }

    public void setStatus(BroadDownStatus status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
