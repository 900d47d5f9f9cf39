/*
 * Shows one online course with a video player, an info line, a lesson list and a buy button.
 * initview reads the extras and builds the views; initData reads the user and asks the presenter
 * for the course, which comes back in Success and fills the lessons, the counts, the price and the
 * buy button. Buying shows a loading dialog and asks the presenter to create an order;
 * createResult then passes the order id and the parsed price on to the order screen. Playback is
 * released on pause, and the player gets the first chance to handle the back key.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CourseBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.OnLineClassActivity_Contract;
import com.android.chinesepeople.mvp.presenter.OnLineClassActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * An online course (7,5): extras "ksId" (course id), "name" and "info" (teacher · honours). Lists
 * its lessons; a tap plays the lesson's video. Unless the course is free (ifmf 1) or already bought
 * (counGm above 0), 购买 creates an order (OnlineLearnGmXsServlet) and goes on to MakeOrderActivity
 * with classType "1".
 */
public class OnLineClassActivity extends BaseActivity<OnLineClassActivity_Contract.View, OnLineClassActivityPresenter> implements OnLineClassActivity_Contract.View {
    private JCVideoPlayerStandard player;
    private TextView courseInfo, courseCount, buyButton;
    private final List<CourseBean.Course> lessons = new ArrayList<>();
    private BaseRecyclerAdapter<CourseBean.Course> adapter;
    /**
     * price is null until Success sets it from getSumkjjq, and is sent as it stands both to
     * createOrder and, parsed, to the order screen.
     */
    private String ksId, name, info, price;
    private UserInfo userInfo;

    @Override
    public int initContentView() {
        return R.layout.activity_online_course;
    }

    @Override
    public void initview() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, ksId, name and info stay null and the course request is sent with a null
        // id.
        if (bundle != null) {
            ksId = bundle.getString("ksId");
            name = bundle.getString("name");
            info = bundle.getString("info");
        }
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setImmersive(true);
        titleBar.setTitle(name);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        player = findViewById(R.id.course_player);
        courseInfo = findViewById(R.id.course_info);
        courseCount = findViewById(R.id.course_count);
        buyButton = findViewById(R.id.course_buy);
        courseInfo.setText(info);
        RecyclerView recycler = findViewById(R.id.course_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        adapter = new BaseRecyclerAdapter<CourseBean.Course>(mcontext, lessons, R.layout.item_online_courseware) {
            @Override
            public void convert(BaseRecyclerHolder holder, CourseBean.Course item, int position, boolean isScrolling) {
                ImageView thumb = holder.getView(R.id.lesson_thumb);
                GlideImgManager.loadImage(mcontext, item.getKjSlt(), thumb);
                holder.setText(R.id.lesson_name, item.getKjMc() != null ? item.getKjMc() : "");
                // A lesson whose getKjIfmf is "1" shows 免费; otherwise its getKjJq follows ¥, e.g.
                // "¥9.9" for 9.9, or just "¥" when it is null.
                holder.setText(R.id.lesson_price, "1".equals(item.getKjIfmf()) ? "免费" : "¥" + (item.getKjJq() != null ? item.getKjJq() : ""));
            }
        };
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                CourseBean.Course lesson = lessons.get(position);
                // An empty getKjFj means the lesson has no playable address, so the tap only shows
                // a toast and leaves the player as it was.
                if (TextUtils.isEmpty(lesson.getKjFj())) {
                    showToast("购买后观看");
                    return;
                }
                // The player is set up again for each tapped lesson, replacing the previous one,
                // with the lesson name as its title and the lesson thumbnail loaded into the
                // player's thumb view.
                player.setUp(lesson.getKjFj(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, lesson.getKjMc());
                GlideImgManager.loadImage(mcontext, lesson.getKjSlt(), player.thumbImageView);
            }
        });
        recycler.setAdapter(adapter);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up until createResult dismisses it, whether or not the order
                // succeeds.
                showLoadingDialog();
                // Uses userInfo from initData and price from Success; a tap before Success arrives
                // sends a null price.
                mPresenter.createOrder(userInfo.getUserId(), userInfo.getUserName(), ksId, price);
            }
        });
    }

    @Override
    public void initData() {
        userInfo = SingleInstance.getInstance().getUser();
        mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), ksId);
    }

    @Override
    public OnLineClassActivityPresenter initPresenter() {
        return new OnLineClassActivityPresenter();
    }

    @Override
    public void Success(CourseBean course) {
        // A null course keeps the previous lessons and button state and only shows a toast.
        if (course == null) {
            showToast("获取课程失败");
            return;
        }
        price = course.getSumkjjq();
        lessons.clear();
        if (course.getXskckjList() != null) {
            lessons.addAll(course.getXskckjList());
        }
        adapter.notifyDataSetChanged();
        // Builds e.g. "共3节  12人购买  40次播放" from 3 lessons, getCountGmRs 12 and getCountDjl 40.
        courseCount.setText("共" + lessons.size() + "节  " + course.getCountGmRs() + "人购买  " + course.getCountDjl() + "次播放");
        boolean open = course.getIfmf() == 1 || course.getCounGm() > 0;
        buyButton.setVisibility(open ? View.GONE : View.VISIBLE);
        buyButton.setText("购买（¥" + (price != null ? price : "") + "）");
    }

    @Override
    public void createResult(boolean success, String orderId) {
        dismissLoadingDialog();
        if (!success) {
            showToast("创建订单失败");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("classType", "1");
        bundle.putString("ddid", orderId);
        // A null or unparseable price gives a total of 0 instead of throwing, e.g. "19.9" gives
        // 19.9 while null or "免费" gives 0.
        double total = 0;
        try {
            total = Double.parseDouble(price);
        } catch (NumberFormatException | NullPointerException e) {
            total = 0;
        }
        bundle.putDouble("total_price", total);
        readyGo(MakeOrderActivity.class, bundle);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing lesson when the screen leaves the foreground; releaseAllVideos is
        // static and releases every JCVideoPlayer, not only this one.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the key, e.g. to leave full screen; only
        // otherwise does the activity handle it and close.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
