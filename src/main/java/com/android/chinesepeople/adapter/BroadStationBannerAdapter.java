/*
 * Turns each BroadStationAdBean into a banner image for the station home page's adapter-driven
 * widget. getView makes a new ImageView per call and passes the ad's image URL to GlideImgManager
 * for a rounded-corner load.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.chinesepeople.bean.BroadStationAdBean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.List;

/**
 * 电台站首页的banner广告适配器
 */
public class BroadStationBannerAdapter extends BaseAdapter {
    private Context         mContext;
    private List<BroadStationAdBean> list;
    public BroadStationBannerAdapter(Context mContext, List<BroadStationAdBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero banners.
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
        BroadStationAdBean broadAdBean = list.get(position);
        // convertView is not reused; each call creates its own ImageView.
        ImageView imageView =  new ImageView(mContext);
        // Adjusting bounds together with FIT_XY stretches the image to the view's full size,
        // ignoring its aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideImgManager.loadRoundCornerImage(mContext, broadAdBean.getImgUrl(), imageView);
        return imageView;
    }
}
