/*
 * Full-screen portrait splash that shows the images passed in the launching intent and then moves
 * on to MainActivity. A single image is shown directly and replaced after 3000 ms. Several images
 * go into an auto-playing banner, and reaching its last page in onPageScrolled opens MainActivity.
 * With an empty list neither path runs and the screen stays open.
 */
package com.android.chinesepeople.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.ThreeScrollBean;
import com.android.chinesepeople.weight.GlideImageLoader;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class ThreeScrollActivity extends Activity implements ViewPager.OnPageChangeListener {
    private Banner bannerView;
    private ArrayList<ThreeScrollBean> threeUrl;
    private ImageView singleImg;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation, title and full-screen settings come before setContentView;
        // requestWindowFeature must run before content is added, or it throws.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_three_scroll);
        bannerView = (Banner) findViewById(R.id.banner_view);
        singleImg = (ImageView) findViewById(R.id.singleImg);

        intent = getIntent();
        if (intent != null) {
            // The extra is cast to a list of ThreeScrollBean; the loop below keeps only each
            // bean's picture URL.
            threeUrl = (ArrayList<ThreeScrollBean>) intent.getSerializableExtra("threeUrl");
        }
        List<String> threeUrls = new ArrayList<>();

        for (int i = 0; i < threeUrl.size(); i++) {
            threeUrls.add(threeUrl.get(i).getPicUrl());
        }
        if (threeUrls.size() == 1) {
            singleImg.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.GONE);
            Glide.with(this).load(threeUrls.get(0)).into(singleImg);
            // The delayed switch is posted on the image view; after 3000 ms MainActivity starts
            // and this screen finishes.
            singleImg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(ThreeScrollActivity.this, MainActivity.class));
                    finish();
                }
            }, 3000);
        } else if (threeUrls.size() > 1) {
            // Banner with no indicator and 3000 ms between pages; this activity listens to page
            // scrolls to detect the last page.
            bannerView.setImageLoader(new GlideImageLoader())
                    .setBannerStyle(BannerConfig.NOT_INDICATOR)
                    .setImages(threeUrls)
                    .setDelayTime(3000)
                    .start()
                    .setOnPageChangeListener(this);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // onPageScrolled fires many times during one scroll, so the isFinishing check stops a
        // second start after finish has been called. Example: with 3 images the switch happens
        // when position reaches 2.
        if (position == threeUrl.size() - 1 && !isFinishing()) {
            startActivity(new Intent(ThreeScrollActivity.this, MainActivity.class));
            finish();
        }

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
