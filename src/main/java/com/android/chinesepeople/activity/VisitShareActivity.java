/*
 * Shows the user's invitation QR code, promo code and team counters, and lets them copy or share
 * the invitation. initData asks the presenter for this data using the stored user id and token.
 * getQRScanCodeDataSuccess fills the views and keeps the share link and code in fields for later
 * clicks. One click handler dispatches four views. Sharing needs storage write permission. If it
 * is missing, the request is made, and onRequestPermissionsResult opens its own share panel, whose
 * title and text differ from the already-granted path.
 */
package com.android.chinesepeople.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.MyQRScanCodeResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.VisitShare_Contract;
import com.android.chinesepeople.mvp.presenter.VisitSharePresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.utils.ShareUtils;
import com.android.chinesepeople.weight.TitleBar;

public class VisitShareActivity extends BaseActivity<VisitShare_Contract.View, VisitSharePresenter> implements VisitShare_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.qr_code_img)
    ImageView qrCodeImg;
    @BindView(R.id.invitation_code)
    TextView invitationCode;
    @BindView(R.id.number_invitations_today)
    TextView numberInvitationsToday;
    @BindView(R.id.number_cumulative_invitation)
    TextView numberCumulativeInvitation;
    @BindView(R.id.my_team_number)
    TextView myTeamNumber;
    @BindView(R.id.card_layout)
    CardView card_layout;
    @BindView(R.id.copy_code)
    TextView copyCode;
    /**
     * Both fields stay null until a non-null presenter result arrives; the share paths check
     * shareStr before using it.
     */
    private String shareStr;
    private String mInvitationCode;
    /**
     * Request code matched in onRequestPermissionsResult, so the callback reacts only to this
     * storage request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public int initContentView() {
        return R.layout.activity_visit_share;
    }

    @Override
    public void initData() {
        mPresenter.requestQRScanCodeData(SingleInstance.getInstance().getUserId(VisitShareActivity.this),
                SingleInstance.getInstance().getToken(VisitShareActivity.this));
    }

    @Override
    public VisitSharePresenter initPresenter() {
        return new VisitSharePresenter();
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("邀请分享");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.0f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The ranking icon opens TeamListActivity with ViewType 1.
        TitleBar.Action titleBarAction = new TitleBar.ImageAction(R.drawable.icon_ranking) {
            @Override
            public void performAction(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("ViewType", 1);
                readyGo(TeamListActivity.class, bundle);
            }
        };
        titleBar.addAction(titleBarAction);

        // The negative top margin pulls the card up over the view laid out before it. The
        // horizontal margins inset the card equally on both sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //左上右下
        params.setMargins(NormalUtils.dip2px(mcontext, 27), NormalUtils.dip2px(mcontext, -75), NormalUtils.dip2px(mcontext, 27), 0);
        card_layout.setLayoutParams(params);
        NormalUtils.expandViewTouchDelegate(copyCode);
    }

    @Override
    public void getQRScanCodeDataSuccess(MyQRScanCodeResult myQRScanCodeResult) {
        // A null result leaves every view and field as it was, so a later share tap shows the
        // no-link toast.
        if (myQRScanCodeResult != null) {
            GlideImgManager.loadImage(mcontext, myQRScanCodeResult.getMyQRCodeUrl(), qrCodeImg);
            invitationCode.setText(myQRScanCodeResult.getPromoCode());
            numberInvitationsToday.setText(myQRScanCodeResult.getTodayNum());
            numberCumulativeInvitation.setText(myQRScanCodeResult.getZsxxNum());
            myTeamNumber.setText(myQRScanCodeResult.getTeamNum());
            shareStr=myQRScanCodeResult.getShareStr();
            // Appending "" forces a String, so a null promo code becomes the text "null" in the
            // share message.
            mInvitationCode=myQRScanCodeResult.getPromoCode()+"";
        }
    }

    @OnClick({R.id.copy_code, R.id.visit_share,R.id.see_text_btn,R.id.invitation_description})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.copy_code: {//复制
                // An empty code text skips the clipboard write.
                if (!invitationCode.getText().toString().equals("")) {
                    NormalUtils.setSysClipboardText(mcontext, invitationCode.getText().toString());
                }
                break;
            }
            case R.id.visit_share://分享
                //Android SDK 23以后，凡是危险权限都需要在代码中进行动态请求授权。
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请WRITE_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    // Reached only when permission is already granted; this path uses ShareUtils
                    // with its own title and text.
                    if(shareStr != null && !shareStr.isEmpty()){
                        //打开一键分享
                        ShareUtils.useDefaultGUI(mcontext,
                                "嗨！选择我，好处多多！",
                                "传承传统文化，凝聚中华力量。我的邀请码:" + mInvitationCode, null,
                                shareStr, null);
                    }else {
                        showToast("暂时没有分享链接！");
                    }
                }
                break;
            // Opens the invitation record list.
            case R.id.see_text_btn://查看记录
                readyGo(VisitShareRecordActivity.class);
                break;
            // Opens the rule page, passing its title and page URL in the bundle.
            case R.id.invitation_description://邀请说明
                Bundle bundle = new Bundle();
                bundle.putString("title", "阅读邀请奖励规则");
                bundle.putString("url", "http://appcdn.example/xieyi/promoRule_v3.html");
                readyGo(ShowRuleAgreementActivity.class, bundle);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The share panel opens only for this request code, a non-empty result array (it is empty
        // when the request is interrupted), and a granted first entry. A denial does nothing.
        if(requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
            if(shareStr != null && !shareStr.isEmpty()){
                //构造分享内容
                //打开一键分享
                OnekeyShare oks = new OnekeyShare();
                // The OnekeyShare is built directly here. The link serves as both the title URL
                // and the content URL, and the app icon is decoded as the shared image.
                oks.disableSSOWhenAuthorize();
                oks.setTitle("弘扬中华文化，举手就可获益");
                oks.setText("分享赚钱，阅读挣钱！我的邀请码:" + mInvitationCode);
                oks.setTitleUrl(shareStr);
                oks.setImageData(BitmapFactory.decodeResource(mcontext.getResources(),R.mipmap.app_icon));
                oks.setUrl(shareStr);
                // 启动分享GUI
                oks.show(VisitShareActivity.this);
            }else {
                showToast("暂时没有分享链接！");
            }

        }
    }
}
