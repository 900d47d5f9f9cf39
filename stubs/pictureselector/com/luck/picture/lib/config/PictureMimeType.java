/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), written for this project: only the
 * members the app calls.
 */
package com.luck.picture.lib.config;

/**
 * The kinds of media openGallery/openCamera take.
 */
public class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }
}
