/*
 * Shows a list of CompetionBean entries as cover images with titles, and loads them only when the
 * lazy fragment triggers loading. lazyload asks the presenter for data, and the presenter reports
 * back through success. success builds the adapter and wires each item tap to open the project
 * list for that competition.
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
import com.android.chinesepeople.bean.CompetionBean;
import com.android.chinesepeople.mvp.contract.MineCompetitionFragment_Contract;
import com.android.chinesepeople.mvp.presenter.MineCompetitionFragmentPresenter;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.List;

public class MineCompetitionFragment extends BaseLazyFragment<MineCompetitionFragment_Contract.View, MineCompetitionFragmentPresenter>
        implements MineCompetitionFragment_Contract.View{
    RecyclerView recycler;
    private BaseRecyclerAdapter adapter;

    @Override
    protected void initView() {
        // Fixed size and disabled nested scrolling let the list sit inside an outer scrolling
        // layout without taking focus or scrolling on its own. initView needs recycler to be bound
        // already.
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void lazyload() {
        mPresenter.requestCompetionData();
    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_mine_competition;
    }

    @Override
    public MineCompetitionFragmentPresenter initPresenter() {
        return new MineCompetitionFragmentPresenter();
    }

    @Override
    public void success(List<CompetionBean> competionBeanList) {
        // A new adapter replaces the previous one on every call, so repeated results redraw the
        // whole list.
        adapter = new BaseRecyclerAdapter<CompetionBean>(mContext, competionBeanList, R.layout.hot_vote_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, CompetionBean competionBean, int position, boolean isScrolling) {
                holder.setText(R.id.describe, competionBean.getTitle());
                GlideImgManager.loadImage(MineCompetitionFragment.this.mContext, competionBean.getCover(),
                        (ImageView) holder.getView(R.id.hot_vote_image));
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                // position indexes the same list that was handed to the adapter. The tapped row's
                // id and title travel to ProjectListActivity under the keys voteId and voteTitle.
                Bundle bundle=new Bundle();
                bundle.putString("voteId",competionBeanList.get(position).getId());
                bundle.putString("voteTitle",competionBeanList.get(position).getTitle());
                readyGo(ProjectListActivity.class,bundle);
            }
        });
    }
}
