/*
 * Banner page holder that shows one image per page, taken from a URL string. initView finds
 * item_image and stretches it with FIT_XY. updateUI loads each page's string through Glide using
 * the stored context.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

public class NetWorkImageHolderView extends Holder<String> {

    private ImageView mImageView;

    private Context mcontext;

    public NetWorkImageHolderView(Context context, View itemView) {
        super(itemView);
        this.mcontext = context;
    }

    @Override
    protected void initView(View itemView) {
        mImageView = (ImageView) itemView.findViewById(R.id.item_image);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void updateUI(String data) {
        // When no context was given, nothing loads, and the image view keeps whatever it last
        // showed.
        if (mcontext != null) {
            Glide.with(mcontext).load(data).into(mImageView);
        }

    }

}
