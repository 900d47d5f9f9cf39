/*
 * Shows a full-height bottom sheet with one comment and its replies, and lets the user like any
 * entry or post a new reply. onCreate puts the parent comment at index 0 of the caller's reply
 * list, so every later position is a reply and reply counts are the list size minus one. Tapping
 * the comment button or a reply row opens ListeningBooksCommentPopup through commentPopup. The
 * typed text is posted to the server, and the returned comment is inserted at index 1. A
 * successful like or reply updates the bean in place, redraws the adapter and posts the changed
 * bean on the default EventBus.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.bean.ListeningBooksPlayCommentBean;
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

import fm.qingting.qtsdk.entity.ChannelProgram;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ListeningBooksCommentListPopup  extends BottomPopupView {
    OnItemClickListener listener;
    Context mContext;
    RecyclerView mRecyclerView;
    TextView tv_reply_num;
    private BaseRecyclerAdapter commentListAdapter;
    /**
     * This is the caller's own list. onCreate inserts the parent at index 0 and new replies go in
     * at index 1, so the caller sees these changes too.
     */
    private List<ListeningBooksPlayCommentBean> commentList;
    private int channelId;
    private String channelName;

    /**
     * The parent comment. It is the target of the comment button and is drawn as the first row.
     */
    ListeningBooksPlayCommentBean listeningBooksPlayCommentBean;
    public ListeningBooksCommentListPopup(Context context,
                                          List<ListeningBooksPlayCommentBean> commentList,
                                          ListeningBooksPlayCommentBean
                                              listeningBooksPlayCommentBean, int channelId, String channelName) {
        super(context);
        this.mContext = context;
        this.commentList = commentList;
        this.listeningBooksPlayCommentBean = listeningBooksPlayCommentBean;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        tv_reply_num = (TextView) findViewById(R.id.tv_reply_num);
        // The count is set before the parent is inserted, so it counts replies only; e.g. a list
        // of 3 replies shows 3.
        tv_reply_num.setText(commentList.size()+"条回复");
        LinearLayout ll_cancel = (LinearLayout) findViewById(R.id.ll_cancel);
        ll_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView btn_comment = (TextView) findViewById(R.id.btn_comment);
        btn_comment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answering the parent itself: with isReply false the new comment's parentId
                // becomes the parent's own id and replyUserName is empty.
                commentPopup(listeningBooksPlayCommentBean,false,"");
            }
        });

        // The parent comment is shown as the first item, replies follow it
        commentList.add(0,listeningBooksPlayCommentBean);
        RecyclerManager.LinearLayoutManager(mContext,mRecyclerView, LinearLayoutManager.VERTICAL);
        commentListAdapter = new BaseRecyclerAdapter<ListeningBooksPlayCommentBean>(mContext,commentList,
                R.layout.item_listening_books_comment) {

            @Override
            public void convert(BaseRecyclerHolder holder, final ListeningBooksPlayCommentBean item, int position, boolean isScrolling) {
                TextView comment_title_tv = (TextView) holder.getView(R.id.comment_title_tv);
                comment_title_tv.setText("全部回复");
                // Only the row at position 1, the first reply, shows the section header, so it
                // appears once between the parent and the replies.
                if(position == 1){
                    comment_title_tv.setVisibility(View.VISIBLE);
                } else{
                    comment_title_tv.setVisibility(View.GONE);
                }
                ImageView comment_head = (ImageView) holder.getView(R.id.comment_head);
                GlideImgManager.loadCircleImage(mContext, item.getImagePath(),comment_head);
                holder.setText(R.id.comment_nickname_tv, item.getUserName());
                holder.setText(R.id.comment_time_tv, item.getCommentTime());
                // The parent row and replies with an empty replyUserName show plain content. Other
                // replies get a red prefix naming the replied-to user, built as HTML so that
                // Html.fromHtml can color it.
                if (position  == 0 || item.getReplyUserName().equals("") ) {
                    holder.setText(R.id.comment_content_tv, item.getContent());
                } else {
                    TextView textView = (TextView) holder.getView(R.id.comment_content_tv);
                    String reply =  "<font color = '#E44036' > 回复  "
                            +item.getReplyUserName()+ "</font> ："
                            + item.getContent();
                    textView.setText(Html.fromHtml(reply));
                }

                holder.setText(R.id.comment_like_tv, item.getGoodNum());
                final ImageView comment_praise_btn = (ImageView) holder.getView(R.id.comment_praise_btn);
                // isGood is a string flag: "0" means the current user has not liked this entry,
                // and any other value means liked.
                if (item.getIsGood().equals("0")) {
                    comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_icon));
                } else {
                    comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_pressed));
                }
                holder.getView(R.id.comment_like_layout).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final UserInfo user = SingleInstance.getInstance().getUser();
                        Map<String, String> commentListRequest = new HashMap<>();
                        // goodType asks the server for the opposite of the current state: 1 to
                        // like, 0 to unlike.
                        if (item.getIsGood().equals("0")) {
                            commentListRequest.put("goodType", "1");
                        } else {
                            commentListRequest.put("goodType", "0");
                        }
                        commentListRequest.put("plId", item.getId());
                        commentListRequest.put("content", item.getContent());
                        commentListRequest.put("userId", user.getUserId());
                        commentListRequest.put("userName", user.getNick());
                        String jsonData = GsonUtils.GsonString(commentListRequest);
                        String url = "https://service.example/cpmsi/GeneralServlet";
                        // The request carries the user's id and token. Local state changes only in
                        // onSuccess, and only when recvType is 0.
                        OkUtil.postJsonRequest(url, 8, 21, jsonData,
                                user.getUserId(), user.getToken(), new JsonCallback<ResponseBean<String>>() {
                                    @Override
                                    public void onSuccess(Response<ResponseBean<String>> response) {
                                        ToastUtils.showShortToast(mContext, response.body().reason);

                                        // The flag flips and goodNum, kept as a decimal string,
                                        // moves by one; e.g. "5" becomes "6" on a like and "4" on
                                        // an unlike.
                                        if (response.body().recvType == 0) {
                                            if (item.getIsGood().equals("0")) {
                                                item.setIsGood("1");
                                                item.setGoodNum((Integer.valueOf(item.getGoodNum())+1)+"");
                                                comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_pressed));
                                            } else {
                                                item.setIsGood("0");
                                                item.setGoodNum((Integer.valueOf(item.getGoodNum())-1)+"");
                                                comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_icon));
                                            }
                                            // The whole list is redrawn, and the updated bean is
                                            // then posted on the default EventBus.
                                            commentListAdapter.notifyDataSetChanged();
                                            EventBus.getDefault().post(item);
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
            public void onItemClick(RecyclerView recyclerView, View itemView, int postion) {
                // Position 0 is the parent, which the comment button handles, so only reply rows
                // open the input box, addressed to that reply's author.
                if(postion>0){
                    commentPopup(commentList.get(postion),true,commentList.get(postion).getUserName());
                }
            }
        });

    }

    /**
     * Opens the input popup and posts whatever text comes back as a new reply. commentBean is the
     * entry being answered, isReply is true for a reply and false for the parent, and userName
     * fills the input hint.
     */
    private void commentPopup(final ListeningBooksPlayCommentBean commentBean, final boolean isReply,
                              String userName) {

        final ListeningBooksCommentPopup listeningBooksCommentPopup = new ListeningBooksCommentPopup(mContext,userName);
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .asCustom(listeningBooksCommentPopup)
                .show();
        // The listener is read only when the send button is tapped, so attaching it right after
        // show() is enough.
        listeningBooksCommentPopup.setOnReportClickListener(new ListeningBooksCommentPopup.OnReportClickListener() {
            @Override
            public void onReportClick(View view, String comment) {
                // Blank text (getComment trims it) sends nothing and shows a toast instead.
                if(IsNull.hasValue(comment)){
                    final UserInfo user = SingleInstance.getInstance().getUser();
                    Map<String, String> request = new HashMap<>();
                    request.put("userId", user.getUserId());
                    request.put("userName", user.getNick());
                    request.put("content", comment);
                    request.put("zjName", channelName);
                    request.put("zjId", channelId+"");

                    // replyUserId is always the author of commentBean. parentId keeps all replies
                    // under one thread: a reply to a reply reuses that reply's parentId, and a
                    // reply to the parent uses the parent's id.
                    request.put("replyUserId", commentBean.getUserId());
                    if(isReply){
                        request.put("parentId", commentBean.getParentId());
                        request.put("replyUserName", commentBean.getUserName());
                    } else{
                        request.put("parentId",  commentBean.getId());
                        request.put("replyUserName", "");
                    }

                    request.put("isCommentZj", "0");
                    String jsonData = GsonUtils.GsonString(request);
                    String url = "https://service.example/cpmsi/GeneralServlet";
                    OkUtil.postJsonRequest(url, 8, 6, jsonData,
                            user.getUserId(), user.getToken(), new JsonCallback<ResponseBean<ListeningBooksPlayCommentBean
                                    >>() {
                                @Override
                                public void onSuccess(Response<ResponseBean<ListeningBooksPlayCommentBean>> response) {
                                    ToastUtils.showShortToast(mContext, response.body().reason);
                                    if (response.body().recvType == 0) {
                                        // The server returns the stored comment in extra. It goes
                                        // to index 1 so the newest reply sits right under the
                                        // parent; e.g. parent plus 3 replies is size 4, becomes 5
                                        // after the insert, and the header then reads 4.
                                        commentList.add(1, response.body().extra);
                                        commentListAdapter.notifyDataSetChanged();
                                        tv_reply_num.setText(commentList.size()-1+"条回复");
                                        ListeningBooksPlayCommentBean listeningBooksPlayCommentBean = response.body().extra;
                                        // The new bean carries the updated reply count when it is
                                        // posted on EventBus.
                                        listeningBooksPlayCommentBean.setReplyNum(commentList.size()-1+"");
                                        EventBus.getDefault().post(listeningBooksPlayCommentBean);
                                    }
                                }
                            });
                }else{
                    ToastUtils.showShortToast(mContext,"不说两句么");
                }
            }
        });

    }

    @Override
    protected int getMaxHeight() {
        // The sheet may grow to the full window height.
        return XPopupUtils.getWindowHeight(getContext());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(RecyclerView recyclerView, View itemView, int position, ChannelProgram channelProgram);
    }
}
