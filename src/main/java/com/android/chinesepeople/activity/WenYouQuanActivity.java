/*
 * Shows a paged feed of posts, lets the user follow an author, like, comment on or delete a post,
 * and keeps a comment input bar above the soft keyboard. A pull-to-refresh or load-more gesture,
 * or onResume, calls sendRequest, which serializes a request with Gson for the presenter; the
 * presenter's success and failure callbacks then change friendsDynamicList, the list the adapter
 * reads, and notify the adapter. Each row's click listeners keep the row position they were bound
 * with and send it to the presenter, which returns it so the callback changes the same list entry.
 * A global layout listener measures the keyboard height and, when a CommentConfig is set, scrolls
 * the list so the chosen item sits above the input bar.
 */
package com.android.chinesepeople.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CommentConfig;
import com.android.chinesepeople.bean.CommentDynamicBean;
import com.android.chinesepeople.bean.CommentDynamicResult;
import com.android.chinesepeople.bean.ConcernRelationBean;
import com.android.chinesepeople.bean.DeleteDynamicBean;
import com.android.chinesepeople.bean.DynamicCommentListResult;
import com.android.chinesepeople.bean.DynamicPraiseListResult;
import com.android.chinesepeople.bean.FriendsDynamicBean;
import com.android.chinesepeople.bean.FriendsDynamicListResult;
import com.android.chinesepeople.bean.FriendsDynamicResult;
import com.android.chinesepeople.bean.PraiseDynamicBean;
import com.android.chinesepeople.bean.PraiseDynamicResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.WenYouQuan_Contract;
import com.android.chinesepeople.mvp.presenter.WenYouQuanPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.ToolUtil;
import com.android.chinesepeople.weight.CommentListView;
import com.android.chinesepeople.weight.PraiseListView;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.WrapContentLinearLayoutManager;
import com.android.chinesepeople.weight.assninegridview.AssNineGridView;
import com.android.chinesepeople.weight.assninegridview.AssNineGridViewClickAdapter;
import com.android.chinesepeople.weight.assninegridview.ImageInfo;
import com.android.chinesepeople.weight.commentview.CommentDialogFragment;
import com.android.chinesepeople.weight.commentview.DialogFragmentDataCallback;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述: 文友圈
 */
