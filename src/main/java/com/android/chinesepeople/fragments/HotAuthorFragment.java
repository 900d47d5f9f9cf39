/*
 * Lists popular authors, each row with a follow button, and opens an author's page on tap.
 * lazyload stores the current UserInfo and asks the presenter for authors, which requestSuccess
 * appends to popularAuthorList. The follow button calls JverificateUtils.checkEnvironment when
 * there is no token. Otherwise it sends a JSON ConcernRelationBean with the row position, and
 * attentionSuccess then flips that row's concern flag and redraws only that row. refresh empties
 * the list and requests it again.
 */
package com.android.chinesepeople.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.WriterInfoActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.ConcernRelationBean;
import com.android.chinesepeople.bean.PopularAuthorResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.HotAuthorFragment_Contract;
import com.android.chinesepeople.mvp.presenter.HotAuthorFragmentPresenter;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HotAuthorFragment extends BaseLazyFragment<HotAuthorFragment_Contract.View,HotAuthorFragmentPresenter> implements HotAuthorFragment_Contract.View {
    @BindView(R.id.popular_author_recycler)
    RecyclerView popularAuthorRecycler;
    /**
     * Shared by the adapter, the row click handler and the attention callbacks, all of which index
     * it by adapter position.
     */
    private List<PopularAuthorResult> popularAuthorList = new ArrayList<>();
    private BaseRecyclerAdapter mPopularAuthorAdapter;
    /**
     * Set in lazyload; the follow button reads its token and user id, so lazyload must have run
     * before any button is tapped.
     */
    private UserInfo userInfo;

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_hot_author;
    }

    @Override
    protected void initView() {
        popularAuthorRecycler.setFocusable(false);
        popularAuthorRecycler.setHasFixedSize(true);
        popularAuthorRecycler.setNestedScrollingEnabled(false);
        popularAuthorRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mPopularAuthorAdapter = new BaseRecyclerAdapter<PopularAuthorResult>(mContext, popularAuthorList, R.layout.popular_author_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final PopularAuthorResult item, final int position, boolean isScrolling) {
                ImageView imageView = holder.getView(R.id.popular_author_item_img);
                Glide.with(mContext)
                        .load(item.getPortrait())
                        .apply(new RequestOptions().circleCrop())
                        .into(imageView);
                holder.setText(R.id.popular_author_item_name, item.getNickName());
                holder.setText(R.id.popular_author_item_sign, item.getRemark());
                Button attention = holder.getView(R.id.popular_author_item_attention);
                // The signed-in user's own row hides the button; item.getUserId() must be non-null
                // or equals throws.
                if (item.getUserId().equals(SingleInstance.getInstance().getUserId(mContext))){
                    attention.setVisibility(View.GONE);
                } else {
                    attention.setVisibility(View.VISIBLE);
                }
                // A concern of 0 gives the unfollowed style, and any other value gives the
                // followed style.
                if (item.getConcern() == 0) {
                    attention.setBackgroundResource(R.drawable.attention_btn_normal_shape);
                    attention.setTextColor(Color.parseColor("#E44036"));
                    attention.setText("关注");
                } else {
                    attention.setBackgroundResource(R.drawable.attention_btn_pressed_shape);
                    attention.setTextColor(Color.WHITE);
                    attention.setText("已关注");
                }
                attention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty or null token skips the request and calls
                        // JverificateUtils.checkEnvironment instead.
                        if (TextUtils.isEmpty(userInfo.getToken())) {
                            JverificateUtils.checkEnvironment(mContext);
                        } else {
                            ConcernRelationBean relationBean = new ConcernRelationBean();
                            /**
                             * addOrDel = 关注类型（0=取消关注 1=关注）
                             * passiveUserId = 被动关注用户
                             */
                            relationBean.setPassiveUserId(item.getUserId());
                            relationBean.setType(1);
                            // addOrDel is the opposite of the current state: a concern of 1 sends
                            // 0, and any other value sends 1.
                            if (item.getConcern() == 1) {
                                relationBean.setAddOrDel(0);
                            } else {
                                relationBean.setAddOrDel(1);
                            }
                            String json = new Gson().toJson(relationBean);
                            // The row position is passed through so attentionSuccess updates the
                            // same row.
                            mPresenter.requestAttention(json,userInfo.getUserId(),userInfo.getToken(),position);
                        }
                    }
                });
            }
        };
        popularAuthorRecycler.setAdapter(mPopularAuthorAdapter);
        mPopularAuthorAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",popularAuthorList.get(position).getUserId());
                bundle.putString("nickname",popularAuthorList.get(position).getNickName());
                bundle.putString("AuthorUserName",popularAuthorList.get(position).getUserName());
                bundle.putString("headpath",popularAuthorList.get(position).getPortrait());
                // Sent as 0 or 1 only; any concern other than 1 becomes 0.
                if (popularAuthorList.get(position).getConcern() == 1) {
                    bundle.putInt("concern", 1);
                } else {
                    bundle.putInt("concern", 0);
                }
                bundle.putInt("position",position);
                // Started for a result with request code 100, and the row position rides along in
                // the bundle.
                readyGoForResult(WriterInfoActivity.class,100,bundle);
            }
        });
    }

    @Override
    protected void lazyload() {
        userInfo = SingleInstance.getInstance().getUser();
        // The third argument is an empty string here and in refresh.
        mPresenter.requestAuthorData(userInfo.getUserId(), userInfo.getToken(), "");
    }

    @Override
    public HotAuthorFragmentPresenter initPresenter() {
        return new HotAuthorFragmentPresenter();
    }

    @Override
    public void requestSuccess(List<PopularAuthorResult> data) {
        // Appends rather than replaces, which is why refresh clears the list before requesting
        // again.
        if (data.size() > 0) {
            popularAuthorList.addAll(data);
            mPopularAuthorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestFailed(String msg) {
        LogUtils.i(msg);
    }

    @Override
    public void attentionSuccess(String msg,final int position) {
        // Flips the flag locally, 1 to 0 and any other value to 1, which matches the addOrDel
        // chosen in the click handler.
        if (popularAuthorList.get(position).getConcern() == 1) {
            popularAuthorList.get(position).setConcern(0);
        } else {
            popularAuthorList.get(position).setConcern(1);
        }
        mPopularAuthorAdapter.notifyItemChanged(position);
        showToast(msg);
    }

    @Override
    public void attentionFailed(String msg) {
        showToast(msg);
    }
    public void refresh(){
        // Cleared first because requestSuccess appends; the adapter is not notified until new data
        // arrives.
        popularAuthorList.clear();
        mPresenter.requestAuthorData(SingleInstance.getInstance().getUserId(mContext),SingleInstance.getInstance().getToken(mContext),"");
    }
}
