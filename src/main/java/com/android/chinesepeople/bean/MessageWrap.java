/*
 * Carries an int id, a message string and a long time as one value. The three setters return this
 * so calls can chain, e.g. new MessageWrap().setId(1).setMessage("hi").setTime(5).
 */
package com.android.chinesepeople.bean;

public class MessageWrap {
    public int id;

    public MessageWrap setId(int id) {
        this.id = id;
        return this;
    }

    public String message;

    public String getMessage() {
        return message;
    }

    public MessageWrap setMessage(String message) {
        this.message = message;
        return this;
    }

    public long getTime() {
        return time;
    }

    public MessageWrap setTime(long time) {
        this.time = time;
        return this;
    }

    private long time;

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return "MessageWrap{" +
                "id=" + id +
                ", message='" + message + '\'' +
                ", time=" + time +
                '}';
    }
}
