/*
 * Holds the context and the ImageInfo list that the grid reads through getImageInfo. When a
 * picture is tapped, the grid calls onImageItemClick with its index, which opens a fullscreen
 * black dialog showing one FIT_CENTER ImageView filled by Glide.
 */
package com.android.chinesepeople.weight.assninegridview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures of a nine-grid; a tap on one shows its full image full screen until tapped again.
 */
public class AssNineGridViewClickAdapter {

    private final Context context;
    private final List<ImageInfo> imageInfo;

    public AssNineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    void onImageItemClick(int index) {
        ImageInfo info = imageInfo.get(index);
        // The big image is used when it is set; otherwise the thumbnail is shown again.
        String url = info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl();
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture itself closes the dialog, since it fills the whole window.
                dialog.dismiss();
            }
        });
        Glide.with(context).load(url).into(image);
        // MATCH_PARENT lets FIT_CENTER scale the whole picture to the screen.
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }
}
