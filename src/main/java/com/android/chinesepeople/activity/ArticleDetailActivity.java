/*
 * Shows one article with its author, a four-option quiz and a paged comment list. initData asks
 * the presenter for the article. getArticleDetailDataSuccess then fills the header, the follow,
 * collect and praise icons and the quiz, and loads the content URL into an X5 web view that it
 * puts back into web_container. When that page finishes, the web client reveals the quiz area and
 * requests the first comment page; reaching the bottom of the NestedScrollView requests older
 * pages. Each user action is sent as Gson JSON through the presenter, and the local flag, list row
 * or choice changes only in the matching success callback. The fields commentList, identify, the
 * page counters and the two choice letters tie these callbacks together, so initview must build
 * the adapters before any response arrives.
 */
package com.android.chinesepeople.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AnswerQuestionBean;
import com.android.chinesepeople.bean.AnswerQuestionResult;
import com.android.chinesepeople.bean.AnswerRewardBean;
import com.android.chinesepeople.bean.AnswerRewardResult;
import com.android.chinesepeople.bean.ArticleDetailBean;
import com.android.chinesepeople.bean.ArticleDetailResult;
import com.android.chinesepeople.bean.ChoicesBean;
import com.android.chinesepeople.bean.CollectBean;
import com.android.chinesepeople.bean.CommentAwardBean;
import com.android.chinesepeople.bean.CommentAwardResult;
import com.android.chinesepeople.bean.CommentListBean;
import com.android.chinesepeople.bean.CommentListResult;
import com.android.chinesepeople.bean.CommentPraisetBean;
import com.android.chinesepeople.bean.ConcernRelationBean;
import com.android.chinesepeople.bean.ListeningBooksPlayCommentBean;
import com.android.chinesepeople.bean.PraiseBean;
import com.android.chinesepeople.bean.SendCommentBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.SubmitShareTaskBean;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ArticleDetail_Contract;
import com.android.chinesepeople.mvp.presenter.ArticleDetailPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.utils.ToolUtil;
import com.android.chinesepeople.weight.X5.WebViewJavaScriptFunction;
import com.android.chinesepeople.weight.X5.X5WebView;
import com.android.chinesepeople.utils.emoj.EmojView;
import com.android.chinesepeople.utils.emoj.Emojparser;
import com.android.chinesepeople.weight.ArticleDetailCommentListPopup;
import com.android.chinesepeople.weight.FlakeView;
import com.android.chinesepeople.weight.GridItemDecoration;
import com.android.chinesepeople.weight.ListeningBooksCommentPopup;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:文章详情
 */

