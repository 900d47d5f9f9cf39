/*
 * Exposes its data as public fields for direct access, with no accessors or checks.
 */
package com.android.chinesepeople.bean;

public class VideoEntity {
    public int ID;
    public String title;
    public int size;     //视频文件的大小
    public int duration;    //play time
    public String filePath;

}
