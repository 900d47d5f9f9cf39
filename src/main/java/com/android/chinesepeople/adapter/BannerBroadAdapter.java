/*
 * Turns each BroadAdBean in the list into a banner image for an adapter-driven widget. getView
 * builds a new ImageView for every call and passes the ad's path to GlideImgManager for a
 * rounded-corner load.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.chinesepeople.bean.BroadAdBean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.List;

/**
 * banner广告适配器
 */
public class BannerBroadAdapter extends BaseAdapter {
    private Context mContext;
    private List<BroadAdBean> list;
    public BannerBroadAdapter(Context mContext, List<BroadAdBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items instead of throwing.
        return list==null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position,  View convertView,  ViewGroup parent) {
        BroadAdBean broadAdBean = list.get(position);
        // convertView is ignored, so a new view is made on every call instead of reusing a
        // recycled one.
        ImageView imageView =  new ImageView(mContext);
        // Bounds adjust to the image, and FIT_XY stretches it to fill the view without keeping its
        // aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImgManager.loadRoundCornerImage(mContext, broadAdBean.getAdvertisePath(), imageView);
        return imageView;
    }
}