public class ArticleDetailActivity extends BaseActivity<ArticleDetail_Contract.View, ArticleDetailPresenter>
        implements ArticleDetail_Contract.View, EmojView.OnEmoGridViewItemClick {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.author_head)
    ImageView authorHead;
    @BindView(R.id.author_nick)
    TextView authorNick;
    @BindView(R.id.attention)
    Button attention;
    @BindView(R.id.layout_user_information)
    RelativeLayout layoutUserInformation;
    @BindView(R.id.problem_content)
    TextView problemContent;
    @BindView(R.id.answer_recycler)
    RecyclerView answerRecycler;
    @BindView(R.id.answer_prompt)
    TextView answerPrompt;
    @BindView(R.id.answer_layout)
    LinearLayout answerLayout;
    @BindView(R.id.layout_comment)
    RelativeLayout layoutComment;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.comment_send)
    Button commentSend;
    @BindView(R.id.comment_input_layout)
    LinearLayout commentInputLayout;
    @BindView(R.id.comment_icon)
    ImageView commentIcon;
    @BindView(R.id.comment_num_tv)
    TextView commentNumTv;
    @BindView(R.id.comment_num_layout)
    RelativeLayout commentNumLayout;
    @BindView(R.id.praise)
    ImageView praise;
    @BindView(R.id.split_line)
    View splitLine;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.emoj_choice)
    ImageButton emojChoice;
    @BindView(R.id.function_choice_layout)
    LinearLayout functionChoiceLayout;
    @BindView(R.id.bottom_content)
    RelativeLayout bottomContent;
    @BindView(R.id.emoj_layout)
    LinearLayout emojLayout;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_root)
    FrameLayout layoutRoot;
    @BindView(R.id.m_scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.emoj_view)
    EmojView emojView;
    @BindView(R.id.comment_view)
    RecyclerView commentView;
    /**
     * Parent of the web content. initWeb removes its child at index 1, and
     * getArticleDetailDataSuccess adds the inflated X5 view back at index 1, so the layout needs
     * at least two children for both calls to work.
     */
    @BindView(R.id.web_container)
    LinearLayout web_container;
    /**
     * Set by initSoftInputMethod during initview. The back-key listener, the emoji toggle and the
     * send button use it to hide or toggle the keyboard for commentEdit.
     */
    private InputMethodManager mInputMethodManager;
    /**
     * Window attributes read once in initview. The back-key listener on commentEdit checks their
     * softInputMode to decide whether an input panel counts as open.
     */
    private WindowManager.LayoutParams mParams;
    private int keyboardHeight = 0;// 输入法的高度
    /**
     * Integer.MIN_VALUE means "not measured yet". The first global layout pass stores the root
     * view's visible bottom edge here, and later passes leave that value unchanged.
     */
    private int rootBottom = Integer.MIN_VALUE;// 页面布局的底部
    private PopupWindow rewardForCommentPop;
    private PopupWindow rewardForAnswerPop;
    /**
     * Comment list adapter. It shares the commentList instance, so every change to commentList
     * must be followed by a notify call on this adapter.
     */
    private BaseRecyclerAdapter mAdapter;   //  评论适配器
    /**
     * Article id from the launching intent's ArtId extra. It is sent with the detail, comment
     * page, answer, collect, praise, share task and reward requests.
     */
    private String mArtId = "";
    /**
     * Area name from the intent. If the extra is absent it is null, and initData sends an empty
     * string in its place.
     */
    private String mAreaName = "";
    /**
     * Category id copied from the detail response. It is read only when building the collect
     * request, so it stays 0 until the detail has arrived.
     */
    private int mCatId = 0;
    /**
     * Last detail response. The comment send paths and the reply popup read its replyToken, so
     * they depend on the detail having loaded.
     */
    private ArticleDetailResult articleDetailResult;
    /**
     * Correct letter, A to D, from the detail or answer response. While it is null, the option
     * adapter draws no correct or wrong markers at all.
     */
    private String correctChoice;   //  正确答案
    /**
     * Letter this user picked, or null or empty if they have not answered. Option taps submit an
     * answer only in that unanswered state, so a second answer is never sent from this screen.
     */
    private String userChoice;   //  用户答案
    /**
     * Share link, cover image and title, filled from the detail response. Before that, a share
     * would carry null URLs and an empty title.
     */
    private String shareUrl;
    private String shareCover;
    private String shareTitle_1 = "";
    private BaseRecyclerAdapter mAnswerRecyclerAdapter;
    /**
     * Display strings such as "A:..." in the order A, B, C, D. The adapter and the click listener
     * both map positions 0 to 3 onto letters A to D, so that order must be kept.
     */
    private List<String> answerList;    //  答题选项列表
    private UserInfo mUserInfo;
    /**
     * Local copy of the server's follow state for the article author. The detail response sets it,
     * attentionSuccess flips it, and onActivityResult overwrites it. The follow click reads it to
     * choose add (1) or delete (0).
     */
    private boolean isAttention = false;    //  是否关注
    /**
     * Collect state. The detail response sets it, collectionSuccess flips it, and the collect
     * click sends its opposite.
     */
    private boolean isCollect = false;  //  是否收藏
    /**
     * Article praise state. The detail response sets it, praisetSuccess flips it, and the praise
     * click sends its opposite.
     */
    private boolean isPraise = false;   //  是否点赞
    /**
     * Loaded comments in display order. An "init" load replaces it, a "last" load appends to it,
     * and a posted comment is inserted at index 0.
     */
    private List<CommentListResult> commentList;    //  评论列表
    /**
     * Page number sent with older-comment requests (upOrDown 0), together with the last item's
     * time. An empty "init" response resets it to 1.
     */
    private int downPageNum = 1; //    下拉加载页码
    /**
     * Page number sent with upOrDown 1 requests that are not "init", together with the first
     * item's time. An empty "init" response resets it to 0.
     */
    private int upPageNum = 0; //    上拉加载页码
    /**
     * Which comment request went out last, "init" or "last". getCommentListSuccess reads it to
     * decide between replacing and appending. Each new request overwrites it, so the value matches
     * the most recent call.
     */
    private String identify = null;  //  请求上拉刷新，下拉加载网络数据
    /**
     * Once true, later empty "last" responses skip the "no more data" toast, so that toast appears
     * once per screen.
     */
    private boolean isFooterNoDate = false; //  标识上拉加载底部没数据了
    /**
     * Reply popup opened from a comment row. onKeyDown dismisses it first because it is built to
     * ignore the back key and outside touches.
     */
    private BasePopupView mBasePopupView;
    /**
     * Falling-flake views created once in initview and reused by every reward popup. The
     * auto-close step removes them from their container so the next popup can add them again.
     */
    private FlakeView rewardForCommentFlakeView;
    private FlakeView rewardForAnswerFlakeView;
    private String authorHeadUrl;
    private String authorUserId;
    private String authorNickName;
    private String authorUserName;
    /**
     * Taken from the isWelcome extra, false by default. When true, both the title back arrow and
     * the back key start MainActivity with CLEAR_TOP before finishing.
     */
    private boolean isWelcome;
    /**
     * Inflated X5 layout. It is kept so getArticleDetailDataSuccess can attach it to web_container
     * once the content URL is known.
     */
    private View view;
    private X5WebView x5WebView;
    private int index = 0;
    /**
     * Row whose reply popup was opened last. The two EventBus handlers write their updates into
     * this row.
     */
    private int commentPosition;
    /**
     * Comment whose reply popup was opened last. isGood copies its praised flag into the row at
     * commentPosition.
     */
    CommentListResult commentListResult;

    @Override
    public void initview() {
        // Captured before the key listener is installed, because mEtMsgOnKeyListener reads
        // mParams.softInputMode.
        mParams = getWindow().getAttributes();//获取Activity的属性
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            //防止界面被StatusBar遮住
            layoutRoot.setFitsSystemWindows(true);
        }
        titleBar.setImmersive(true);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isWelcome set, MainActivity is started with CLEAR_TOP so the user lands on
                // the main screen after this one finishes.
                if (isWelcome) {
                    Intent intent = new Intent(mcontext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
            }
        });
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.share_btn_bg) {
            @Override
            public void performAction(View view) {
                //  是否登录
                if (!TextUtils.isEmpty(mUserInfo.getToken())) {
                    // Sharing needs a token; without one the branch below calls checkEnvironment
                    // instead. The share uses the title, cover and H5 link stored by
                    // getArticleDetailDataSuccess, plus a fixed slogan as the text.
                    OnekeyShare oks = new OnekeyShare();
                    //关闭sso授权
                    oks.disableSSOWhenAuthorize();
                    // 分享标题
                    oks.setTitle(shareTitle_1);
                    // 分享文本
                    oks.setText("传承传统文化，凝聚中华力量");
                    //分享网络图片
                    oks.setImageUrl(shareCover);
                    //分享链接
                    oks.setUrl(shareUrl);
                    //标题链接
                    oks.setTitleUrl(shareUrl);
                    oks.setCallback(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform,
                                               int i, HashMap<String, Object> hashMap) {
                            showToast("分享成功");
                            // On a completed share, the current user is read fresh from the
                            // singleton rather than from mUserInfo, and the share task is reported
                            // with that user's id and token.
                            UserInfo user = SingleInstance.getInstance().getUser();
                            SubmitShareTaskBean bean = new SubmitShareTaskBean();
                            bean.setArtId(mArtId);
                            int sortId = platform.getSortId();
                            // Platform sort ids 1 to 4 pass through unchanged as the shareTo code.
                            // Any other id leaves shareTo unset in the bean.
                            switch (sortId) {
                                case 1:
                                    bean.setShareTo(1);
                                    break;
                                case 2:
                                    bean.setShareTo(2);
                                    break;
                                case 3:
                                    bean.setShareTo(3);
                                    break;
                                case 4:
                                    bean.setShareTo(4);
                                    break;
                            }
                            String jsonString = new Gson().toJson(bean);
                            mPresenter.requestSubmitShareTask(jsonString, user.getUserId(), user.getToken());
                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            showToast("分享失败");
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            showToast("取消分享");
                        }
                    });
                    // 启动分享GUI
                    oks.show(mcontext);
                } else {
                    // Same call every login-gated action in this class makes when the user has no
                    // token.
                    JverificateUtils.checkEnvironment(mcontext);
                }
            }
        });
        // Both flake views exist before any reward popup can be shown. onResume also calls
        // resume() on the comment one, so it must be created here first.
        rewardForCommentFlakeView = new FlakeView(this);
        rewardForAnswerFlakeView = new FlakeView(this);
        //  设置NestedScrollView滑动监听，当滑动到最底端时加载更多评论
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the scroll offset equals the child height minus the viewport
                // height, that is, at the bottom edge. Example: a 3000 px child in a 1200 px view
                // triggers at scrollY 1800. Each arrival there requests an older comment page
                // ("last", upOrDown 0).
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    sendRequest("last",0);
                }
            }
        });
        /*-------------------------------------------------------*/
        if (answerList == null) {
            // The answer adapter keeps this same list instance, so clear and add calls in
            // getArticleDetailDataSuccess show up after notifyDataSetChanged.
            answerList = new ArrayList<>();
        }
        // Adds 7 dp white gaps between option cells, and after the last row as well.
        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .setHorizontalSpan(R.dimen.dp_7)
                .setVerticalSpan(R.dimen.dp_7)
                .setColorResource(R.color.white)
                .setShowLastLine(true)
                .build();
        answerRecycler.addItemDecoration(decoration);
        // Two columns, so the four options A to D form a 2 by 2 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setInitialPrefetchItemCount(4);//设置预绘制item的个数
        answerRecycler.setLayoutManager(gridLayoutManager);
        answerRecycler.setItemViewCacheSize(200);          //设置Recyclerview缓存
        answerRecycler.setHasFixedSize(true);              //item大小固定
        // Turned off so the options scroll with the outer NestedScrollView instead of on their
        // own.
        answerRecycler.setNestedScrollingEnabled(false);   //设置嵌套滑动

        mAnswerRecyclerAdapter = new BaseRecyclerAdapter<String>(this, answerList, R.layout.article_answer_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, String answer, int position, boolean isScrolling) {
                ImageView answer_result = holder.getView(R.id.answer_result);
                // Markers appear only once a correct letter is known. For each row, the correct
                // letter gets the correct icon, and the user's letter gets either the correct or
                // the wrong icon. Example: correct B, user D gives row 1 the correct icon and row
                // 3 the wrong icon, while rows 0 and 2 keep their layout state.
                if (correctChoice != null) {
                    switch (position) {
                        case 0:
                            if (correctChoice.equals("A")) {
                                answer_result.setVisibility(View.VISIBLE);
                                answer_result.setImageResource(R.drawable.correct_answer);
                            }
                            // userChoice is dereferenced whenever correctChoice is non-null, so
                            // this branch expects both letters to be set together.
                            if (userChoice.equals("A")) {
                                answer_result.setVisibility(View.VISIBLE);
                                if (correctChoice.equals("A")) {
                                    answer_result.setImageResource(R.drawable.correct_answer);
                                } else {
                                    answer_result.setImageResource(R.drawable.wrong_answer);
                                }
                            }
                            break;
                        case 1:
                            if (correctChoice.equals("B")) {
                                answer_result.setVisibility(View.VISIBLE);
                                answer_result.setImageResource(R.drawable.correct_answer);
                            }
                            if (userChoice.equals("B")) {
                                answer_result.setVisibility(View.VISIBLE);
                                if (correctChoice.equals("B")) {
                                    answer_result.setImageResource(R.drawable.correct_answer);
                                } else {
                                    answer_result.setImageResource(R.drawable.wrong_answer);
                                }
                            }
                            break;
                        case 2:
                            if (correctChoice.equals("C")) {
                                answer_result.setVisibility(View.VISIBLE);
                                answer_result.setImageResource(R.drawable.correct_answer);
                            }
                            if (userChoice.equals("C")) {
                                answer_result.setVisibility(View.VISIBLE);
                                if (correctChoice.equals("C")) {
                                    answer_result.setImageResource(R.drawable.correct_answer);
                                } else {
                                    answer_result.setImageResource(R.drawable.wrong_answer);
                                }
                            }
                            break;
                        case 3:
                            if (correctChoice.equals("D")) {
                                answer_result.setVisibility(View.VISIBLE);
                                answer_result.setImageResource(R.drawable.correct_answer);
                            }
                            if (userChoice.equals("D")) {
                                answer_result.setVisibility(View.VISIBLE);
                                if (correctChoice.equals("D")) {
                                    answer_result.setImageResource(R.drawable.correct_answer);
                                } else {
                                    answer_result.setImageResource(R.drawable.wrong_answer);
                                }
                            }
                            break;
                    }
                }
                // Option text is set on every bind, whatever the marker state.
                holder.setText(R.id.answer_content, answer);
            }
        };
        answerRecycler.setAdapter(mAnswerRecyclerAdapter);
        mAnswerRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                //  是否登录
                if (!TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                    // Submits only while unanswered and only with a login token. Positions 0 to 3
                    // map to letters A to D, and any other position does nothing.
                    if (userChoice==null||userChoice.equals("")){
                        switch (position) {
                            case 0:
                                answerQuestion("A");
                                break;
                            case 1:
                                answerQuestion("B");
                                break;
                            case 2:
                                answerQuestion("C");
                                break;
                            case 3:
                                answerQuestion("D");
                                break;
                        }
                    }
                } else {
                    JverificateUtils.checkEnvironment(mcontext);
                }
            }
        });
        /*-------------------------------------------------------*/
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        commentView.setLayoutManager(new LinearLayoutManager(mcontext));
        commentView.setNestedScrollingEnabled(false);   //设置嵌套滑动
        mAdapter = new BaseRecyclerAdapter<CommentListResult>(this, commentList, R.layout.comment_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final CommentListResult commentListResult, final int position, boolean isScrolling) {
                TextView comment_title_tv = holder.getView(R.id.comment_title_tv);
                // Only the first row shows the comment section title, so when a new comment is
                // inserted at 0, every row needs rebinding to move the title.
                if (position == 0) {
                    comment_title_tv.setVisibility(View.VISIBLE);
                } else {
                    comment_title_tv.setVisibility(View.GONE);
                }
                ImageView commentHead = holder.getView(R.id.comment_head);
                ImageView imageView = holder.getView(R.id.image);
                GlideImgManager.loadCircleImage(mcontext, commentListResult.getPortrait(), commentHead);
                holder.setText(R.id.comment_nickname_tv, commentListResult.getNickName());
                holder.setText(R.id.comment_time_tv, commentListResult.getCommentTime());
                holder.setText(R.id.comment_content_tv, commentListResult.getCommentContent());
                // Counts are turned into strings before setText. The reply count gets the reply
                // suffix appended to it.
                holder.setText(R.id.comment_like_tv, commentListResult.getPraiseCount() + "");
                TextView tv_comment_num = holder.getView(R.id.tv_comment_num);
                tv_comment_num.setVisibility(View.VISIBLE);
                tv_comment_num.setText(commentListResult.getReplyCount() + "回复");
                ImageView praise_btn = holder.getView(R.id.comment_praise_btn);
                // A praised value of 1 shows the pressed icon; any other value shows the normal
                // icon.
                if (commentListResult.getPraised() == 1) {
                    praise_btn.setImageResource(R.drawable.praise_pressed);
                } else {
                    praise_btn.setImageResource(R.drawable.praise_icon);
                }

                commentHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening a commenter's profile calls equals on mUserInfo's token, so it
                        // expects a non-null token. The profile gets the commenter's id, names,
                        // portrait and concern flag, with position -1. Request code 100 routes its
                        // result to onActivityResult.
                        if (mUserInfo.getToken().equals("")) {
                            JverificateUtils.checkEnvironment(mcontext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", commentListResult.getUserId());
                            bundle.putString("nickname", commentListResult.getNickName());
                            bundle.putString("AuthorUserName", commentListResult.getUserName());
                            bundle.putString("headpath", commentListResult.getPortrait());
                            bundle.putInt("concern", commentListResult.getConcern());
                            bundle.putInt("position", -1);
                            readyGoForResult(WriterInfoActivity.class, 100, bundle);
                        }
                    }
                });
                holder.getView(R.id.comment_like_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfo user = SingleInstance.getInstance().getUser();
                        if (mUserInfo.getToken().equals("")) {
                            JverificateUtils.checkEnvironment(mcontext);
                        } else {
                            CommentPraisetBean commentPraisetBean = new CommentPraisetBean();
                            // Sends add 1 when the comment is not yet praised and add 0 to undo.
                            // The row position goes along with the request so commentPraiseSuccess
                            // can update that same row.
                            if (commentListResult.getPraised() == 0) {
                                commentPraisetBean.setAdd(1);
                            } else {
                                commentPraisetBean.setAdd(0);
                            }
                            commentPraisetBean.setCommentId(commentListResult.getCommentId());
                            String json = new Gson().toJson(commentPraisetBean);
                            mPresenter.requestCommentPraise(json, user.getUserId(), user.getToken(), position);
                        }
                    }
                });
            }
        };
        commentView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Records the tapped row before opening the popup so later EventBus events update
                // the right entry. The popup reads the detail's replyToken, so it expects the
                // detail to have loaded. It ignores back presses and outside touches, which is why
                // onKeyDown closes it.
                commentPosition = position;
                commentListResult = commentList.get(position);
                ArticleDetailCommentListPopup mAppRecommendPopup = new ArticleDetailCommentListPopup(mcontext, commentListResult, articleDetailResult.getReplyToken());
                mBasePopupView = new XPopup.Builder(mcontext).moveUpToKeyboard(false)   //是否移动到软键盘上面
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(mAppRecommendPopup)
                        .show();
            }
        });
        /*-------------------------------------------------------*/
        emojView.setOnEmoGridViewItemClick(this);//设置表情点击监听
        emojView.setAdapter();//设置表情适配器
        emojView.setOnEmoGridViewItemClick(this);
        // Installs the back-key handling for the input box and a watcher that enables the send
        // button only while there is text.
        mEtMsgOnKeyListener();    //输入框按键监听
        initSoftInputMethod();//初始化软键盘监听事件
        // Registers mcontext on the default EventBus. The @Subscribe handlers below take
        // CommentListResult and ListeningBooksPlayCommentBean events on the main thread.
        EventBus.getDefault().register(mcontext);
        // Runs last because it changes web_container, which is bound and laid out by the time
        // initview is called.
        initWeb();
    }

    private void initWeb() {
        // Frees slot 1 in web_container. getArticleDetailDataSuccess inserts the X5 view at that
        // same index, so it keeps its place among the siblings.
        web_container.removeViewAt(1);
        //初始化X5 webView
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.x5_layout, null);
        x5WebView = (X5WebView) view.findViewById(R.id.x5webview);
        // Exposes four callbacks to page scripts under the name "Android". Each one switches the
        // X5 video mode through one of the helper methods below.
        x5WebView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @JavascriptInterface
            public void onX5ButtonClicked() {
                ArticleDetailActivity.this.enableX5FullscreenFunc();
            }

            @JavascriptInterface
            public void onCustomButtonClicked() {
                ArticleDetailActivity.this.disableX5FullscreenFunc();
            }

            @JavascriptInterface
            public void onLiteWndButtonClicked() {
                ArticleDetailActivity.this.enableLiteWndFunc();
            }

            @JavascriptInterface
            public void onPageVideoClicked() {
                ArticleDetailActivity.this.enablePageVideoFunc();
            }

            @Override
            public void onJsFunctionCalled(String tag) {
            }

        }, "Android");
        x5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                //  判断是否有答题选项
                if (answerList.size() > 0) {
                    answerLayout.setVisibility(View.VISIBLE);
                } else {
                    answerLayout.setVisibility(View.GONE);
                }
                //  答题状态
                if (TextUtils.isEmpty(userChoice)) {
                    answerPrompt.setVisibility(View.VISIBLE);
                    answerPrompt.setText("小提示:点击选择正确答案");
                } else {
                    //  已答题时隐藏提示
                    answerPrompt.setVisibility(View.GONE);
                }
                // First comment load: an empty timestamp, page 0 and upOrDown 1. It runs on each
                // onPageFinished, so any later page finish reloads and replaces the list.
                sendRequest("init",1);  //加载评论列表
            }
        });
        x5WebView.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Each of the four video helpers acts only when getX5WebViewExtension() is non-null, and sends
     * setVideoParams with its own flags. This one chooses X5 fullscreen, no small window, and
     * starting in fullscreen.
     */
    private void enableX5FullscreenFunc() {
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "开启X5全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放；不设置默认：1
            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Chooses standard fullscreen, no small window, and starting in fullscreen.
     */
    private void disableX5FullscreenFunc() {
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "恢复webkit初始状态", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", true);// true表示标准全屏，false表示X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放；不设置默认：1
            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Chooses X5 fullscreen with the small window allowed, starting in fullscreen.
     */
    private void enableLiteWndFunc() {
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "开启小窗模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", true);// false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);// 1：以页面内开始播放，2：以全屏开始播放；不设置默认：1
            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    /**
     * Chooses X5 fullscreen with no small window, but playback starts inside the page
     * (DefaultVideoScreen 1).
     */
    private void enablePageVideoFunc() {
        if (x5WebView.getX5WebViewExtension() != null) {
            Toast.makeText(this, "页面内全屏播放模式", Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 1);// 1：以页面内开始播放，2：以全屏开始播放；不设置默认：1
            x5WebView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Exceptions from the configuration change are caught and printed, so they do not reach
        // the framework.
        try {
            super.onConfigurationChanged(newConfig);
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                int orientation = getResources().getConfiguration().orientation;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // The user is read once here. Later login checks test this copy's token, while several
        // request paths read the singleton user again.
        mUserInfo = SingleInstance.getInstance().getUser();
        // Expects the launching intent to carry extras. A missing AreaName is sent as an empty
        // area.
        Bundle bundle = getIntent().getExtras();
        mArtId = bundle.getString("ArtId");
        mAreaName = bundle.getString("AreaName");
        isWelcome = bundle.getBoolean("isWelcome", false);
        //  请求网络
        ArticleDetailBean articleDetailBean = new ArticleDetailBean();
        articleDetailBean.setArtId(mArtId);
        articleDetailBean.setArea(mAreaName == null ? "" : mAreaName);
        String json = new Gson().toJson(articleDetailBean).toString();
        // The loading dialog opened here is closed in both getArticleDetailDataSuccess and
        // getArticleDetailDataFailed.
        showLoadingDialog();
        mPresenter.requestArticleDetailData(json, SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));
    }

    /**
     * Sends the chosen letter for this article. answerQuestionSuccess then stores the server's
     * user and correct letters and redraws the options.
     */
    private void answerQuestion(String s) {
        AnswerQuestionBean answerQuestionBean = new AnswerQuestionBean();
        answerQuestionBean.setArtId(mArtId);
        answerQuestionBean.setChoose(s);
        String json = new Gson().toJson(answerQuestionBean);
        UserInfo user = SingleInstance.getInstance().getUser();
        mPresenter.requestAnswerQuestion(json,user.getUserId(),user.getToken());
    }

    /**
     * 获取当前时间集合中的第一个日期
     */
    public String getFirstItemTime() {
        // Returns the first loaded comment's time, or an empty string when nothing is loaded. It
        // anchors upOrDown 1 requests.
        String timeStr = "";
        if (commentList.size() >= 1) {
            timeStr = commentList.get(0).getTime();
        }
        return timeStr;
    }

    /**
     * 获取当前时间集合中的最后一个日期
     */
    public String getLastItemTime() {
        // Returns the last loaded comment's time, or an empty string when nothing is loaded. It
        // anchors older-page ("last") requests.
        String timeStr = "";
        if (commentList.size() >= 1) {
            timeStr = commentList.get(commentList.size() - 1).getTime();
        }
        return timeStr;
    }

    /**
     * Builds a 10-item comment page request. "init" ignores anchors and sends an empty timestamp
     * with page 0. Otherwise upOrDown 1 uses the first item's time with upPageNum, and 0 uses the
     * last item's time with downPageNum. Example: sendRequest("last", 0) with 12 comments loaded
     * sends the 12th comment's time and page 1. identify is set before the presenter call so the
     * success callback knows how to merge.
     */
    private void sendRequest(String identiy,int upOrDown) {
        CommentListBean commentListBean = new CommentListBean();
        commentListBean.setArtId(mArtId);
        commentListBean.setPageSize(10);
        if (identiy.equals("init")) {
            commentListBean.setTimeStamp("");
            commentListBean.setPageNum(0);
        } else if (upOrDown==1){
            commentListBean.setTimeStamp(getFirstItemTime());
            commentListBean.setPageNum(upPageNum);
        } else {
            commentListBean.setTimeStamp(getLastItemTime());
            commentListBean.setPageNum(downPageNum);
        }
        commentListBean.setUpOrDown(upOrDown);
        String commentjson = new Gson().toJson(commentListBean).toString();
        this.identify = identiy;
        mPresenter.requestCommentList(commentjson, SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));
    }

    /**
     * Shows a centred reward popup with falling flakes and a sound. The shared FlakeView is added
     * to the new container, and Android lets a view have only one parent, so the previous popup
     * must already have released it. The 3-second timer does that by calling removeAllViews before
     * it dismisses.
     */
    private PopupWindow showCommentRewardPopWindows(View view, String experience, boolean rewardFromUser) {
        View contentView = getLayoutInflater().inflate(R.layout.view_comment_reward, null);
        /*-----------------------*/
        final LinearLayout container = (LinearLayout) contentView.findViewById(R.id.container);
        container.addView(rewardForCommentFlakeView);
        // Sets the activity window background to black while the popup is shown.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        rewardForCommentFlakeView.addFlakes(8);
        rewardForCommentFlakeView.setLayerType(View.LAYER_TYPE_NONE, null);
        /*-----------------------*/
        // 设置PopupWindow的View
        rewardForCommentPop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.transparent));
        // 设置弹出窗体的背景
        rewardForCommentPop.setBackgroundDrawable(dw);
        // 点击外部消失
        rewardForCommentPop.setOutsideTouchable(true);
        //设置可以点击
        rewardForCommentPop.setFocusable(true);
        // 居中显示
        rewardForCommentPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        // 3秒后自动关闭
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3 * 1000);
                    ArticleDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            container.removeAllViews();
                            rewardForCommentPop.dismiss();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        if (!rewardFromUser) {
            thread.start();
        }
        // MediaPlayer.create returns a player that is ready to start. The completion listener
        // releases it, so each popup plays the sound once and frees it.
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.shake);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.start();
        return rewardForCommentPop;
    }

    /**
     * Same flow as the comment reward popup, but it uses the answer layout,
     * rewardForAnswerFlakeView and rewardForAnswerPop.
     */
    private PopupWindow showAnswerRewardPopWindows(View view, String experience, boolean rewardFromUser) {
        View contentView = getLayoutInflater().inflate(R.layout.view_answer_reward, null);
        /*-----------------------*/
        final LinearLayout container = (LinearLayout) contentView.findViewById(R.id.container);
        container.addView(rewardForAnswerFlakeView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        rewardForAnswerFlakeView.addFlakes(8);
        rewardForAnswerFlakeView.setLayerType(View.LAYER_TYPE_NONE, null);
        /*-----------------------*/
        // 设置PopupWindow的View
        rewardForAnswerPop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.transparent));
        // 设置弹出窗体的背景
        rewardForAnswerPop.setBackgroundDrawable(dw);
        // 点击外部消失
        rewardForAnswerPop.setOutsideTouchable(true);
        //设置可以点击
        rewardForAnswerPop.setFocusable(true);
        // 居中显示
        rewardForAnswerPop.showAtLocation(view, Gravity.CENTER, 0, 0);
        // 3秒后自动关闭
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3 * 1000);
                    ArticleDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            container.removeAllViews();
                            rewardForAnswerPop.dismiss();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        if (!rewardFromUser) {
            thread.start();
        }
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.shake);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.start();
        return rewardForAnswerPop;
    }

    @Override
    public ArticleDetailPresenter initPresenter() {
        return new ArticleDetailPresenter();
    }

    private void initSoftInputMethod() {
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //监听软键盘 打开 关闭事件
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取当前页面窗口的显示范围
                layoutRoot.getGlobalVisibleRect(rect);
                if (rootBottom == Integer.MIN_VALUE) {
                    rootBottom = rect.bottom;
                }
            }
        });
    }

    private void mEtMsgOnKeyListener() {
        commentEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Back on the input box hides the keyboard and the emoji panel and brings back the
                // function icons, consuming the key. It does this only when softInputMode equals
                // SOFT_INPUT_STATE_VISIBLE or the emoji panel is showing; otherwise it returns
                // false and the key passes on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mParams.softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            || emojLayout.getVisibility() == View.VISIBLE) {
                        mInputMethodManager.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
                        functionChoiceLayout.setVisibility(View.VISIBLE);
                        layoutBottom.setVisibility(View.GONE);
                        commentInputLayout.setVisibility(View.GONE);
                        if (emojLayout.getVisibility() == View.VISIBLE) {
                            emojLayout.setVisibility(View.GONE);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character, including spaces, enables send. The send click trims the text and
                // checks again for emptiness.
                if (s.length() > 0) {
                    commentSend.setEnabled(true);
                } else {
                    commentSend.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the comment reward flake view is resumed here.
        rewardForCommentFlakeView.resume();
    }

    @OnClick({R.id.author_head, R.id.attention, R.id.layout_comment, R.id.collect, R.id.praise, R.id.emoj_choice, R.id.comment_edit, R.id.comment_send,R.id.comment_num_layout})
    public void onViewClicked(View view) {
        // The author, follow, comment, collect and praise cases need a login token. The input box,
        // send, emoji and comment-count cases run without that check.
        switch (view.getId()) {
            case R.id.author_head:
                if (TextUtils.isEmpty(mUserInfo.getToken())) {
                    JverificateUtils.checkEnvironment(mcontext);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", authorUserId);
                    bundle.putString("AuthorUserName", authorUserName);
                    bundle.putString("nickname", authorNickName);
                    bundle.putString("headpath", authorHeadUrl);
                    // The profile screen receives concern 1 if the author is followed and 0 if
                    // not. Request code 100 brings its answer back to onActivityResult.
                    if (isAttention) {
                        bundle.putInt("concern", 1);
                    } else {
                        bundle.putInt("concern", 0);
                    }
                    bundle.putInt("position", -1);
                    readyGoForResult(WriterInfoActivity.class, 100, bundle);
                }
                break;
            case R.id.attention:
                //  判断是否登录
                if (TextUtils.isEmpty(mUserInfo.getToken())) {
                    JverificateUtils.checkEnvironment(mcontext);
                } else {
                    ConcernRelationBean concernRelationBean = new ConcernRelationBean();
                    concernRelationBean.setPassiveUserId(authorUserId);
                    // Type 1 with addOrDel 0 unfollows and with addOrDel 1 follows. isAttention
                    // changes only in attentionSuccess, so a failed request leaves the button as
                    // it was.
                    concernRelationBean.setType(1);
                    if (isAttention) {
                        concernRelationBean.setAddOrDel(0);
                    } else {
                        concernRelationBean.setAddOrDel(1);
                    }
                    String json = new Gson().toJson(concernRelationBean);
                    mPresenter.requestAttention(json, mUserInfo.getUserId(), mUserInfo.getToken());
                }
                break;
            case R.id.layout_comment:
                //  判断是否登录
                if (TextUtils.isEmpty(mUserInfo.getToken())) {
                    JverificateUtils.checkEnvironment(mcontext);
                } else {
                    // Switches the bottom bar to input mode, then opens a popup that raises the
                    // keyboard itself.
                    functionChoiceLayout.setVisibility(View.GONE);
                    layoutBottom.setVisibility(View.GONE);
                    commentInputLayout.setVisibility(View.VISIBLE);
                    if (emojLayout.getVisibility() == View.VISIBLE) {
                        emojLayout.setVisibility(View.GONE);
                    }
                    commentEdit.requestFocus();
                    ListeningBooksCommentPopup mAppRecommendPopup = new ListeningBooksCommentPopup(mcontext, "");
                    new XPopup.Builder(mcontext)
                            .autoOpenSoftInput(true)
                            .asCustom(mAppRecommendPopup)
                            .show();
                    mAppRecommendPopup.setOnReportClickListener(new ListeningBooksCommentPopup.OnReportClickListener() {
                        @Override
                        public void onReportClick(View view, final String content) {
                            // Non-empty popup text goes through changeStringEncode and is sent
                            // with an empty pid and the article's replyToken. commentSuccess then
                            // inserts the result at the top of the list.
                            if (IsNull.hasValue(content)) {
                                Map map = new HashMap();
                                map.put("content", ToolUtil.changeStringEncode(content));
                                map.put("pid", "");
                                map.put("replyToken", articleDetailResult.getReplyToken());
                                // 发送评论
                                mPresenter.requestComment(GsonUtils.GsonString(map), mUserInfo.getUserId(), mUserInfo.getToken());
                            } else {
                                ToastUtils.showShortToast(mcontext, "不说两句么");
                            }
                        }
                    });
                }
                break;
            case R.id.collect:
                //  判断是否登录
                if (TextUtils.isEmpty(mUserInfo.getToken())) {
                    JverificateUtils.checkEnvironment(mcontext);
                } else {
                    // Sends the article and category ids with the opposite of the current collect
                    // state. mCatId is 0 if the detail has not loaded.
                    CollectBean collectBean = new CollectBean();
                    collectBean.setArtId(mArtId);
                    collectBean.setCatId(mCatId);
                    if (isCollect) {
                        collectBean.setIsCollect(0);
                    } else {
                        collectBean.setIsCollect(1);
                    }
                    String json = new Gson().toJson(collectBean);
                    mPresenter.requestCollection(json, mUserInfo.getUserId(), mUserInfo.getToken());
                }
                break;
            case R.id.praise:
                //  判断是否登录
                if (TextUtils.isEmpty(mUserInfo.getToken())) {
                    JverificateUtils.checkEnvironment(mcontext);
                } else {
                    // Sends the opposite of the current article praise state; praisetSuccess flips
                    // isPraise once the server accepts.
                    PraiseBean praiseBean = new PraiseBean();
                    praiseBean.setArtId(mArtId);
                    if (isPraise) {
                        praiseBean.setIsPraise(0);
                    } else {
                        praiseBean.setIsPraise(1);
                    }
                    String json = new Gson().toJson(praiseBean);
                    mPresenter.requestPraiset(json, mUserInfo.getUserId(), mUserInfo.getToken());
                }
                break;
            case R.id.comment_edit:
                // Tapping the input box closes the emoji panel so it does not stay open alongside
                // the keyboard.
                if (emojLayout.getVisibility() == View.VISIBLE) {
                    emojLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.comment_send:
                String trim = commentEdit.getText().toString().trim();
                // Whitespace-only text is rejected here, even though the watcher enabled the
                // button.
                if (TextUtils.isEmpty(trim)) {
                    showToast("评论内容不能为空");
                    return;
                }
                if (mInputMethodManager != null) {
                    mInputMethodManager.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
                }
                functionChoiceLayout.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.GONE);
                commentInputLayout.setVisibility(View.GONE);
                if (emojLayout.getVisibility() == View.VISIBLE) {
                    emojLayout.setVisibility(View.GONE);
                }
                SendCommentBean sendCommentBean = new SendCommentBean();
                sendCommentBean.setArtId(mArtId);
                sendCommentBean.setContent(ToolUtil.changeStringEncode(trim));
                // Without a detail response there is no replyToken, so the click ends after
                // resetting the bottom bar and nothing is posted.
                if (articleDetailResult == null) {
                    break;
                }
                Map map = new HashMap();
                // The comment is posted with the same map shape as the popup path: encoded
                // content, an empty pid and the replyToken.
                map.put("content", ToolUtil.changeStringEncode(trim));
                map.put("pid", "");
                map.put("replyToken", articleDetailResult.getReplyToken());
                // 发送评论
                mPresenter.requestComment(GsonUtils.GsonString(map), mUserInfo.getUserId(), mUserInfo.getToken());
                break;
            case R.id.emoj_choice:
                //设置软键盘的模式为 SOFT_INPUT_ADJUST_NOTHING，窗口不随软键盘调整
                if (keyboardHeight != 0) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                }
                // If the panel is hidden, hide the keyboard and show the panel. If it is showing,
                // toggle the keyboard back, and hide the panel only when keyboardHeight is 0.
                if (emojLayout.getVisibility() == View.GONE) {
                    mInputMethodManager.hideSoftInputFromWindow(commentEdit.getWindowToken(), 0);
                    emojLayout.setVisibility(View.VISIBLE);
                    //获取焦点为了点击返回键和menu键时，隐藏表情
                    if (!commentEdit.hasFocus()) {
                        commentEdit.requestFocus();
                    }
                    //点击切换到键盘
                } else {
                    mInputMethodManager.toggleSoftInputFromWindow(commentEdit.getWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
                    if (keyboardHeight == 0) {
                        emojLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.comment_num_layout:
                // Moves the inner list to its first row, then scrolls the outer view to the list's
                // top offset, so the comment section title comes into view.
                if (commentList.size()>0){
                    commentView.scrollToPosition(0);
                }
                mScrollView.scrollTo(0,commentView.getTop());
                break;
        }
    }

    @Override
    public void onItemClick(int position, int pageCount) {
        // Each emoji grid page holds 20 items, and the delete key's position is that page's end
        // index, capped at the total count. Example with 45 emojis: page 1 gives endCount 40, so
        // position 40 deletes; page 2 gives 60, capped to 45, so position 45 deletes.
        int endCount = (pageCount + 1) * 20;
        int item;
        if (endCount > Emojparser.getInstance(this).getResIdList().length) {
            item = Emojparser.getInstance(this).getResIdList().length;
        } else {
            item = endCount;
        }

        // Delete does nothing on empty text or with the cursor at 0.
        if (item == position) {
            //删除按钮被点击
            String editable = commentEdit.getText().toString();
            if (editable.isEmpty()) {
                return;
            }
            int selectionStart = commentEdit.getSelectionStart();
            if (selectionStart <= 0) {
                return;
            }
            Editable editableText = commentEdit.getEditableText();
            // If the character before the cursor is ']', everything back to the nearest '[' is
            // deleted, so a whole tag goes at once. Example: "hi[smile]" with the cursor at 9
            // finds '[' at 2 and deletes 2 to 9, leaving "hi". With no '[', only the ']' is
            // removed.
            if (editableText.charAt(selectionStart - 1) == ']') {
                String str = editableText.subSequence(0, selectionStart - 1).toString();
                int start = str.lastIndexOf("[");
                if (start < 0) {
                    start = selectionStart - 1;
                }
                editableText.delete(start, selectionStart);
            } else {
                editableText.delete(selectionStart - 1, selectionStart);
            }
        } else {
            // Finds the emoji drawable for this global position and its phrase text. If the phrase
            // is null, nothing is inserted.
            int resId = Emojparser.getInstance(this).getResIdList()[position];
            String resText = Emojparser.getInstance(this).getIdPhraseMap().get(resId);
            int selectionStart = commentEdit.getSelectionStart();//获取光标所在的下标
            Editable editableText = commentEdit.getEditableText();//获取输入框中的edit可编辑文本框
            // With the cursor at 0 or at the end, the span is appended; otherwise it is inserted
            // at the cursor.
            if (selectionStart == 0 || selectionStart == editableText.length()) {
                if (resText != null) {
                    SpannableString spannableString = insertDrawable(resId, resText);
                    editableText.append(spannableString);
                }
            } else {
                if (resText != null) {
                    SpannableString spannableString = insertDrawable(resId, resText);
                    editableText.insert(selectionStart, spannableString);//在光标所在位置插入表情
                }
            }
        }
    }

    /**
     * Wraps the phrase in an ImageSpan drawn at half the drawable's natural size, so the text
     * keeps the phrase while the picture is shown. Example: a 96 by 96 drawable is drawn at 48 by
     * 48. The string sent by the send button therefore contains the phrase text.
     */
    private SpannableString insertDrawable(int resId, String resText) {
        SpannableString spannableString = new SpannableString(resText);
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, 0, resText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        // On ACTION_DOWN outside the focused input box, this hides the keyboard and emoji panel
        // and restores the function icons, then dispatches as usual. Other actions go to the
        // window first and fall back to onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (emojLayout.getVisibility() == View.VISIBLE) {
                        emojLayout.setVisibility(View.GONE);
                    }
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    functionChoiceLayout.setVisibility(View.VISIBLE);
                    layoutBottom.setVisibility(View.GONE);
                    commentInputLayout.setVisibility(View.GONE);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Decides whether a touch should close the keyboard. A focused Button returns false, so the
     * send tap still works. For an EditText, a touch below its top edge and within the screen
     * width returns false and anything else returns true. Example: with the field's top at y 1700,
     * a tap at y 1800 keeps the keyboard and a tap at y 600 hides it. A null or other view returns
     * false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v instanceof Button)) {
            return false;
        }
        if ((v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int left = 0;
            int right = ScreenUtils.getScreenWidth(this);
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top) {
                return false; // 点击的是输入框区域，保留点击EditText的事件
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getArticleDetailDataSuccess(ArticleDetailResult result) {
        dismissLoadingDialog();
        // A null result changes nothing beyond closing the loading dialog.
        if (result != null) {
            articleDetailResult = result;
            // Falls back to a fixed title when head is empty, but the share title still takes the
            // raw head value.
            if (!TextUtils.isEmpty(result.getHead())) {
                titleBar.setTitle(result.getHead());
            } else {
                titleBar.setTitle("无标题");
            }
            shareTitle_1 = result.getHead();
            // Shows the author's nickname, falling back to the user name when it is empty.
            if (!TextUtils.isEmpty(result.getAuthorNeck())) {
                authorNick.setText(result.getAuthorNeck());
            } else {
                authorNick.setText(result.getAuthorUserName());
            }
            GlideImgManager.loadCircleImage(mcontext, result.getAuthorImageUrl(), authorHead);
            authorUserId = result.getUserId();
            authorUserName = result.getAuthorUserName();
            authorHeadUrl = result.getAuthorImageUrl();
            authorNickName = result.getAuthorNeck();
            shareUrl = result.getH5Url();
            shareCover = result.getThumbImg();
            mCatId = result.getCatId();
            // Hides the follow button when the author is the current user. This calls equals on
            // authorUserId, so it expects the response to carry a user id.
            if (authorUserId.equals(mUserInfo.getUserId())){
                attention.setVisibility(View.GONE);
            }else {
                attention.setVisibility(View.VISIBLE);
            }
            //  是否关注
            if (result.getAttention() == 0) {
                isAttention = false;
                attention.setBackgroundResource(R.drawable.attention_btn_normal_shape);
                attention.setTextColor(Color.parseColor("#E44036"));
                attention.setText("关注");
            } else {
                isAttention = true;
                attention.setBackgroundResource(R.drawable.attention_btn_pressed_shape);
                attention.setTextColor(Color.parseColor("#FFFFFF"));
                attention.setText("已关注");
            }
            //  是否收藏
            if (result.getCollect() == 0) {
                isCollect = false;
                collect.setBackgroundResource(R.drawable.collection_icon);
            } else {
                isCollect = true;
                collect.setBackgroundResource(R.drawable.collection_pressed);
            }
            //  是否点赞
            if (result.getPraise() == 0) {
                isPraise = false;
                praise.setBackgroundResource(R.drawable.praise_icon);
            } else {
                isPraise = true;
                praise.setBackgroundResource(R.drawable.praise_pressed);
            }
            //  加载网页文章详情
            if (!TextUtils.isEmpty(result.getContent())) {
                // Content is loaded as a URL and the X5 view is attached at index 1.
                // onPageFinished, which reveals the quiz and loads comments, runs only after this
                // loadUrl call.
                x5WebView.loadUrl(result.getContent());
                web_container.addView(view, 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            //  加载答题问题
            if (!TextUtils.isEmpty(result.getQuestion())) {
                problemContent.setText(result.getQuestion());
            }
            //  正确答案
            correctChoice = result.getCorrectChoice();
            //  用户答案
            userChoice = result.getUserChoice();
            //  加载答题选择选项
            if (result.getChoices() != null) {
                Gson gson = new Gson();
                ChoicesBean choicesBean = gson.fromJson(result.getChoices(), ChoicesBean.class);
                answerList.clear();
                answerList.add("A:" + choicesBean.getChoiceA());
                answerList.add("B:" + choicesBean.getChoiceB());
                answerList.add("C:" + choicesBean.getChoiceC());
                answerList.add("D:" + choicesBean.getChoiceD());
                mAnswerRecyclerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getArticleDetailDataFailed(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @Override
    public void submitShareTaskSuccess(String msg) {

    }

    @Override
    public void submitShareTaskFailed(String msg) {

    }

    @Override
    public void getCommentListSuccess(List<CommentListResult> commentListResults) {
        // Empty "last" responses show the no-more-data toast once. An empty "init" response resets
        // the page counters and leaves the list as it is. Any other identify value is ignored.
        if (commentListResults == null || commentListResults.size() == 0) {
            if ("last".equals(identify)) {
                if (!isFooterNoDate) {  //没数据时只提示一次
                    showToast("没有更多数据");
                }
                isFooterNoDate = true;
            } else if ("init".equals(identify)) {
                upPageNum = 0;
                downPageNum = 1;
            }
        } else {
            //  判断如果 identify 等于刷新，清除列表后添加数据，不等于再底部添加到集合中
            //  通知适配器数据发生改变
            if ("last".equals(identify)) {
                commentList.addAll(commentListResults);
                mAdapter.notifyDataSetChanged();
            } else if ("init".equals(identify)) {
                commentList.clear();
                commentList.addAll(commentListResults);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getCommentListFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void attentionSuccess(String msg) {
        // Flips the local state only after the server accepts, and restyles the button to match.
        isAttention = !isAttention;
        if (isAttention) {
            showToast("关注成功");
            attention.setBackgroundResource(R.drawable.attention_btn_pressed_shape);
            attention.setText("已关注");
            attention.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            showToast("取消关注");
            attention.setBackgroundResource(R.drawable.attention_btn_normal_shape);
            attention.setText("关注");
            attention.setTextColor(Color.parseColor("#D43c33"));
        }
    }

    @Override
    public void attentionFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void commentSuccess(CommentListResult commentListResult) {
        // Re-enables send and puts the new comment at index 0. Notifying the range afterwards
        // rebinds every row, so the section title moves to the new first row.
        commentSend.setEnabled(true);
        commentList.add(0, commentListResult);
        mAdapter.notifyItemInserted(0);
        mAdapter.notifyItemRangeChanged(0, commentList.size());
        commentEdit.setText("");
        // toReward 1 triggers a comment award request; commentAwardSuccess then shows the reward
        // popup.
        if (commentListResult.getToReward() == 1){
            UserInfo user = SingleInstance.getInstance().getUser();
            CommentAwardBean commentAwardBean = new CommentAwardBean();
            commentAwardBean.setArtId(mArtId);
            String json = new Gson().toJson(commentAwardBean);
            mPresenter.requestCommentAward(json,user.getUserId(),user.getToken());
        }
    }

    @Override
    public void commentFailed(String msg) {
        commentSend.setEnabled(true);
        showToast(msg);
    }

    @Override
    public void praisetSuccess(String msg) {
        // Flips isPraise and swaps the icon once the server accepts.
        isPraise = !isPraise;
        if (isPraise) {
            praise.setBackgroundResource(R.drawable.praise_pressed);
            showToast("点赞成功");
        } else {
            praise.setBackgroundResource(R.drawable.praise_icon);
            showToast("取消点赞");
        }
    }

    @Override
    public void praisetFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void collectionSuccess(String msg) {
        // Flips isCollect and swaps the icon once the server accepts.
        isCollect = !isCollect;
        if (isCollect) {
            collect.setBackgroundResource(R.drawable.collection_pressed);
            showToast("收藏成功");
        } else {
            collect.setBackgroundResource(R.drawable.collection_icon);
            showToast("取消收藏");
        }
    }

    @Override
    public void collectionFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void answerQuestionSuccess(AnswerQuestionResult result) {
        if (result != null) {
            // Stores both letters from the server and redraws every option, then shows the reason
            // text in place of the hint.
            userChoice = result.getUserChoice();
            correctChoice = result.getCorrectChoice();
            mAnswerRecyclerAdapter.notifyDataSetChanged();
            answerPrompt.setText("" + result.getReason());
            // A matching letter colours the prompt and requests the answer reward;
            // answerRewardSuccess then shows the reward popup. A wrong answer only gets a
            // different background.
            if (userChoice.equals(correctChoice)) {
                answerPrompt.setTextColor(Color.parseColor("#FFFFFF"));
                answerPrompt.setBackgroundColor(Color.parseColor("#d05959"));
                UserInfo user = SingleInstance.getInstance().getUser();
                //  调用答题奖励
                AnswerRewardBean answerRewardBean = new AnswerRewardBean();
                answerRewardBean.setArtId(mArtId);
                answerRewardBean.setQuesId(mArtId);
                String json = new Gson().toJson(answerRewardBean);
                mPresenter.requestAnswerReward(json, user.getUserId(), user.getToken());
            } else {
                answerPrompt.setTextColor(Color.parseColor("#FFFFFF"));
                answerPrompt.setBackgroundColor(Color.parseColor("#767676"));
            }
        }
    }

    @Override
    public void answerQuestionFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void commentPraiseSuccess(String msg, int position) {
        // Toggles the row's praised flag and adjusts its count by one. Example: 5 not praised
        // becomes 6 praised, and 6 praised becomes 5 not praised.
        if (commentList.get(position).getPraised() == 0) {
            commentList.get(position).setPraiseCount(commentList.get(position).getPraiseCount() + 1);
            commentList.get(position).setPraised(1);
        } else {
            commentList.get(position).setPraiseCount(commentList.get(position).getPraiseCount() - 1);
            commentList.get(position).setPraised(0);
        }
        mAdapter.notifyItemChanged(position);
        showToast(msg);
    }

    @Override
    public void commentPraiseFailed(String msg) {
        // Nothing changed locally, so the full redraw just rebinds the current values.
        mAdapter.notifyDataSetChanged();
        showToast(msg);
    }

    @Override
    public void answerRewardSuccess(AnswerRewardResult result) {
        // Shows the answer reward popup with auto-close, since rewardFromUser is false.
        showAnswerRewardPopWindows(layoutRoot,"20",false);
    }

    @Override
    public void answerRewardFailed(String msg) {

    }

    @Override
    public void commentAwardSuccess(CommentAwardResult result) {
        // Shows the comment reward popup with auto-close, since rewardFromUser is false.
        showCommentRewardPopWindows(layoutRoot,"20",false);
    }

    @Override
    public void commentAwardFailed(String msg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is used by both the author and the commenter profile launches. On RESULT_OK,
        // the author's follow button is set from concern: 0 means not following, and any other
        // value, including a missing extra's -1, means following.
        if (requestCode == 100&&resultCode==RESULT_OK){
            int concern = data.getIntExtra("concern", -1);
            if (concern==0){
                isAttention = false;
                attention.setBackgroundResource(R.drawable.attention_btn_normal_shape);
                attention.setTextColor(Color.parseColor("#E44036"));
                attention.setText("关注");
            }else {
                isAttention = true;
                attention.setBackgroundResource(R.drawable.attention_btn_pressed_shape);
                attention.setTextColor(Color.parseColor("#FFFFFF"));
                attention.setText("已关注");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void numbers(CommentListResult commentListResult) {
        // Copies the reply count from the event into the row at commentPosition and redraws the
        // list.
        commentList.get(commentPosition).setReplyCount(commentListResult.getReplyCount());
        mAdapter.notifyDataSetChanged();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isGood(ListeningBooksPlayCommentBean Bean) {
        // Copies the praised flag from commentListResult into the row at commentPosition and
        // redraws the list.
        commentList.get(commentPosition).setPraised(commentListResult.getPraised());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听到返回按钮点击事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back closes the reply popup first if it is showing. Otherwise it behaves like the
            // title back arrow. The method returns false for other keys and after finish.
            if (IsNull.hasValue(mBasePopupView) && mBasePopupView.isShow()){
                mBasePopupView.dismiss();
                return true;
            }else {
                if (isWelcome) {
                    Intent intent = new Intent(mcontext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
            }
        }
        return false;
    }

    @Override
    public int initContentView() {
        // Layout that binds every @BindView field above.
        return R.layout.activity_article_detail;
    }
}
