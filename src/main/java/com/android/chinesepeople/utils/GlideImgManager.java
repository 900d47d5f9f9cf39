/*
 * Routes every public loader into load with a model (a URL or path string, a File, or a resource
 * id) and a RequestOptions. plain() gives the default placeholder and error drawables, the circle
 * variant uses a round placeholder, and the rounded variant center-crops before cutting the
 * corners. load drops calls with no context or view and calls for an activity that is finishing or
 * destroyed, then hands the rest to Glide.
 */
package com.android.chinesepeople.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Loads the app's pictures (a URL or path, a file, or a drawable) into image views through Glide:
 * as they are, cropped to a circle, or with rounded corners. Loads for a closing screen are
 * skipped, since Glide refuses them.
 */
public class GlideImgManager {
    /**
     * Corner radius in dp; loadRoundCornerImage turns it into pixels.
     */
    private static final int CORNER_DP = 6;

    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, plain());
    }

    public static void loadImage(Context context, File file, ImageView imageView) {
        load(context, file, imageView, plain());
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        load(context, resId, imageView, plain());
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.circleCropTransform()
                .placeholder(R.drawable.image_default_round).error(R.drawable.image_default_round));
    }

    public static void loadRoundCornerImage(Context context, String url, ImageView imageView) {
        // For example, density 3.0 gives 6 * 3 + 0.5 = 18.5, truncated to 18 px; the +0.5 rounds
        // to the nearest pixel, and Math.max below keeps the radius at least 1.
        int radius = (int) (CORNER_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs first, so the corners are cut on the cropped image rather than the
        // original.
        load(context, url, imageView, new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .placeholder(R.drawable.image_default).error(R.drawable.image_default));
    }

    private static RequestOptions plain() {
        return new RequestOptions().placeholder(R.drawable.image_default).error(R.drawable.image_default);
    }

    private static void load(Context context, Object model, ImageView imageView, RequestOptions options) {
        if (context == null || imageView == null) return;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context).load(model).apply(options).into(imageView);
    }
}
