/*
 * Shows one broadcast item: the title, source and time from the intent's Broadbean, the body in a
 * WebView, a comment list, a like button and a comment box. initData asks the presenter for the
 * detail. success loads the detail's content URL into the WebView, and once that page finishes the
 * comments are requested and shown by commentSuccess. Posting and liking go through click, and
 * pushSuccess reloads the comments. The scroll view is told whether the WebView is at its bottom
 * and whether the comment area is visible. InsideWebChromeClient swaps the WebView for full-screen
 * video in landscape.
 */
package com.android.chinesepeople.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BBComment;
import com.android.chinesepeople.bean.BbDetail;
import com.android.chinesepeople.bean.Broadbean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.TodayBroadDetailsActivity_Contract;
import com.android.chinesepeople.mvp.presenter.TodayBroadDetailsActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.utils.UiUtil;
import com.android.chinesepeople.weight.ArticalDetailScrollview;
import com.android.chinesepeople.weight.ArticalWebView;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TodayBroadDetailsActivity extends BaseActivity<TodayBroadDetailsActivity_Contract.View, TodayBroadDetailsActivityPresenter> implements TodayBroadDetailsActivity_Contract.View {

    TitleBar titleBar;
    TextView title;
    TextView source;
    TextView time;
    ArticalWebView mWebView;
    RecyclerView recycler;
    EditText comment_edit;
    ArticalDetailScrollview mScrollview;
    ImageView prise;
    TextView comment_num_tv;
    FrameLayout mScrollContainer;
    FrameLayout root_container;
    LinearLayout mBottomListLayout;
    /**
     * Item passed in the intent under "broad"; its id keys every detail, comment and like request.
     */
    private Broadbean broad;
    /**
     * Backing list for the comment adapter; commentSuccess replaces its contents in place, so the
     * adapter keeps the same reference.
     */
    private List<BBComment> bbComments = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    private UserInfo userInfo;
    /**
     * Null until success runs; click checks it before sending a like.
     */
    private BbDetail detail;


    @Override
    public void initview() {
        titleBar.setImmersive(true);
        // getExtras() and the "broad" entry are used without checks, so this screen requires that
        // extra.
        broad = (Broadbean) this.getIntent().getExtras().getSerializable("broad");
        // The title falls back to a fixed label when the item has none; the header texts below
        // fall back to empty strings.
        titleBar.setTitle(broad.getBt() != null ? broad.getBt() : "详情");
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
        // The user id and token read here go with every presenter call.
        userInfo = SingleInstance.getInstance().getUser();
        title.setText(broad.getBt() != null ? broad.getBt() : "");
        source.setText(broad.getLy() != null ? broad.getLy() : "");
        time.setText(broad.getFbsj() != null ? broad.getFbsj() : "");

        NormalUtils.expandViewTouchDelegate(prise);
        mScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // On each scroll, tells the scroll view whether the bottom comment area is really
                // on screen, as judged by UiUtil.isViewShowReally.
                mScrollview.setIsRecLayoutShow(UiUtil.isViewShowReally(mBottomListLayout));
            }
        });
        initWeb();
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
        // Only position 0 shows the section heading, so it appears once above the first comment.
        adapter = new BaseRecyclerAdapter<BBComment>(mcontext, bbComments, R.layout.comment_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final BBComment item, int position, boolean isScrolling) {
                TextView comment_title = (TextView) holder.getView(R.id.comment_title_tv);
                if (position == 0) {
                    comment_title.setVisibility(View.VISIBLE);
                } else {
                    comment_title.setVisibility(View.GONE);
                }
                ImageView comment_icon = (ImageView) holder.getView(R.id.comment_head);
                GlideImgManager.loadCircleImage(TodayBroadDetailsActivity.this.mcontext, item.getUsertx(), comment_icon);
                LinearLayout praise_layout = (LinearLayout) holder.getView(R.id.comment_like_layout);
                // Per-comment like controls are hidden on this screen.
                praise_layout.setVisibility(View.GONE);
                holder.setText(R.id.comment_nickname_tv, item.getUsernic());
                holder.setText(R.id.comment_time_tv, item.getPlsj());
                holder.setText(R.id.comment_content_tv, item.getPlnr());
                // Tapping an avatar opens the writer page with the commenter's id, names and
                // avatar URL, getGzzt converted by Integer.valueOf under "concern", and position
                // -1.
                comment_icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getUserid());//用户ID
                        bundle.putString("nickname", item.getUsernic());
                        bundle.putString("AuthorUserName", item.getUserName());
                        bundle.putString("headpath", item.getUsertx());//头像地址
                        bundle.putInt("concern", Integer.valueOf(item.getGzzt()));
                        bundle.putInt("position", -1);
                        readyGo(WriterInfoActivity.class, bundle);
                    }
                });
            }
        };
        recycler.setAdapter(adapter);
    }

    private void initWeb() {
        // The only step this client adds is in onPageFinished; the other overrides keep the
        // default behaviour or do nothing.
        mWebView.setWebViewClient(new WebViewClient() {
            //重写点击网页中的连接时的
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                return super.shouldOverrideUrlLoading(view, request);
            }

            //网页加载完成时执行的方法
            public void onPageFinished(WebView view, String url) {
                // Comments are requested only after the page finishes, so if no content URL was
                // loaded, no comment request is made here.
                mPresenter.requestComment(userInfo.getUserId(), userInfo.getToken(), broad.getId());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        mWebView.setWebChromeClient(new InsideWebChromeClient());
        // Tells the scroll view whether the WebView has reached its bottom.
        mWebView.setOnOverScrollListener(new ArticalWebView.OnOverScrollListener() {
            @Override
            public void onOverScrolled(ArticalWebView view, boolean isOnBottom) {
                mScrollview.setIsWebViewOnBottom(isOnBottom);
            }
        });
        // Deferred with post so it runs after layout, when mScrollContainer has a real height; the
        // WebView is then sized to exactly fill that container.
        mWebView.post(new Runnable() {

            @Override
            public void run() {
                if (mWebView != null) {
                    ViewGroup.LayoutParams params = mWebView.getLayoutParams();
                    params.height = mScrollContainer.getHeight();
                    mWebView.setLayoutParams(params);
                }
            }
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only when the activity handles orientation changes itself instead of being
        // recreated. Portrait shows the status bar and landscape hides it, matching the
        // orientations that InsideWebChromeClient sets for video.
        switch (newConfig.orientation) {
            //竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                //显示状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                break;
            //横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                //隐藏状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                break;
        }

    }


    @Override
    public void initData() {
        // First request of the screen; its answer arrives in success.
        mPresenter.requestData(userInfo.getUserId(),userInfo.getToken(),broad.getId());
    }

    @Override
    public int initContentView() {
        return R.layout.activity_today_broad_details;
    }

    @Override
    public TodayBroadDetailsActivityPresenter initPresenter() {
        return new TodayBroadDetailsActivityPresenter();
    }

    @Override
    public void success(BbDetail detail) {
        this.detail = detail;
        // An empty content URL skips loading, and then onPageFinished makes no comment request.
        if (!this.detail.getNr().equals("")) {
            mWebView.loadUrl(this.detail.getNr());
        }
        comment_num_tv.setText(String.valueOf(this.detail.getPls()));
        // A getDzs of zero shows the plain icon and any other value shows the selected one; click
        // uses the same zero test to allow a like.
        if (this.detail.getDzs() == 0) {
            prise.setImageResource(R.drawable.praise_icon);
        } else {
            prise.setImageResource(R.drawable.praise_select_icon);
        }
    }

    @Override
    public void error() {

    }

    @Override
    public void commentSuccess(List<BBComment> data) {
        // Null or empty data hides the list without clearing it; otherwise the rows are replaced
        // in place and shown.
        if (data != null && data.size() > 0) {
            recycler.setVisibility(View.VISIBLE);
            bbComments.clear();
            bbComments.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void pushSuccess() {
        // After a post: clear the box, hide the keyboard, fetch the comments again and scroll to
        // the list. The scroll runs before the new comments arrive, so it targets the list's
        // current top.
        comment_edit.setText("");
        hideSoftInput();
        mPresenter.requestComment(userInfo.getUserId(), userInfo.getToken(), broad.getId());
        mScrollview.scrollTo(0, recycler.getTop());
    }

    @Override
    public void pushError(String msg) {
        showToast(msg);
    }

    @Override
    public void priseSuccess() {
        // Only the icon changes here; detail keeps its old getDzs value.
        prise.setImageResource(R.drawable.praise_select_icon);
    }

    /**
     * Click handler keyed by view id for the comment icon, the like button and the send button.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.icon_comment:
                mScrollview.scrollTo(0, recycler.getTop());
                break;
            case R.id.prise:
                // A like is sent only after the detail has loaded and only while its getDzs is
                // zero.
                if (detail != null && detail.getDzs() == 0) {
                    // The body carries userid and bbid; the user id and token are also passed as
                    // separate arguments.
                    JSONObject json = new JSONObject();
                    try {
                        json.put("userid", userInfo.getUserId());
                        json.put("bbid", broad.getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.doPrise(userInfo.getUserId(), userInfo.getToken(), json.toString());
                }
                break;
            case R.id.push_comment:
                // The input is trimmed, so whitespace-only text counts as empty and gets a toast
                // instead of being sent.
                if (!comment_edit.getText().toString().trim().equals("")) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("bbid", broad.getId());
                        json.put("userid", userInfo.getUserId());
                        json.put("content", comment_edit.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.pushComment(userInfo.getUserId(), userInfo.getToken(), json.toString());
                } else {
                    showToast("内容不能为空");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is cleaned up before super.onDestroy, while it is still available.
        if (mWebView != null) {
            mWebView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        mWebView.onTrimMemory(level);
    }

    /**
     * Handles full-screen video from the page: the video view is added to root_container in
     * landscape while the WebView is hidden, and is removed again on exit.
     */
    private class InsideWebChromeClient extends WebChromeClient {
        /**
         * Non-null exactly while a full-screen view is shown; both callbacks check it.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second show request while one is already on screen is refused at once through its
            // callback's onCustomViewHidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            root_container.addView(mCustomView);//全屏视频视图加入容器
            mCustomViewCallback = callback;
            mWebView.setVisibility(View.GONE);//隐藏webview,显示视频
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        }

        @Override
        public void onHideCustomView() {
            // The WebView is made visible before the null check, so it comes back even when no
            // custom view was recorded.
            mWebView.setVisibility(View.VISIBLE);//退出播放时重新显示webview
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            root_container.removeView(mCustomView);

            // The callback is told before mCustomView is cleared; clearing it lets the next show
            // request through, and portrait is then restored.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    }
}