public class WenYouQuanActivity extends BaseActivity<WenYouQuan_Contract.View,WenYouQuanPresenter> implements WenYouQuan_Contract.View, DialogFragmentDataCallback {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.bodyLayout)
    RelativeLayout bodyLayout;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.sendIv)
    ImageView sendIv;
    @BindView(R.id.edittextbody)
    LinearLayout edittextbody;

    /**
     * Next page to request, starting at 1. Refresh and onResume reset it to 1, and a non-empty
     * page result increments it.
     */
    private int pageNum = 1;
    /**
     * Backing list shared with the adapter. Callbacks change it in place and then notify the
     * adapter, so it must never be replaced by a new list object.
     */
    private List<FriendsDynamicListResult> friendsDynamicList;
    private BaseRecyclerAdapter adapter;

    /**
     * Last keyboard height computed by the layout listener. It lets the listener skip layouts
     * where the height has not changed, and it is one term of the scroll offset.
     */
    private int currentKeyboardH;
    private int screenHeight;
    private int editTextBodyHeight;
    /**
     * Distance from the bottom of the tapped comment view to the bottom of its post item, summed
     * up the view tree. It is only added to the offset for REPLY configs.
     */
    private int selectCommentItemOffset;

    /**
     * Height of the post item being commented on, measured when the input bar is shown with a
     * config.
     */
    private int selectCircleItemH;
    /**
     * Row whose post a new comment is sent to. Only the comment icon click sets it, so it stays 0
     * until then.
     */
    private int selectCirclePosition;
    /**
     * Config of the comment in progress. Null means no scroll on the next keyboard layout change.
     */
    private CommentConfig commentConfig;

    /**
     * Separate manager used for the visible-position lookup and the scroll in the keyboard logic.
     */
    private LinearLayoutManager layoutManager;

    @Override
    public int initContentView() {
        return R.layout.activity_wen_you_quan;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("文友圈");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));

        titleBar.setLeftImageResource(R.drawable.left_return);

        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //右图片
        ImageView addIcon = (ImageView) titleBar.addAction(new TitleBar.ImageAction(R.drawable.large_plus_sign_icon) {
            @Override
            public void performAction(View view) {
                readyGo(PublishDynamicActivity.class);
            }
        });
        //下拉刷新监听
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page so the success callback clears the list before adding
                // the new results.
                pageNum = 1;
                sendRequest();
            }
        });
        //上拉加载监听
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps pageNum as it is, so the request asks for the page after the last one that
                // returned data.
                sendRequest();
            }
        });
        // Created only once, because the adapter below keeps a reference to this exact list.
        if (friendsDynamicList == null) {
            friendsDynamicList = new ArrayList<>();
        }
        adapter = new BaseRecyclerAdapter<FriendsDynamicListResult>(mcontext, friendsDynamicList, R.layout.wen_you_quan_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final FriendsDynamicListResult item, final int position, boolean isScrolling) {

                ImageView head = holder.getView(R.id.friend_head);
                GlideImgManager.loadCircleImage(mcontext, item.getYhtx(), head);

                holder.setText(R.id.friend_nick, item.getYhnc());
                final RelativeLayout attentionBtnLayout = holder.getView(R.id.Rl_attention_btn);
                final ImageView attentionBtnLeftDrawable = holder.getView(R.id.attention_drawable_left);
                final TextView attentionBtn = holder.getView(R.id.attention_btn);
                // Rows are recycled, so both visibility and enabled state are set in both
                // branches. Otherwise a hidden button could carry over to another author's row.
                if(SingleInstance.getInstance().getUser().getUserId().equals(item.getUserId())) {  //关注自己不显示
                    attentionBtnLayout.setVisibility(View.GONE);      //关注按钮隐藏
                    attentionBtnLayout.setEnabled(false);
                }else {
                    attentionBtnLayout.setVisibility(View.VISIBLE);
                    attentionBtnLayout.setEnabled(true);
                }
                // Label, left icon and background all follow getIsGz(). A value of 0 shows the
                // unfollowed look, and any other value shows the followed look.
                if (item.getIsGz() == 0) {
                    attentionBtn.setText("关注");
                    attentionBtnLeftDrawable.setVisibility(View.VISIBLE);
                    attentionBtnLayout.setBackgroundResource(R.drawable.attention_btn_normal_shape);
                }else {
                    attentionBtn.setText("已关注");
                    attentionBtnLeftDrawable.setVisibility(View.GONE);
                    attentionBtnLayout.setBackgroundResource(R.drawable.attention_btn_pressed_shape);
                }
                //关注
                attentionBtnLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final UserInfo user = SingleInstance.getInstance().getUser();
                        ConcernRelationBean relationBean = new ConcernRelationBean();
                        relationBean.setPassiveUserId(item.getUserId());  //我要关注的用户ID
                        relationBean.setType(2);
                        // Chooses setAddOrDel from the row's current state: 0 when getIsGz() is 1,
                        // otherwise 1. The row position is passed along so attentionSuccess flips
                        // the same entry.
                        if (item.getIsGz() == 1) {
                            relationBean.setAddOrDel(0);
                        }else {
                            relationBean.setAddOrDel(1);
                        }
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(relationBean);
                        mPresenter.requestAttention(jsonStr, user.getUserId(), user.getToken(), position);
                    }
                });
                holder.setText(R.id.content_tv, item.getDtnr());
                List<ImageInfo> imageInfos = getImageInfos(item);
                AssNineGridView assNineGridView = holder.getView(R.id.image_gridview);
                // A new click adapter is built on every bind, so a recycled grid always shows this
                // item's images.
                AssNineGridViewClickAdapter assNineGridViewClickAdapter = new AssNineGridViewClickAdapter(mcontext,imageInfos);
                assNineGridView.setAdapter(assNineGridViewClickAdapter);

                holder.setText(R.id.wen_you_quan_item_publish_time, item.getCreatetime());
                holder.setText(R.id.wen_you_quan_item_comment, item.getPls() + "");
                holder.setText(R.id.wen_you_quan_item_praise_num, item.getDzs() + "");

                final TextView deleteTextView = holder.getView(R.id.wen_you_quan_item_delete);
                // The delete label is shown only on the current user's own posts. Both branches
                // are needed because views are recycled.
                if (item.getUserId().equals(SingleInstance.getInstance().getUser().getUserId()))
                    deleteTextView.setVisibility(View.VISIBLE);
                else
                    deleteTextView.setVisibility(View.GONE);
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Passes the post id and row position through the dialog to the
                                // delete request, and from there to deleteDynamicSuccess.
                                showAlertDialog("确定删除该动态吗？", item.getDtid(), position);
                            }
                        });
                    }
                });

                TextView commentTV = holder.getView(R.id.wen_you_quan_item_comment);
                commentTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommentDialogFragment commentDialogFragment = new CommentDialogFragment();
                        commentDialogFragment.show(getFragmentManager(), "CommentDialogFragment");
                        // Records the row so that setCommentText, or the send button, later
                        // attaches the comment to this post.
                        selectCirclePosition = position;

                    }
                });
                final ImageView praiseBtn = holder.getView(R.id.wen_you_quan_item_praise_btn);
                // The praise icon state follows getIsDz(): 1 shows the pressed drawable, and any
                // other value shows the normal one.
                if (item.getIsDz() == 1) {
                    praiseBtn.setBackgroundResource(R.drawable.praise_pressed);
                }else {
                    praiseBtn.setBackgroundResource(R.drawable.praise_icon);
                }
                praiseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserInfo user = SingleInstance.getInstance().getUser();
                        PraiseDynamicBean praiseBean = new PraiseDynamicBean();
                        praiseBean.setDtid(item.getDtid());
                        praiseBean.setUserid(user.getUserId());
                        praiseBean.setUsername(user.getUserName());
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(praiseBean);
                        // The same bean is sent with a different numeric code depending on
                        // getIsDz(). praisetSuccess then toggles the state using the same field.
                        if (item.getIsDz() == 1) {
                            mPresenter.requestPraiset(jsonStr, 13, user.getUserId(), user.getToken(), position);
                        }else {
                            mPresenter.requestPraiset(jsonStr, 4, user.getUserId(), user.getToken(), position);
                        }
                    }
                });

                LinearLayout digCommentBody = holder.getView(R.id.digCommentBody);
                PraiseListView digListView = holder.getView(R.id.praiseListView);
                final CommentListView commentListView = holder.getView(R.id.commentList);
                View view = holder.getView(R.id.lin_dig);

                final List<DynamicPraiseListResult> pareisesDatas = item.getDtdzList();
                final List<DynamicCommentListResult> commentsDatas = item.getDtplList();
                // 显示或隐藏赞listview
                if (pareisesDatas.size() > 0 || commentsDatas.size() > 0) {
                    if (item.getDtdzList().size() > 0) {
                        digListView.setOnItemClickListener(new PraiseListView.OnItemClickListener() {
                            @Override
                            public void onClick(int position) {
                            }
                        });
                        digListView.setDatas(pareisesDatas);
                        digListView.setVisibility(View.VISIBLE);
                    } else {
                        digListView.setVisibility(View.GONE);
                    }
                } else {
                    digCommentBody.setVisibility(View.GONE);
                }

                // 显示或隐藏评论listview
                if (pareisesDatas.size() > 0 || commentsDatas.size() > 0) {
                    if (commentsDatas.size() > 0) {
                        commentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int commentPosition) {
                                DynamicCommentListResult comment = commentsDatas.get(commentPosition);
                                String userName = SingleInstance.getInstance().getUser().getUserName();
                                userName.equals(comment.getUsername());
                            }
                        });
                        commentListView.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                            @Override
                            public void onItemLongClick(int commentPosition) {

                            }
                        });
                        commentListView.setDatas(commentsDatas);
                        commentListView.setVisibility(View.VISIBLE);
                    } else {
                        commentListView.setVisibility(View.GONE);
                    }
                    digCommentBody.setVisibility(View.VISIBLE);
                } else {
                    digCommentBody.setVisibility(View.GONE);
                }
                // The element with id lin_dig is shown only when there are both praises and
                // comments, so it only appears when both lists are visible.
                view.setVisibility(pareisesDatas.size() > 0 && commentsDatas.size() > 0 ? View.VISIBLE : View.GONE);

            }
        };
        //必须调用和recycler绑定上
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);//固定item大小，优化recycler
        recycler.setNestedScrollingEnabled(false);
        WrapContentLinearLayoutManager wcLinearLayout = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(wcLinearLayout);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {

            }
        });

        /*发表评论*/
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed, so text made only of spaces counts as empty and is rejected
                // with a toast.
                String content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(mcontext, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    UserInfo user = SingleInstance.getInstance().getUser();
                    CommentDynamicBean commentBean = new CommentDynamicBean();
                    // Uses selectCirclePosition, set by the last comment icon click, to find which
                    // post's id to send.
                    commentBean.setDtid(friendsDynamicList.get(selectCirclePosition).getDtid());
                    commentBean.setUsername(user.getUserName());
                    commentBean.setContent(content);
                    Gson gson = new Gson();
                    String jsonStr = gson.toJson(commentBean);
                    mPresenter.requestComment(jsonStr, user.getUserId(), user.getToken(), selectCirclePosition);
                }
            }
        });
        layoutManager = new LinearLayoutManager(this);
        //注册一个回调函数，当layout的状态或者layout的可见部分改变的时候调用这个回调函数
        setViewTreeObserver();
    }

    @Override
    public void initData() {

    }

    @Override
    public WenYouQuanPresenter initPresenter() {
        return new WenYouQuanPresenter();
    }

    @Override
    public void getFriendsDynamicDataSuccess(FriendsDynamicResult result) {
        // A null result or an empty page only ends the refresh and load-more animations. For
        // example, an empty page 3 leaves pageNum at 3, so the next load-more asks for page 3
        // again.
        if (result != null) {
            if (result.getHydtList().size()>0) {
                // On page 1 the old list is cleared before adding results, so a refresh replaces
                // the content instead of appending to it.
                if (pageNum == 1) {
                    friendsDynamicList.clear();
                }
                friendsDynamicList.addAll(result.getHydtList());
                adapter.notifyDataSetChanged();
                // Advances only after data arrives. For example, after page 1 loads, pageNum
                // becomes 2 and the next load-more requests "2".
                pageNum = pageNum+1;
                // Both finish calls are made because this callback cannot tell whether a refresh
                // or a load-more started the request.
                smartLayout.finishRefresh(true);//传入false表示刷新失败
                smartLayout.finishLoadMore(true);
            }else {
                // An empty first page means there are no posts at all, so the stale rows are
                // cleared and the adapter is notified.
                if (pageNum == 1) {
                    friendsDynamicList.clear();
                    adapter.notifyDataSetChanged();
                }
                smartLayout.finishRefresh(true);//传入false表示刷新失败
                smartLayout.finishLoadMore(true);
            }
        }else {
            smartLayout.finishRefresh(true);//传入false表示刷新失败
            smartLayout.finishLoadMore(true);
        }
    }

    @Override
    public void getFriendsDynamicDataFailed(String result) {
        // Failure does not change pageNum, so retrying asks for the same page again.
        smartLayout.finishRefresh(true);//传入false表示刷新失败
        smartLayout.finishLoadMore(true);
        showToast(result);
    }

    @Override
    public void attentionSuccess(String result, int position) {
        // The new state is the opposite of the current local value, not a value read from result.
        // Only the changed row is rebound.
        if (friendsDynamicList.get(position).getIsGz() == 0) {
            showToast("关注成功");
            friendsDynamicList.get(position).setIsGz(1);//设置为已关注
            adapter.notifyItemChanged(position);
        }else {
            showToast("取消关注");
            friendsDynamicList.get(position).setIsGz(0);//设置为关注
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void attentionFailed(String result) {
        showToast(result);
    }

    @Override
    public void praisetSuccess(PraiseDynamicResult result, int position) {
        if (result != null) {
            // Toggles getIsDz() and moves the count by one. For example, 5 becomes 6 on a like and
            // 4 on an unlike. The praise list is replaced with the one in result.
            if (friendsDynamicList.get(position).getIsDz() == 0) {
                showToast("点赞成功");
                friendsDynamicList.get(position).setIsDz(1);
                friendsDynamicList.get(position).setDzs(friendsDynamicList.get(position).getDzs()+1);
                friendsDynamicList.get(position).setDtdzList(result.getDtdzList());  //更新点赞数据
                adapter.notifyItemChanged(position);
            }else {
                showToast("取消点赞");
                friendsDynamicList.get(position).setIsDz(0);
                friendsDynamicList.get(position).setDzs(friendsDynamicList.get(position).getDzs()-1);
                friendsDynamicList.get(position).setDtdzList(result.getDtdzList()); //更新点赞数据
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void praisetFailed(String result) {
        showToast(result);
    }

    @Override
    public void commentSuccess(CommentDynamicResult result, int position) {
        if (result != null) {
            // The count and comment list are updated only when isPljg() is true. The input is
            // cleared and hidden in every case, even when result is null.
            if (result.isPljg() == true) {
                friendsDynamicList.get(position).setPls(friendsDynamicList.get(position).getPls()+1);
                friendsDynamicList.get(position).setDtplList(result.getDtplList());
                adapter.notifyItemChanged(position);
            }
        }
        //update EditText content
        editText.setText("");
        updateEditTextBodyVisible(View.GONE, null);
    }

    @Override
    public void commentFailed(String result) {
        showToast(result);
    }

    @Override
    public void deleteDynamicSuccess(String result, int position) {
        // Removing the entry shifts every later row down by one position.
        friendsDynamicList.remove(position);
        adapter.notifyItemRemoved(position);
        // 后续条目的位置已变化，需重新绑定
        adapter.notifyItemRangeChanged(position, friendsDynamicList.size() - position);
    }

    @Override
    public void deleteDynamicFailed(String result) {
        showToast(result);
    }

    @Override
    public void deleteCommentSuccess(String result) {

    }

    @Override
    public void deleteCommentFailed(String result) {
        showToast(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; every field access in the listeners
        // and callbacks depends on it.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the activity comes to the front, including on return from
        // the publish screen.
        pageNum = 1;//重置页码
        sendRequest();
    }

    private void sendRequest() {
        UserInfo user = SingleInstance.getInstance().getUser();
        FriendsDynamicBean friendsDynamicBean = new FriendsDynamicBean();
        friendsDynamicBean.setUserid(user.getUserId());
        friendsDynamicBean.setUsername(user.getUserName());
        friendsDynamicBean.setPageIndex(Integer.toString(pageNum));
        Gson gson = new Gson();
        String jsonStr = gson.toJson(friendsDynamicBean);
        mPresenter.requestFriendsDynamicData(jsonStr, user.getUserId(), user.getToken());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a touch down, hides the keyboard when an EditText has focus and the touch lands
        // outside it. The event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if(isShouldHideInput(v,ev)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if(inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first, then to onTouchEvent if the window does not
        // consume them. These are the same steps Activity.dispatchTouchEvent takes for non-down
        // events.
        if(getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch falls outside its window-relative
     * bounds. The comparisons are strict, so a touch exactly on an edge counts as outside. A null
     * or non-EditText view returns false.
     */
    public boolean isShouldHideInput(View v,MotionEvent event) {
        if(v != null && v instanceof EditText) {
            int[] leftTop = {0,0};
            v.getLocationInWindow(leftTop);
            final int left = leftTop[0];
            final int top = leftTop[1];
            final int bottom = top+v.getHeight();
            final int right = left+v.getWidth();
            if(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            }else {
                return true;
            }
        }
        return false;
    }

    private void setViewTreeObserver() {
        bodyLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取当前界面可视部分
                bodyLayout.getWindowVisibleDisplayFrame(rect);
                //获取屏幕的高度
                int statusBarH =  getStatusBarHeight();//状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                // Forces the top to the status bar height, so the visible height is always
                // measured from below the status bar.
                if (rect.top != statusBarH) {
                    rect.top = statusBarH;
                }
                // Example: screenH 1920, statusBarH 72, rect.bottom 1920 gives 1920 - 1848 = 72,
                // which counts as no keyboard. With rect.bottom 1120 the result is 1920 - 1048 =
                // 872.
                int keyboardH = screenH - (rect.bottom - rect.top);
                LogUtils.e("screenH＝ "+ screenH+" &keyboardH = " + keyboardH + " &r.bottom=" + rect.bottom + " &top="+ rect.top + " &statusBarH=" + statusBarH);
                // Layout passes fire often, so the listener returns early unless the computed
                // height differs from the last one.
                if (keyboardH == currentKeyboardH) {//有变化时才处理
                    return;
                }
                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextBodyHeight = edittextbody.getHeight();

                // Any height under 150, such as the 72 left by the status bar alone, is treated as
                // a closed keyboard, so the input bar is hidden.
                if (keyboardH < 150) {//说明可能隐藏了键盘
                    updateEditTextBodyVisible(View.GONE, null);
                    return;
                }
                if (layoutManager != null && commentConfig != null) {
                    // circlePosition + 1 follows the header-offset convention of the measure
                    // method, and the offset comes from getListviewOffset.
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition+1, getListviewOffset(commentConfig));
                }
            }
        });
    }

    /**
     * Reads the platform's status_bar_height dimension and returns 0 when the resource cannot be
     * found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press, not a repeat, while the input bar is visible only hides the bar
        // and consumes the key. Otherwise the normal back handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(edittextbody != null && edittextbody.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE, null);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示、影藏评论框
     * @param visibility
     * @param commentConfig
     */
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // The config is stored before measuring, so the layout listener can scroll with it when
        // the keyboard opens. Passing null clears it, so hiding the bar never triggers a scroll.
        this.commentConfig = commentConfig;
        edittextbody.setVisibility(visibility);
        // Measurement happens while the keyboard is still closed, so the item heights reflect the
        // current layout.
        measureCircleItemHighAndCommentItemOffset(commentConfig);

        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            ToolUtil.showSoftInput(editText.getContext(), editText);
        } else if (View.GONE == visibility){
            //隐藏键盘
            ToolUtil.hideSoftInput(editText.getContext(), editText);
        }
    }

    @Override
    public void setCommentText(String contentText)  {
        String content = contentText;
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(mcontext, "评论内容不能为空...", Toast.LENGTH_SHORT).show();
            return;
        }else {
            UserInfo user = SingleInstance.getInstance().getUser();
            CommentDynamicBean commentBean = new CommentDynamicBean();
            commentBean.setDtid(friendsDynamicList.get(selectCirclePosition).getDtid());
            commentBean.setUsername(user.getUserName());
            commentBean.setContent(content);
            Gson gson = new Gson();
            String jsonStr = gson.toJson(commentBean);
            mPresenter.requestComment(jsonStr, user.getUserId(), user.getToken(), selectCirclePosition);
        }
    }

    @Override
    public String getCommentText() {
        return "";
    }

    /**
     * 获取当前点击某项CicleItem的高度
     * @param commentConfig
     */
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        // A null config means there is nothing to measure. The earlier measured values are kept.
        if (commentConfig == null)
            return;
        int firstPosition = layoutManager.findFirstVisibleItemPosition();//当前界面第一个条目
        //只能返回当前可见区域（listview可滚动）的子项(不包括headerview)
        // position + 1 表示加上headerview
        View selectCircleItem = layoutManager.getChildAt(commentConfig.circlePosition+1 - firstPosition);
        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(R.id.commentList);//拿到点击项中的评论controller;
            if (commentLv != null) {
                View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);//拿到当前点击的评论
                if (selectCommentItem != null) {
                    selectCommentItemOffset = 0;
                    View parentView = null;
                    // Climbs from the comment toward the post item, adding the space below each
                    // view inside its parent. For example, a comment ending at 80 in a list 200
                    // tall adds 120, and that list ending at 300 in an item 500 tall adds 200, for
                    // a total of 320.
                    do {
                        int subItemBottom = selectCommentItem.getBottom();
                        parentView = (View) selectCommentItem.getParent();
                        if (parentView != null) {
                            selectCommentItemOffset += parentView.getHeight() - subItemBottom;
                            if (parentView == selectCircleItem) {
                                break;
                            }
                        }
                        selectCommentItem = parentView;
                    } while (parentView != null);
                }
            }
        }
    }

    /**
     * 获取列表滚动偏移量
     */
    private int getListviewOffset(CommentConfig commentConfig) {
        if (commentConfig == null)
            return 0;
        // Places the item's bottom just above the input bar. For example, 1920 - 400 item - 872
        // keyboard - 120 bar - 150 title gives 378 px from the top.
        int listviewOffset = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight-titleBar.getHeight();
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {//点击郭友圈评论图标是不需要偏移的，只有点击评论才需要
            //偏移被点击的评论的高度
            listviewOffset = listviewOffset + selectCommentItemOffset;
        }
        LogUtils.i( "listviewOffset : "+listviewOffset);
        return listviewOffset;
    }

    private List<ImageInfo> getImageInfos(FriendsDynamicListResult item) {
        List<ImageInfo> imageList = new ArrayList<>();
        List<String> picUrlList = item.getPicList();
        // Each URL is used as both the large image and the thumbnail, in the same order as
        // getPicList().
        for (String picUrl : picUrlList) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setBigImageUrl(picUrl);
            imageInfo.setThumbnailUrl(picUrl);
            imageList.add(imageInfo);
        }
        return imageList;
    }

    /**
     * 设置是否删除动态
     * @param str
     * @param dtid
     */
    public void showAlertDialog(String str, final String dtid, final int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mcontext);
        // Not cancelable, so only the two buttons close the dialog.
        alertDialogBuilder.setCancelable(false);
        View v = View.inflate(mcontext, R.layout.dialog_custom_alert, null);
        TextView titleLabel = (TextView) v.findViewById(R.id.tv_alert_dialog_title);
        TextView titleText = (TextView) v.findViewById(R.id.msg_text);
        Button cancelBtn = (Button) v.findViewById(R.id.btn_alert_dialog_cancel);
        ImageView imgview = (ImageView) v.findViewById(R.id.img_alert_dialog_line);
        Button okBtn = (Button) v.findViewById(R.id.btn_alert_dialog_sure);

        String mTitle = "提示";
        String mCancelText = "取消";
        String mOkText = "确定";
        titleLabel.setText(mTitle);
        cancelBtn.setText(mCancelText);
        okBtn.setText(mOkText);
        alertDialogBuilder.setView(v);
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
        // The message text is set after show(). This works because the views are found from the
        // inflated layout v, which the dialog displays.
        titleText.setText(str);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        // 点击事件
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfo user = SingleInstance.getInstance().getUser();
                DeleteDynamicBean deleteBean = new DeleteDynamicBean();
                deleteBean.setDtid(dtid);
                deleteBean.setUsername(user.getUserName());
                Gson gson = new Gson();
                String jsonStr = gson.toJson(deleteBean);
                // Sends the row position with the request so deleteDynamicSuccess removes the
                // matching entry. The dialog closes right away, before the result arrives.
                mPresenter.requestDeleteDynamic(jsonStr, user.getUserId(), user.getToken(), position);
                alert.dismiss();
            }
        });

    }

}
