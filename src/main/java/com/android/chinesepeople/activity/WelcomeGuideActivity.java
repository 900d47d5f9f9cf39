/*
 * Shows a full-screen guide of four swipeable pages, with dot indicators that follow the current
 * page and an enter button on the last page. On first run it also covers the guide with a consent
 * popup for the service agreement and the privacy policy. initview inflates the pages, sets up the
 * pager, then calls initDots and setAgreeSecret. Page swipes reach setCurDot through
 * PageChangeListener, while dot taps go through onClick to both setCurView and setCurDot. Links in
 * the popup ask the presenter for a document address, and its success callbacks open that address
 * in ShowRuleAgreementActivity.
 */
package com.android.chinesepeople.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.GuideViewPagerAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.WelcomeGuideActivity_Contract;
import com.android.chinesepeople.mvp.presenter.WelcomeGuideActivityPresenter;
import com.android.chinesepeople.utils.SPUtils;
import com.android.chinesepeople.weight.SecretAgreementPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseActivity<WelcomeGuideActivity_Contract.View, WelcomeGuideActivityPresenter> implements WelcomeGuideActivity_Contract.View, View.OnClickListener {

    private ViewPager vp;

    private GuideViewPagerAdapter adapter;

    /**
     * One indicator per page, indexed like pics; after initDots only the dot at currentIndex is
     * enabled.
     */
    private ImageView []dots;

    private  List<View> views;

    private Button startBtn;

    /**
     * Page layouts in display order; their count fixes the number of pages and dots and the valid
     * indices 0 to 3.
     */
    private static final int[] pics = { R.layout.guide_view1,  R.layout.guide_view2,
            R.layout.guide_view3,  R.layout.guide_view4};

    /**
     * Index of the enabled dot; setCurDot compares against it and updates it.
     */
    private int currentIndex;

    Context mContext;
    @Override
    public int initContentView() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be assigned before setAgreeSecret runs, because that method reads preferences
        // through it.
        mContext=this;

        views = new ArrayList<View>();

        for(int i=0; i<pics.length; i++) {
            View view = LayoutInflater.from(this).inflate(pics[i], null);
            // Only the last page (index 3) has the enter button; its String tag "enter" is how
            // onClick tells it apart from the dots, whose tags are Integer indices.
            if (i == pics.length - 1) {
                startBtn = view.findViewById(R.id.btn_enter);
                startBtn.setTag("enter");
                startBtn.setOnClickListener(this);
            }
            views.add(view);
        }

        vp = findViewById(R.id.vp_guide);
        adapter = new GuideViewPagerAdapter(views);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new PageChangeListener());
        // Runs after the adapter is set; it needs the pics.length dots already present in the
        // layout.
        initDots();
        setAgreeSecret();
    }
    @Override
    public WelcomeGuideActivityPresenter initPresenter() {
        return new WelcomeGuideActivityPresenter();
    }
    private void initDots() {
        LinearLayout ll = findViewById(R.id.ll);

        dots = new ImageView[pics.length];
        for (int i = 0; i < pics.length; i++) {
            // Child i of the container is cast to ImageView, so the container must hold at least
            // pics.length ImageView children in page order.
            dots[i] = (ImageView) ll.getChildAt(i);
            dots[i].setEnabled(false);
            dots[i].setOnClickListener(this);
            dots[i].setTag(i);
        }

        // All dots were disabled above, so enabling dot 0 here makes the indicator match the
        // pager's first page.
        currentIndex = 0;
        dots[currentIndex].setEnabled(true);
    }
    /**
     * 引导页切换监听
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
            // arg0 :当前滑动状态
        }

        /**
         * 当前页面被滑动时调用
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // arg0 :当前页面，及你点击滑动的页面
            // arg1:当前页面偏移的百分比
            // arg2:当前页面偏移的像素位置
        }

        /**
         * 当新的页面被选中时调用
         */
        @Override
        public void onPageSelected(int arg0) {
            // Fires for user swipes and for setCurrentItem calls from setCurView, so the dots
            // follow the page however it changed.
            setCurDot(arg0);
        }

    }

    /**
     * 设置当前页面的位置
     *
     * @param position 页面位置
     */
    private void setCurView(int position) {
        // Out-of-range positions are ignored and the pager stays where it is.
        if (position < 0 || position >= pics.length) {
            return;
        }
        vp.setCurrentItem(position);
    }

    /**
     * 设置当前的小圆点ViewPager
     *
     * @param positon 小圆点位置
     */
    private void setCurDot(int positon) {
        // The equality check lets onClick call setCurDot after setCurView without toggling twice.
        // For example, tapping dot 2 while on page 0 enables dot 2 and disables dot 0 once, and
        // whichever call comes second finds currentIndex already 2 and returns.
        if (positon < 0 || positon > pics.length || currentIndex == positon) {
            return;
        }

        dots[positon].setEnabled(true);
        dots[currentIndex].setEnabled(false);
        currentIndex = positon;
    }
    /**
     * 设置当前引导页面的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // 设置为false，表示已经不是第一次启动了
        if(v.getTag().equals("enter")) {
            // Stores false under first_open, then opens WelcomeActivity and finishes so Back does
            // not return to the guide.
            SPUtils.put(this, "first_open", false);
            startActivity(new Intent(this, WelcomeActivity.class));
            WelcomeGuideActivity.this.finish();
        }else {
            // Any other clicked view is a dot, whose tag is its Integer page index.
            int position = (int) v.getTag();
            setCurView(position);
            setCurDot(position);
        }
    }

    @Override
    public void getUserProtocolSuccess(String s) {
        // A null or empty address shows a toast instead of opening the document page.
        if(!TextUtils.isEmpty(s)){
            Bundle bundle=new Bundle();
            bundle.putString("title","服务协议");
            bundle.putString("url", s);
            // The document page receives the title and the address through the bundle.
            readyGo(ShowRuleAgreementActivity.class,bundle);
        }else {
            showToast("目前还没有哟用户协议！");
        }
    }

    /**
     * Failure produces no message, and the popup stays as it is.
     */
    @Override
    public void getUserProtocolFailed(String string) {

    }

    @Override
    public void getPrivacyPolicySuccess(String s) {
        if(!TextUtils.isEmpty(s)){
            Bundle bundle=new Bundle();
            bundle.putString("title","隐私政策");
            bundle.putString("url", s);
            readyGo(ShowRuleAgreementActivity.class,bundle);
        }else {
            showToast("目前还没有隐私政策！");
        }
    }

    @Override
    public void getPrivacyPolicyFailed(String string) {

    }

    private void setAgreeSecret() {

        // Defaults to false, so the popup appears on every launch until the confirm button stores
        // true.
        Boolean agree_secret= (Boolean) SPUtils.get(mContext,"AgreeSecret",false);
        if(!agree_secret){

            SecretAgreementPopup popup=new SecretAgreementPopup(mcontext);
            // Touching outside and pressing Back are both disabled, so confirm is the only way to
            // close the popup.
            BasePopupView mBasePopupView=new XPopup.Builder(mcontext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(popup)
                    .show();
            TextView confirm= (TextView) popup.findViewById(R.id.confirm);
            TextView cancel= (TextView) popup.findViewById(R.id.cancel);
            TextView describe=popup.findViewById(R.id.describe);

            String content=getResources().getString(R.string.secrets_agreement_description);

            // lastIndexOf marks each linked term by the last occurrence of its first and last
            // character in the description text, so the text must contain those characters.
            int start1 = content.lastIndexOf("服");
            int end1 = content.lastIndexOf("议");
            int start2 = content.lastIndexOf("隐");
            int end2 = content.lastIndexOf("策");
            SpannableStringBuilder spannableString = new SpannableStringBuilder(content);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            // The range runs from one character before the first character to one after the last,
            // because setSpan's end is exclusive. For example, with the first character at 10 and
            // the last at 13, start is 9 and end is 15, covering 9 through 14.
            spannableString.setSpan(foregroundColorSpan,start1 - 1, end1 + 2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.RED);
            spannableString.setSpan(foregroundColorSpan2,start2 - 1, end2 + 2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ClickableSpan clickableSpan=new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Tapping the first range asks the presenter for the service-agreement
                    // address, which comes back through getUserProtocolSuccess.
                    mPresenter.requestUserProtocol();
                }
            };
            spannableString.setSpan(clickableSpan,start1 - 1, end1 + 2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ClickableSpan clickableSpan1=new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    // Tapping the second range asks for the privacy-policy address, which comes
                    // back through getPrivacyPolicySuccess.
                    mPresenter.requestPrivacyPolicy();
                }
            };
            spannableString.setSpan(clickableSpan1,start2 - 1, end2 + 2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // These URLSpans cover the same ranges as the clickable spans and are overridden only
            // to remove the underline in their drawing.
            URLSpan urlSpan = new URLSpan(content) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//无下划线
                }
            };
            spannableString.setSpan(urlSpan,start1 - 1, end1 + 2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            URLSpan urlSpan1 = new URLSpan(content) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);//无下划线
                }
            };
            spannableString.setSpan(urlSpan1,start2 - 1, end2 + 2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            describe.setText(spannableString);
            // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick.
            describe.setMovementMethod (LinkMovementMethod.getInstance());
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(null!=mBasePopupView){
                        // Stores the agreement before dismissing, so later launches skip the
                        // popup.
                        SPUtils.put(mContext,"AgreeSecret",true);
                        mBasePopupView.dismiss();
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only shows a toast; the popup stays open because it cannot be
                    // dismissed otherwise.
                    showToast("同意隐私政策后才可以使用哦");
                }
            });
        }
    }
}
