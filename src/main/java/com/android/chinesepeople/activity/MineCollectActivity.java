/*
 * Shows the favorites menu: four entries, each opening CollectionDataActivity with a different
 * collectType. Clicks reach onViewClicked through the listeners set in
 * MineCollectActivity_ViewBinding, and the title bar only offers a back button.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.MineCollectActivity_Contract;
import com.android.chinesepeople.mvp.presenter.MineCollectPresenter;
import com.android.chinesepeople.utils.BroadPlayUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.TitleBar;

/**
 * 我的收藏
 */
public class MineCollectActivity extends BaseActivity<MineCollectActivity_Contract.View,MineCollectPresenter> implements MineCollectActivity_Contract.View {
    TitleBar titleBar;
    @Override
    public int initContentView() {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的收藏");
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes to the foreground, QTSPUtils is released and the
        // BroadPlayUtils player is paused.
        QTSPUtils.release();
        BroadPlayUtils.getInstance().pause();
    }

    @Override
    public void initData() {

    }

    @Override
    public MineCollectPresenter initPresenter() {
        return new MineCollectPresenter();
    }

    @Override
    public void getMineSuccess() {

    }

    public void onViewClicked(View view) {
        // Maps the clicked entry to collectType 1 to 4 in the order character, video,
        // listening_book, listening_broadcast; tapping the video entry, for example, opens the
        // list with collectType 2. An id outside the four cases still opens the screen, with no
        // collectType in the bundle.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.character:
                mBundle.putInt("collectType", 1);
                break;
            case R.id.video:
                mBundle.putInt("collectType", 2);
                break;
            case R.id.listening_book:
                mBundle.putInt("collectType",3);
                break;
            case R.id.listening_broadcast:
                mBundle.putInt("collectType",4);
                break;
        }
        readyGo(CollectionDataActivity.class,mBundle);
    }
}
