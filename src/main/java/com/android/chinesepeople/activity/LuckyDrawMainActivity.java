/*
 * Runs a lucky-draw screen: tapping the yin or yang tai-ji button spends a free draw, or after a
 * popup spends points, and starts a 12-second spin while the presenter requests a draw result.
 * When the spin ends, the activity shows a divination card and, if a result has arrived, enables
 * the open-lottery button. Tapping that button asks for the lottery outcome by kjId and shows a
 * popup for it. The draw counts, points, the pending result and kjId are fields that the presenter
 * callbacks refill. onResume reloads the data and resets the open button each time the screen
 * returns.
 */
package com.android.chinesepeople.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HttpParamsBean;
import com.android.chinesepeople.bean.LuckyDrawDivinationBean;
import com.android.chinesepeople.bean.LuckyDrawLotteryResultBean;
import com.android.chinesepeople.bean.LuckyDrawMainBean;
import com.android.chinesepeople.bean.LuckyDrawPopBean;
import com.android.chinesepeople.bean.LuckyDrawResultBean;
import com.android.chinesepeople.bean.LuckyDrawShareBean;
import com.android.chinesepeople.mvp.contract.LuckyDrawMain_Contract;
import com.android.chinesepeople.mvp.presenter.LuckyDrawMainPresenter;
import com.android.chinesepeople.service.LuckyDrawPlayService;
import com.android.chinesepeople.utils.Common;
import com.android.chinesepeople.utils.ComplexViewMF;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.LuckyDrawHelper;
import com.android.chinesepeople.utils.SPUtils;
import com.android.chinesepeople.utils.ShareUtils;
import com.android.chinesepeople.weight.LuckyDrawGuidePopup;
import com.android.chinesepeople.weight.LuckyDrawPopup;
import com.android.chinesepeople.weight.MarqueeTextView;
import com.android.chinesepeople.weight.TitleBar;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.lxj.xpopup.XPopup;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class LuckyDrawMainActivity extends BaseActivity<LuckyDrawMain_Contract.View, LuckyDrawMainPresenter> implements LuckyDrawMain_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.btn_tai_ji_black)
    ImageView btnTaiJiBlack;
    @BindView(R.id.btn_tai_ji_white)
    ImageView btnTaiJiWhite;
    @BindView(R.id.tv_lucyDraw_num)
    TextView tvLuckDrawNum;
    @BindView(R.id.tv_open_lottery)
    TextView tvOpenLottery;
    @BindView(R.id.im_result)
    ImageView imResult;
    @BindView(R.id.divination_name)
    TextView divinationName;
    @BindView(R.id.divination_result)
    TextView divinationResult;
    @BindView(R.id.ll_tai_ji)
    LinearLayout llTaiJi;
    @BindView(R.id.im_four_images)
    ImageView imFourImages;
    @BindView(R.id.im_spell_1)
    ImageView imSpell1;
    @BindView(R.id.im_spell_3)
    ImageView imSpell3;
    @BindView(R.id.im_spell_2)
    ImageView imSpell2;
    @BindView(R.id.im_spell_4)
    ImageView imSpell4;
    @BindView(R.id.fl_parent)
    FrameLayout flParent;
    @BindView(R.id.simpleMarqueeView)
    MarqueeView simpleMarqueeView;
    @BindView(R.id.mMarqueeTextView)
    MarqueeTextView mMarqueeTextView;
    @BindView(R.id.im_tai_ji_black)
    ImageView imTaiJiBlack;
    @BindView(R.id.im_tai_ji_white)
    ImageView imTaiJiWhite;
    @BindView(R.id.im_luck_draw_bg_2)
    ImageView imLuckDrawBg2;
    private LuckyDrawShareBean luckyDrawShareBean;
    /**
     * 1 selects the white tai-ji and a positive spin, 2 the black tai-ji and a negative spin; a
     * click sets it just before OpenLottery, and it is also passed to setFourSymbol.
     */
    int openLotteryState = 1;//阴阳状态，1阳，2阴
    /**
     * Filled by getDataSuccess and getLuckDrawResultSuccess; a value above zero makes OpenLottery
     * take the free-draw path.
     */
    private int luckDrawNum;//可抽次数
    /**
     * Set to null at the start of every spin so a stale result is never read, then set by
     * getLuckDrawResultSuccess; read when the animation ends and when the open button is tapped.
     */
    private LuckyDrawResultBean mLuckyDrawResultBean;
    /**
     * Sent by the open-lottery request, and copied into the popup bean so the confirm-receipt
     * screen receives it as "id".
     */
    String kjId;//开奖唯一ID
    private int luckDrawIntegral;//积分
    private int surplusIntegral;//剩余积分
    /**
     * Indexed by the spin position 1 to 7 when the animation ends, so the list needs at least
     * eight entries.
     */
    private List<LuckyDrawDivinationBean> divinationBeans;
    /**
     * Mirrors whether the yin/yang buttons are clickable; false during a spin, which also blocks
     * the share and list title actions.
     */
    boolean mState = true;

    @Override
    public int initContentView() {
        return R.layout.activity_lucky_draw_main;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("幸运抽奖");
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
        TitleBar.ActionList rightAction = new TitleBar.ActionList();
        // When share info has not arrived yet, a tap only requests it again; the user must tap
        // once more after getLuckDrawShareInfoSuccess stores it.
        rightAction.add(new TitleBar.ImageAction(R.drawable.ic_luck_draw_share) {
            @Override
            public void performAction(View view) throws FileNotFoundException {
                if (mState) {
                    if (luckyDrawShareBean != null) {
                        String title = luckyDrawShareBean.getTitle();
                        String remark = luckyDrawShareBean.getRemark();
                        String iconUrl = luckyDrawShareBean.getIconUrl();
                        String shareUrl = luckyDrawShareBean.getShareUrl();
                        ShareUtils.useDefaultGUI(mcontext, title, remark, iconUrl, shareUrl, new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                showToast("分享成功");
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                showToast("分享失败");
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                showToast("分享取消");
                            }
                        });
                    } else {
                        mPresenter.getLuckDrawShareInfo("");
                    }

                }

            }
        });
        rightAction.add(new TitleBar.ImageAction(R.drawable.ic_luck_draw_list) {
            @Override
            public void performAction(View view) throws FileNotFoundException {
                if (mState) {
                    readyGo(LuckyDrawListActivity.class);
                }

            }
        });
        titleBar.addActions(rightAction);

        // The guide shows when the preference is true or missing, because the default is true;
        // nothing in this class sets it to false.
        if ((boolean) SPUtils.get(mcontext, "isLuckyDrawGuide", true)) {
            //初始化高度
            flParent.post(new Runnable() {
                @Override
                public void run() {
                    int height = flParent.getHeight();
                    new XPopup.Builder(mcontext).dismissOnTouchOutside(false)
                            .asCustom(new LuckyDrawGuidePopup(mcontext, height))
                            .show();
                }
            });
        }
        divinationBeans = LuckyDrawHelper.getDivinationData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so counts and points are refreshed after coming back
        // from the list or receipt screens.
        mPresenter.getData("");
        // Disables the open button again, so any result pending before the screen was left can no
        // longer be opened.
        setOpenLotteryClickable(false,"");
    }

    @Override
    public void initData() {
        // Loads share info once up front so the first share tap can usually proceed at once.
        mPresenter.getLuckDrawShareInfo("");
    }

    @Override
    public LuckyDrawMainPresenter initPresenter() {
        return new LuckyDrawMainPresenter();
    }


    @OnClick({R.id.btn_tai_ji_black, R.id.btn_tai_ji_white, R.id.tv_open_lottery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tai_ji_black:
                //阴
                openLotteryState = 2;
                OpenLottery();
                break;
            case R.id.btn_tai_ji_white:
                //阳
                openLotteryState = 1;
                OpenLottery();
                break;
            case R.id.tv_open_lottery:
                // Disabled before any request so repeated taps cannot send the same kjId twice.
                setOpenLotteryClickable(false,"");
                if (mLuckyDrawResultBean != null) {
                    // resType 1 means the draw can be opened now; any other value shows a state-2
                    // popup with the getYssc value instead of requesting.
                    if (mLuckyDrawResultBean.getResType() == 1) {
                        //开奖
                        if (IsNull.hasValue(kjId)) {
                            HttpParamsBean httpParamsBean = new HttpParamsBean();
                            httpParamsBean.put("kjId", kjId);
                            mPresenter.getLotteryResult(GsonUtils.GsonString(httpParamsBean));
                        }
                    } else {
                        LuckyDrawPopBean popBean = new LuckyDrawPopBean();
                        popBean.setState(2);
                        popBean.setContent(mLuckyDrawResultBean.getYssc() + "分");
                        setLuckyDrawPopup(popBean);
                    }
                }
                break;
        }
    }

    /**
     * 开始抽奖
     */
    private void OpenLottery() {
        // Free draw: the request carries isFree "1". Otherwise a popup is shown and no spin starts
        // yet.
        if (luckDrawNum > 0) {
            startLuckDraw();
            HttpParamsBean httpParamsBean = new HttpParamsBean();
            httpParamsBean.put("isFree", "1");
            mPresenter.getLuckDrawResult(GsonUtils.GsonString(httpParamsBean));
        } else {
            // The comparison is strict, so with a cost of 10 and exactly 10 points left the
            // state-5 popup is shown, not the state-1 offer to spend points.
            if (surplusIntegral > luckDrawIntegral) {
                LuckyDrawPopBean popBean = new LuckyDrawPopBean();
                popBean.setState(1);
                popBean.setContent(luckDrawIntegral + "");
                setLuckyDrawPopup(popBean);
            } else {
                LuckyDrawPopBean popBean = new LuckyDrawPopBean();
                popBean.setState(5);
                popBean.setContent(luckDrawIntegral + "");
                setLuckyDrawPopup(popBean);
            }
        }
    }

    /**
     * 开始抽奖动画
     */
    private void startLuckDraw() {
        // Disables both tai-ji buttons and the open button for the duration of the spin;
        // onAnimationEnd re-enables them.
        setBtnClickable(false);
        setOpenLotteryClickable(false,"");
        mLuckyDrawResultBean = null;
        // Start code 1 is used here, while getLotteryResultSuccess uses 2 for a win and 3 for a
        // loss.
        LuckyDrawPlayService.startService(mcontext, 1);
        Random random = new Random();
        // nextInt(7) yields 0 to 6, so position runs from 1 to 7 and index 0 of divinationBeans is
        // never picked.
        int position = random.nextInt(7) + 1;
        float roundZero;
        float transParentPx;
        float rotation;
        float taiJiPx;
        ImageView taiJiImg;
        if (openLotteryState == 1) {
            //阳
            taiJiImg = imTaiJiWhite;
            // Six full turns plus 45 degrees per position: for position 3 this gives 2160 + 135 =
            // 2295 degrees, and taiJiPx is about 306.
            roundZero = 360 * 6;
            transParentPx = roundZero + position * 45;
            rotation = roundZero;
            taiJiPx = 0.13333334f * transParentPx;
        } else {
            //阴
            taiJiImg = imTaiJiBlack;
            // The base turns are negative but the offset is still added: position 3 gives -2160 +
            // 135 = -2025 degrees, and taiJiPx is about -270.
            roundZero = -360 * 6;
            transParentPx = roundZero + position * 45;
            rotation = roundZero;
            taiJiPx = 0.13333334f * transParentPx;
        }
        LuckyDrawHelper.setTaiJiCenter(llTaiJi, transParentPx);

        //旋转不均匀动画
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(imLuckDrawBg2, "rotation", 0, transParentPx);
        rotationAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationAnimator.setDuration(12000);
        rotationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Skips all view updates if the activity is closing when the 12-second animation
                // ends.
                if (!isFinishing()) {
                    setBtnClickable(true);
                    // position is captured from the enclosing method, so the card shown always
                    // matches the angle the wheel stopped at.
                    LuckyDrawDivinationBean bean = divinationBeans.get(position);
                    imResult.setImageResource(bean.getDrawable());
                    LuckyDrawHelper.setLuckDrawResult(imResult);
                    String htmlStr = "<font><big>" + bean.getTitle() + "</big> " + bean.getTitle1() + "</font>";
                    divinationName.setText(Html.fromHtml(htmlStr));
                    divinationName.setTextColor(Color.parseColor(bean.getColor()));
                    divinationResult.setText(bean.getResult());
                    divinationResult.setGravity(Gravity.LEFT);
                    // The open button is enabled only here, so a draw result that arrives after
                    // the spin has ended leaves it disabled.
                    if (mLuckyDrawResultBean != null) {
                        if(mLuckyDrawResultBean.getResType()==1){
                            setOpenLotteryClickable(true,"立即开奖");
                        }else {
                            // Any result other than resType 1 turns the button into a countdown
                            // label built from getYssc.
                            String str = mLuckyDrawResultBean.getYssc()+"分后开奖";
                            setOpenLotteryClickable(true,str);
                        }

                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        rotationAnimator.start();
        // The tai-ji image gets the scaled angle, while the four-image view receives only the
        // whole-turn angle without the position offset.
        LuckyDrawHelper.setTaiJiBig(taiJiImg, taiJiPx);
        LuckyDrawHelper.setFourImages(imFourImages, rotation);
        List<ImageView> spellViews = new ArrayList<>();
        spellViews.clear();
        // The list order 1, 2, 3, 4 is what setFourSymbol receives, which differs from the field
        // declaration order.
        spellViews.add(imSpell1);
        spellViews.add(imSpell2);
        spellViews.add(imSpell3);
        spellViews.add(imSpell4);
        LuckyDrawHelper.setFourSymbol(spellViews, openLotteryState);
    }

    /**
     * 设置阴阳按钮是否可以抽奖
     */
    private void setBtnClickable(boolean b) {
        // Title actions check mState, so sharing and the list stay blocked while the buttons are
        // disabled.
        mState = b;
        btnTaiJiBlack.setClickable(b);
        btnTaiJiWhite.setClickable(b);
    }

    /**
     * 立即开奖按钮
     */
    private void setOpenLotteryClickable(boolean b,String s) {
        // When disabling, the text argument is ignored and the fixed yellow prompt is shown
        // instead.
        tvOpenLottery.setClickable(b);
        if(b){
            tvOpenLottery.setText(s);
            tvOpenLottery.setTextColor(Common.getColor(R.color.white));
            tvOpenLottery.setBackgroundResource(R.drawable.bg_luck_draw_btn_red);
        }else {
            tvOpenLottery.setText("阳顺阴逆妙无穷 点选阴阳奖亨通");
            tvOpenLottery.setTextColor(Common.getColor(R.color.yellow));
            tvOpenLottery.setBackgroundResource(R.drawable.bg_luck_draw_btn_yellow);
        }
    }

    /**
     * 弹窗
     */
    private void setLuckyDrawPopup(LuckyDrawPopBean luckyDrawPopBean) {
        LuckyDrawPopup popup = new LuckyDrawPopup(mcontext, luckyDrawPopBean);
        new XPopup.Builder(mcontext).asCustom(popup).show();

        // Type 1 is the popup's paid-draw confirmation, type 4 its confirm-receipt action; any
        // other type is ignored here.
        popup.setOnViewClickListener(new LuckyDrawPopup.OnViewClickListener() {
            @Override
            public void onClick(View view, int type) {
                switch (type) {
                    case 1://去抽奖
                        // Same spin as a free draw, but the request carries isFree "2" so points
                        // are spent instead.
                        startLuckDraw();
                        HttpParamsBean httpParamsBean = new HttpParamsBean();
                        httpParamsBean.put("isFree", "2");
                        mPresenter.getLuckDrawResult(GsonUtils.GsonString(httpParamsBean));
                        break;
                    case 4://确认收货
                        Bundle bundle = new Bundle();
                        // The id is the kjId that getLotteryResultSuccess put into the bean.
                        bundle.putString("id", luckyDrawPopBean.getId());
                        readyGo(LuckyDrawConfirmReceiptActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void getDataSuccess(LuckyDrawMainBean bean) {
        //幸运抽奖中奖信息
        List<LuckyDrawMainBean.ZjyhListBean> zjyhList = bean.getZjyhList();
        // zjyhList has size() called on it below, so the data is expected to carry a non-null
        // winners list.
        MarqueeFactory<RelativeLayout, LuckyDrawMainBean.ZjyhListBean> factory = new ComplexViewMF(mcontext);
        factory.setData(zjyhList);
        simpleMarqueeView.setMarqueeFactory(factory);
        simpleMarqueeView.startFlipping();

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < zjyhList.size(); i++) {
            LuckyDrawMainBean.ZjyhListBean zjyhListBean = zjyhList.get(i);
            // Each winner becomes a coloured nickname plus prize name, separated by two
            // non-breaking spaces so the scrolling line does not collapse the gaps.
            stringBuilder.append("<font color = '#FFBB00' >  " + zjyhListBean.getNick() + "  </font>  抽到了 <font color = '#7BA4F7' >" + zjyhListBean.getJpname() + "  </font>");
            stringBuilder.append("&nbsp;&nbsp;");
        }
        mMarqueeTextView.setText(Html.fromHtml(stringBuilder.toString()));
        mMarqueeTextView.setMarqueeEnable(true);
        //剩余可抽次数
        luckDrawNum = bean.getSycs();
        //抽奖所需积分
        luckDrawIntegral = bean.getCjjfz();
        //剩余积分
        surplusIntegral = bean.getSyjfz();
        tvLuckDrawNum.setText("剩余次数:" + luckDrawNum);
        //抽奖说明数组
        StringBuilder builder = new StringBuilder();
        // Each hdsm line gets its own newline, and the fixed sentence is appended after the last
        // one.
        for (int i = 0; i < bean.getHdsm().size(); i++) {
            builder.append(bean.getHdsm().get(i)).append("\n");
        }

        divinationResult.setText(builder.append("连续抽奖中奖概率提升。").toString());
        // Resets the card to the centred rules text, replacing any divination shown before the
        // screen was resumed.
        divinationResult.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        divinationName.setText("每日奖励说明");
        divinationName.setTextColor(Common.getColor(R.color.black));
    }

    @Override
    public void getDataFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void getLuckDrawResultSuccess(LuckyDrawResultBean mLuckyDrawResultBean) {
        // The parameter shadows the field, so the assignment below needs "this". The cost per draw
        // is not updated here, only the count and the remaining points.
        kjId = mLuckyDrawResultBean.getKjId();
        tvLuckDrawNum.setText("剩余次数:" + mLuckyDrawResultBean.getSycs());
        this.mLuckyDrawResultBean = mLuckyDrawResultBean;
        luckDrawNum = mLuckyDrawResultBean.getSycs();
        surplusIntegral = mLuckyDrawResultBean.getSyjfz();
    }

    @Override
    public void getLuckDrawResultFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void getLotteryResultSuccess(String msg, LuckyDrawLotteryResultBean bean) {
        // resType 1 gives the win popup (state 4) with the prize fields, 2 gives the no-win popup
        // (state 3) with guide text, and any other value gives a bare state-2 popup.
        if (IsNull.hasValue(bean)) {
            //resType 1：中奖 2：未中奖
            int resType = bean.getResType();
            LuckyDrawPopBean popBean = new LuckyDrawPopBean();
            popBean.setId(kjId);
            if (resType == 1) {
                popBean.setState(4);//已中奖
                LuckyDrawLotteryResultBean.ZjInfoObjBean zjInfoObj = bean.getZjInfoObj();
                // Without the prize object the state-4 popup is still shown, just without its
                // content, price and image.
                if (zjInfoObj != null) {
                    popBean.setContent(zjInfoObj.getPrizeName());
                    popBean.setOther(zjInfoObj.getPrizePrice());
                    popBean.setUrl(zjInfoObj.getPrizeImg());
                }
                LuckyDrawPlayService.startService(mcontext, 2);
            } else if (resType == 2) {
                popBean.setState(3);//未中奖
                LuckyDrawLotteryResultBean.WzjObjBean wzjObj = bean.getWzjObj();
                if (wzjObj != null) {
                    popBean.setContent(wzjObj.getGuideMsg());
                    popBean.setUrl(wzjObj.getGuideUrl());
                }
                LuckyDrawPlayService.startService(mcontext, 3);
            } else {
                popBean.setState(2);
            }
            setLuckyDrawPopup(popBean);
        }
    }

    @Override
    public void getLotteryResultFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void getLuckDrawShareInfoSuccess(String msg, LuckyDrawShareBean shareBean) {
        this.luckyDrawShareBean = shareBean;
    }

    @Override
    public void getLuckDrawShareInfoFailed(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the sound service that the spin and result callbacks may have started.
        LuckyDrawPlayService.stopService();
    }
}
