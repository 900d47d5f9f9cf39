package com.android.chinesepeople.bean;

/**
 * Reply element of the contact deletion; its fields are not read.
 */
public class DeleteContactResult {
}
