/*
 * Shows a full-height bottom popup with one parent comment at the top and its replies beneath it,
 * paged in from the server ten at a time. The parent passed to the constructor is kept at index 0
 * of commentList and each fetched page is appended after it, so the adapter binding, the load-more
 * cursor and the item click handler all treat position 0 as that parent. Likes and new replies are
 * posted through OkUtil with the signed-in user's id and token. A successful like or reply changes
 * the shared list in place and rebinds the adapter, and the changed comment may also be posted on
 * EventBus.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.bean.CommentListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import fm.qingting.qtsdk.entity.ChannelProgram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论列表
 */
public class ArticleDetailCommentListPopup extends BottomPopupView {

    Context mContext;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Parent comment whose replies are listed; it is item 0 of commentList and its id is the cid
     * sent with every page request.
     */
    CommentListResult commentListResult;
    OnItemClickListener listener;
    private BaseRecyclerAdapter commentListAdapter;
    /**
     * Shared by the adapter and every network callback: index 0 is the parent, later indices are
     * replies in fetched order, and a newly posted reply is inserted at index 1.
     */
    private List<CommentListResult> commentList = new ArrayList<>();
    /**
     * Read once at construction from the singleton; its user id and token go with every request
     * this popup sends.
     */
    UserInfo userInfo = SingleInstance.getInstance().getUser();
    /**
     * Passed through unchanged in the body of each new reply request.
     */
    private String replyToken;
    TextView tv_reply_num;

