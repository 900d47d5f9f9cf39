/*
 * Sets up a radio play screen whose title bar closes the screen or opens an overflow dialog. The
 * history and more views open a timer dialog or the station list. The overflow dialog marks the
 * favourite only on the tapped text view, opens the downloads screen, or shows a share panel with
 * fixed title, text, image and link. initData loads nothing.
 */
package com.android.chinesepeople.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.BroadPlayActivity_Contract;
import com.android.chinesepeople.mvp.presenter.BroadPlayActivityPresenter;
import com.android.chinesepeople.weight.CustomAlertView;
import com.android.chinesepeople.weight.TitleBar;

public class BroadPlayActivity extends BaseActivity<BroadPlayActivity_Contract.View,
        BroadPlayActivityPresenter> implements BroadPlayActivity_Contract.View {
    /**
     * BroadPlayActivity_ViewBinding assigns these fields. Only iv_his and iv_more get click
     * listeners there.
     */
    TitleBar titleBar;
    ImageView iv_play;
    ImageView iv_pre;
    ImageView iv_next;

    ImageView iv_his;
    ImageView iv_more;


    @Override
    public int initContentView() {
        return R.layout.activity_broad_play;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title starts empty, and nothing in this class sets it later.
        titleBar.setTitle("");
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.broad_play_right_more) {
            @Override
            public void performAction(View view) {
                initRightAction();
            }
        });
    }

    /**
     * The binding class wires this handler to iv_his and iv_more. The type-2 timer dialog is
     * created without a listener, so a choice made there triggers nothing from this class.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_his:
                new CustomAlertView(BroadPlayActivity.this, 2).show();
                break;
            case R.id.iv_more:
                readyGo(StationNewListActivity.class);
                break;
        }
    }

    /**
     * 播放右上角拓展对话框
     */
    private void initRightAction() {
        // A new dialog is created on each tap and not stored, so no other method can refresh it.
        CustomAlertView alertView = new CustomAlertView(BroadPlayActivity.this, 1, new CustomAlertView.OnItemClickListener() {
            @Override
            public void onItemClick(Object itemJsonBean, int pos) {
                switch (pos) {
                    case 1:
                        // For position 1, the dialog's item object is cast to a TextView. The
                        // favourite is shown only on that view, with no request sent, and a null
                        // item skips the update.
                        if (itemJsonBean != null) {
                            TextView textView = (TextView) itemJsonBean;
                            Drawable drawable = getResources().getDrawable(R.drawable.broad_play_more_fav);
                            // Bounds are required because setCompoundDrawables draws nothing for a
                            // drawable without them. They are set to the drawable's minimum width
                            // and height.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            textView.setCompoundDrawables(null, drawable, null, null);
                            textView.setText("已收藏");
                        }
                        break;
                    case 2:
                        readyGo(RadioMyDownloadActivity.class);
                        break;
                    case 3:
                        // Share panel with SSO disabled during authorization, showing fixed title,
                        // text, image and link values.
                        OnekeyShare oks = new OnekeyShare();
                        //关闭sso授权
                        oks.disableSSOWhenAuthorize();
                        // title标题
                        oks.setTitle("这是一个测试title");
                        // text是分享文本
                        oks.setText("朋友圈text");
                        oks.setImageUrl("http://e.hiphotos.baidu.com/image/pic/item/4610b912c8fcc3cef70d70409845d688d53f20f7.jpg");
                        oks.setUrl("http://mob.com");
                        //启动分享GUI
                        oks.show(BroadPlayActivity.this);
                        break;
                }
            }
        });
        alertView.show();
    }

    @Override
    public void initData() {

    }

    @Override
    public BroadPlayActivityPresenter initPresenter() {
        return new BroadPlayActivityPresenter();
    }

}
