/*
 * Static view and media helpers. Colors and strings come from the application's resources,
 * backgrounds are built as rounded DrawableCreator drawables, and video frames come from the
 * platform media classes.
 */
package com.android.chinesepeople.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.android.chinesepeople.ChinesePeopleApp;
import com.noober.background.drawable.DrawableCreator;

public class Common {

    public static int getColor(int color){
        return ContextCompat.getColor(ChinesePeopleApp.getInstance(),color);
    }

    public static String getString(int stringId){
        return ChinesePeopleApp.getInstance().getResources().getString(stringId);
    }

    public static void setViewBgColor(View view,int color){
        view.setBackgroundColor(getColor(color));
    }

    /**
     * Color.parseColor throws on a string it cannot read.
     */
    public static void setViewBgColor(View view,String color){
        view.setBackgroundColor(Color.parseColor(color));
    }

    /**
     * Reads the platform's own status_bar_height dimension, in pixels.
     */
    public static int getStatusBarHeight(Context context){
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);

        return result;
    }

    /**
     * Returns the retriever's default frame. The retriever is released even when reading fails,
     * and errors from release are ignored.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static Bitmap getVideoThumbnail(String videoPath, int kind,int width,int height) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        // Scales only when both sizes are positive. OPTIONS_RECYCLE_INPUT recycles the unscaled
        // bitmap, so only the returned one may be used.
        if(width>0 && height>0){
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * All three backgrounds use 5 dp corners; this form parses a hex color string such as #FF0000.
     */
    public static void setViewBackground(View view,String colorHexValue){

        view.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dp2px(5.0f))
                .setSolidColor(Color.parseColor(colorHexValue))
                .build());
    }

    public static void setViewBackground(View view,int color){

        view.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dp2px(5.0f))
                .setSolidColor(color)
                .build());
    }

    /**
     * Adds a ripple and a 0.8 dp stroke in strokeColor.
     */
    public static void setViewBackground(View view,int color,int strokeColor){

        view.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dp2px(5.0f))
                .setRipple(true, Color.parseColor("#71C671"))
                .setSolidColor(color)
                .setStrokeColor(strokeColor)
                .setStrokeWidth(DensityUtils.dp2px(0.8f))
                .build());
    }
}
