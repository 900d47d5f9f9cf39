package com.android.chinesepeople.bean;

/**
 * One row of the listen-back list; the rows read none of its fields.
 */
public class BackLisDetailBean {
}
