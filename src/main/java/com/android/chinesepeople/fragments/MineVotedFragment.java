/*
 * Shows MineVotedTheme entries as a list of cover images with captions, fetched once the lazy
 * fragment triggers loading. lazyload calls the presenter's requestData, and the results arrive in
 * success. success builds the adapter and sends each tap to the project list for the tapped theme.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ProjectListActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.MineVotedTheme;
import com.android.chinesepeople.mvp.contract.MineVotedFragment_Contract;
import com.android.chinesepeople.mvp.presenter.MineVotedFragmentPresenter;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.List;

public class MineVotedFragment extends BaseLazyFragment<MineVotedFragment_Contract.View, MineVotedFragmentPresenter>
        implements MineVotedFragment_Contract.View {

    RecyclerView recycler;
    private BaseRecyclerAdapter adapter;

    @Override
    protected void initView() {
        // Uses the same list setup as the other lists: fixed size, no nested scrolling, no focus
        // and a linear layout. recycler must be bound before this runs.
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void lazyload() {
        mPresenter.requestData();
    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_mine_voted;
    }

    @Override
    public MineVotedFragmentPresenter initPresenter() {
        return new MineVotedFragmentPresenter();
    }

    @Override
    public void success(List<MineVotedTheme> mineVotedThemes) {
        // A new adapter replaces any earlier one on each success call.
        adapter = new BaseRecyclerAdapter<MineVotedTheme>(mContext, mineVotedThemes, R.layout.hot_vote_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, MineVotedTheme mineVotedTheme, int position, boolean isScrolling) {
                // The caption comes from getRemark, while the tap handler passes getTitle on as
                // voteTitle. The text shown and the title the next screen receives can therefore
                // differ.
                holder.setText(R.id.describe, mineVotedTheme.getRemark());
                GlideImgManager.loadImage(MineVotedFragment.this.mContext, mineVotedTheme.getCover(),
                        (ImageView) holder.getView(R.id.hot_vote_image));
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                Bundle bundle=new Bundle();
                // The id goes under voteId and the title under voteTitle, both taken at the tapped
                // position in the same list the adapter shows.
                bundle.putString("voteId",mineVotedThemes.get(position).getId());
                bundle.putString("voteTitle",mineVotedThemes.get(position).getTitle());
                readyGo(ProjectListActivity.class,bundle);
            }
        });

    }
}