    public ArticleDetailCommentListPopup(Context context, CommentListResult commentListResult, String replyToken) {
        super(context);
        this.mContext = context;
        this.commentListResult = commentListResult;
        this.replyToken = replyToken;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Drag-to-dismiss is turned off; the cancel row closes the popup by calling dismiss().
        popupInfo.enableDrag = false;
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        tv_reply_num = (TextView) findViewById(R.id.tv_reply_num);
        // Shows the parent's reply count as it was passed in; it changes only after a successful
        // new reply.
        tv_reply_num.setText(commentListResult.getReplyCount() + "条回复");
        LinearLayout ll_cancel = (LinearLayout) findViewById(R.id.ll_cancel);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView btn_comment = (TextView) findViewById(R.id.btn_comment);
        btn_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying to the parent itself, so the input popup gets an empty nickname.
                commentPopup(commentListResult, false, "");
            }
        });
        // First page: an empty cursor with upOrDown 0.
        getData("", 0);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.mSmartRefreshLayout);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The time of the last loaded item is the paging cursor; the parent is always at
                // index 0 here, so before any reply has loaded the parent's own time is sent.
                String time = "";
                if (commentList.size() >= 1) {
                    time = commentList.get(commentList.size() - 1).getTime();
                }
                getData(time, 0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh rebuilds from scratch: clear, put the parent back at index 0, then fetch
                // the first page again with an empty cursor.
                commentList.clear();
                commentList.add(0, commentListResult);
                getData("", 0);
            }
        });
        // Put at index 0 so that replies appended by getData follow it.
        commentList.add(0, commentListResult);
        RecyclerManager.LinearLayoutManager(mContext, mRecyclerView, 1);

        commentListAdapter = new BaseRecyclerAdapter<CommentListResult>(mContext, commentList, R.layout.item_listening_books_comment) {
            @Override
            public void convert(BaseRecyclerHolder holder, final CommentListResult item, final int position, boolean isScrolling) {
                item.setPosition(position);
                TextView comment_title_tv = (TextView) holder.getView(R.id.comment_title_tv);
                comment_title_tv.setText("全部回复");
                // The section header appears only on position 1, the first reply, so it separates
                // the replies from the parent at position 0.
                if (position == 1) {
                    comment_title_tv.setVisibility(View.VISIBLE);
                } else {
                    comment_title_tv.setVisibility(View.GONE);
                }
                ImageView setImageResource = (ImageView) holder.getView(R.id.comment_head);
                GlideImgManager.loadCircleImage(mContext, item.getPortrait(), setImageResource);
                holder.setText(R.id.comment_nickname_tv, item.getNickName());
                holder.setText(R.id.comment_time_tv, item.getCommentTime());

                // The parent, and any reply whose reply nickname is empty, show plain text; other
                // replies get a red HTML prefix naming the user replied to. getReplyNickName()
                // must not return null, since equals is called on it.
                if (position == 0 || item.getReplyNickName().equals("")) {
                    holder.setText(R.id.comment_content_tv, item.getCommentContent());
                } else {
                    TextView comment_content_tv = (TextView) holder.getView(R.id.comment_content_tv);
                    comment_content_tv.setText(Html.fromHtml("<font color = '#E44036' > 回复  " + item.getReplyNickName() + "</font> ：" + item.getCommentContent()));

                }
                holder.setText(R.id.comment_like_tv, item.getPraiseCount() + "");
                final ImageView comment_praise_btn = (ImageView) holder.getView(R.id.comment_praise_btn);
                // praised 0 means this user has not liked the comment; any other value shows the
                // pressed icon.
                if (item.getPraised() == 0) {
                    comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_icon));
                } else {
                    comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_pressed));
                }
                holder.getView(R.id.comment_like_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map map = new HashMap();
                        // add 1 asks the server to like and add 0 to remove the like, chosen from
                        // the item's current state.
                        if (item.getPraised() == 0) {
                            map.put("add", 1);
                        } else {
                            map.put("add", 0);
                        }
                        map.put("commentId", item.getCommentId());

                        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 2, 22, GsonUtils.GsonString(map), userInfo.getUserId(), userInfo.getToken(), new JsonCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(Response<ResponseBean<String>> response) {
                                // The server's reason text is shown as a toast on every response,
                                // whatever its recvType.
                                ToastUtils.showShortToast(mContext, response.body().reason);
                                if (response.body().recvType == 0) {

                                    // Local state flips only after recvType 0: for example praised
                                    // 0 with 5 likes becomes praised 1 with 6, and the reverse
                                    // subtracts one.
                                    if (item.getPraised() == 0) {
                                        item.setPraised(1);
                                        item.setPraiseCount(item.getPraiseCount() + 1);
                                        comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_pressed));
                                    } else {
                                        item.setPraised(0);
                                        item.setPraiseCount(item.getPraiseCount() - 1);
                                        comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_icon));
                                    }
                                    // Rebinds every row so the like count text matches the item's
                                    // new praiseCount.
                                    commentListAdapter.notifyDataSetChanged();
                                    // The updated top comment is broadcast on EventBus only when
                                    // its user id matches the signed-in user; a reply is not.
                                    if (position == 0 && item.getUserId().equals(userInfo.getUserId())) {
                                        EventBus.getDefault().post(item);
                                    }
                                } else {
                                    int recvType = response.body().recvType;
                                }
                            }
                        });
                    }
                });
            }

        };
        mRecyclerView.setAdapter(commentListAdapter);
        commentListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Position 0 is the parent and is ignored; tapping a reply opens the input
                // addressed to that reply's author.
                if (position > 0) {
                    commentPopup(commentList.get(position), true, commentList.get(position).getNickName());
                }

            }
        });
    }


    /**
     * Fetches one page of replies to the parent: timeStamp is the cursor (empty for the first
     * page), upOrDown is passed through as given (every call here uses 0), and pageSize is fixed
     * at 10.
     */
    private void getData(String timeStamp, int upOrDown) {
        Map map = new HashMap();
        map.put("cid", commentListResult.getCommentId());
        map.put("timeStamp", timeStamp);
        map.put("upOrDown", upOrDown);
        map.put("pageSize", 10);
        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 2, 25, GsonUtils.GsonString(map), userInfo.getUserId(), userInfo.getToken(), new JsonCallback<ResponseBean<List<CommentListResult>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<CommentListResult>>> response) {
                // recvType 0 appends the page to the end of commentList; 1 shows the server
                // reason; any other value leaves the list unchanged.
                if (response.body().recvType == 0) {
                    commentList.addAll(response.body().extra);
                    commentListAdapter.notifyDataSetChanged();
                } else if (response.body().recvType == 1) {
                    ToastUtils.showShortToast(mContext, response.body().reason);
                }
                // Both the refresh and the load-more indicators are stopped on every response,
                // whichever one started the request, so a non-zero recvType still ends the loading
                // state.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();

            }

        });
    }

    /**
     * Opens the reply input, showing nickName there; on submit the request sends replyToken, the
     * typed content and commentBean's id as pid.
     */
    private void commentPopup(final CommentListResult commentBean, final boolean flag, String nickName) {


        final ListeningBooksCommentPopup listeningBooksCommentPopup = new ListeningBooksCommentPopup(mContext, nickName);
        // The input popup opens with the soft keyboard raised, and its submit listener is attached
        // just after show().
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .asCustom(listeningBooksCommentPopup)
                .show();
        listeningBooksCommentPopup.setOnReportClickListener(new ListeningBooksCommentPopup.OnReportClickListener() {
            @Override
            public void onReportClick(View view, String content) {
                // The request goes out only when the content has text; otherwise the prompt toast
                // below is shown.
                if (IsNull.hasValue(content)) {
                    Map map = new HashMap();
                    map.put("replyToken", replyToken);
                    map.put("content", content);
                    if (flag) {
                        map.put("pid", commentBean.getCommentId());
                    } else {
                        map.put("pid", commentBean.getCommentId());
                    }
                    OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 2, 23, GsonUtils.GsonString(map), userInfo.getUserId(), userInfo.getToken(), new JsonCallback<ResponseBean<CommentListResult>>() {
                        @Override
                        public void onSuccess(Response<ResponseBean<CommentListResult>> response) {
                            if (response.body().recvType == 0) {

                                // A successful reply goes in at index 1, directly under the
                                // parent, so the newest post is first among the replies, while
                                // fetched pages are added at the end.
                                commentList.add(1, response.body().extra);
                                commentListAdapter.notifyDataSetChanged();
                                // The count shown in tv_reply_num is the top comment's count after
                                // this increment, and the top comment is then posted on EventBus.
                                commentListResult.setReplyCount(commentListResult.getReplyCount()+1);
                                tv_reply_num.setText(commentListResult.getReplyCount()+"条回复");
                                EventBus.getDefault().post(commentListResult);
                            } else if (response.body().recvType == 1) {
                                ToastUtils.showShortToast(mContext, response.body().reason);
                            }
                        }

                    });
                } else {
                    ToastUtils.showShortToast(mContext, "不说两句么");
                }

            }
        });
    }


    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position, ChannelProgram bean);
    }

    @Override
    protected int getMaxHeight() {
        // Lets the popup grow to the full window height.
        return XPopupUtils.getWindowHeight(getContext()) ;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment_list;
    }

}
