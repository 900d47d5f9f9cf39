/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this project: only the
 * members the app calls.
 */
package com.luck.picture.lib.config;

public class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;
}
