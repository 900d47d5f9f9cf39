/*
 * Lists MinePublishVoteBean entries as cover images with titles and routes each tap according to
 * the entry's state. lazyload asks the presenter for the published data, which comes back through
 * success. success builds the adapter over that list and installs the click handler. Entries with
 * state 1 open the project list with their id and title, and every other state opens the theme
 * view with only the id.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ProjectListActivity;
import com.android.chinesepeople.activity.ThemeShowActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.MinePublishVoteBean;
import com.android.chinesepeople.mvp.contract.MinePublishVoteFragment_Contract;
import com.android.chinesepeople.mvp.presenter.MinePublishVoteFragmentPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.CustomPopWindow;

import java.util.List;

public class MinePublishVoteFragment extends BaseLazyFragment<MinePublishVoteFragment_Contract.View, MinePublishVoteFragmentPresenter>
        implements MinePublishVoteFragment_Contract.View {
    RecyclerView recycler;
    RelativeLayout relative_layout;
    private BaseRecyclerAdapter adapter;
    private CustomPopWindow popWindow;

    @Override
    protected void initView() {
        // The list is set up for embedding in an outer scroll container: fixed size, no nested
        // scrolling of its own and no focus. recycler must be bound before initView runs.
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void lazyload() {
        mPresenter.requestPulishedData();
    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_mine_publish_vote;
    }

    @Override
    public MinePublishVoteFragmentPresenter initPresenter() {
        return new MinePublishVoteFragmentPresenter();
    }

    @Override
    public void success(List<MinePublishVoteBean> datas) {
        // Each success call creates a new adapter over datas, which discards the old adapter along
        // with its click listener.
        adapter = new BaseRecyclerAdapter<MinePublishVoteBean>(mContext, datas, R.layout.hot_vote_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, MinePublishVoteBean mineVotedTheme, int position, boolean isScrolling) {
                holder.setText(R.id.describe, mineVotedTheme.getTitle());
                GlideImgManager.loadImage(MinePublishVoteFragment.this.mContext, mineVotedTheme.getCover(),
                        (ImageView) holder.getView(R.id.hot_vote_image));
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                // Only state 1 goes to ProjectListActivity. For example, state 0 or state 2 falls
                // to the else branch and opens ThemeShowActivity, which receives voteId but no
                // voteTitle.
                if (datas.get(position).getState() == 1) {
                    Bundle bundle = new Bundle();
                    // Both branches pass getVoteId under the voteId key, so the receiving screens
                    // find the same value whichever route is taken.
                    bundle.putString("voteId", datas.get(position).getVoteId());
                    bundle.putString("voteTitle", datas.get(position).getTitle());
                    readyGo(ProjectListActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("voteId", datas.get(position).getVoteId());
                    readyGo(ThemeShowActivity.class, bundle);
                }
            }
        });
    }
}
