package com.android.chinesepeople.bean;

/**
 * One item of an entry's content: type 1 text, 2 image, 3 audio, 4 video. content is
 * the text or the file URL; for a video, width carries the cover URL. uid tells local items apart.
 */
public class CharacterUpload {
    private int type;
    private String content;
    private String title;
    private String localPath;
    private String width;
    private String height;
    private long uid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
