/*
 * Loads each banner item through Glide, cropped to the image view and then given rounded corners
 * whose radius is fixed in dp and converted to pixels per device.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader that crops each image to the page and rounds its corners (8dp).
 */
public class GlideRoundImagloader extends ImageLoader {

    private static final int RADIUS_DP = 8;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Converts dp to the nearest pixel, e.g. 8 dp at density 2.75 is 22 + 0.5, truncated to
        // 22.
        int radius = (int) (RADIUS_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image
        // and stay visible at the view's edges.
        Glide.with(context)
                .load(path)
                .apply(RequestOptions.bitmapTransform(
                        new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))))
                .into(imageView);
    }
}
