/*
 * Shows the vote landing screen: a title bar whose action opens MineVotedActivity, a list of hot
 * selection entries, and category tiles handled by click. initview sets up the views and reads the
 * current user, and initData then asks the presenter for the screen data with that user's id and
 * token. Success toggles the do_vote button from the business flag and builds the list adapter
 * from the returned entries. Refresh and load-more are switched off, so the list changes only when
 * initData runs.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HotSelectionBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.VoteSelectionBean;
import com.android.chinesepeople.mvp.contract.VoteSelection_Contract;
import com.android.chinesepeople.mvp.presenter.VoteSelectionPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class VoteSelectionActivity extends BaseActivity<VoteSelection_Contract.View,VoteSelectionPresenter> implements VoteSelection_Contract.View {

    TitleBar titleBar;
    SmartRefreshLayout smartLayout;
    RecyclerView recycler;
    ImageView do_vote;

    /**
     * Read in initview and used by initData, which therefore needs initview to have run.
     */
    private UserInfo userInfo;
    private BaseRecyclerAdapter adapter;
    @Override
    public int initContentView() {
        return R.layout.activity_vote_selection;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("评选投票");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VoteSelectionActivity.this.finish();
            }
        });
       TextView textView = (TextView) titleBar.addAction(new TitleBar.TextAction("我的投票") {
            @Override
            public void performAction(View view) {
                VoteSelectionActivity.this.readyGo(MineVotedActivity.class);
            }
        });
       textView.setTextColor(getResources().getColor(R.color.white));
       textView.setTextSize(13);
       // With both gestures off, the layout never triggers a reload by itself.
       smartLayout.setEnableRefresh(false);
       smartLayout.setEnableLoadMore(false);
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
       userInfo= SingleInstance.getInstance().getUser();
    }

    @Override
    public void initData() {
        mPresenter.requestData(userInfo.getUserId(),userInfo.getToken());
    }

    @Override
    public VoteSelectionPresenter initPresenter() {
        return new VoteSelectionPresenter();
    }

    @Override
    public void Success(final VoteSelectionBean bean) {
        // Each Success builds a new adapter over this list, and item clicks index the same list,
        // so positions always match the rows shown.
        final List<HotSelectionBean> datas = bean.getList();
        // A business value of 1 shows do_vote; any other value hides it.
        if (bean.getBusiness()==1){
            do_vote.setVisibility(View.VISIBLE);
        }else {
            do_vote.setVisibility(View.GONE);
        }
        // An empty list hides the list view and sets no adapter.
        if (datas.size()>0) {
            adapter = new BaseRecyclerAdapter<HotSelectionBean>(mcontext, datas, R.layout.hot_vote_item_layout) {
                @Override
                public void convert(BaseRecyclerHolder holder, HotSelectionBean data, int postion, boolean isScrolling) {
                    holder.setText(R.id.describe, data.getTitle());
                    GlideImgManager.loadImage(mcontext, data.getCover(), (ImageView) holder.getView(R.id.hot_vote_image));
                }
            };
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    Bundle bundle = new Bundle();
                    // ProjectListActivity receives the entry's voteId and title.
                    bundle.putString("voteId", datas.get(position).getVoteId());
                    bundle.putString("voteTitle", datas.get(position).getTitle());
                    readyGo(ProjectListActivity.class,bundle);
                }
            });
        }else{
            recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Character and organize tiles open CharacterSelectionActivity with vote_type 2 and 1, and
     * work and project tiles open WorkOrProjectActivity with 3 and 4. do_vote opens
     * ThemeSettingActivity with no extras, and any other id does nothing.
     */
    public void click (View view){
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.character_selection_linear:
                bundle.putInt("vote_type",2);
                readyGo(CharacterSelectionActivity.class,bundle);
                break;
            case R.id.origanize_vote_linear:
                bundle.putInt("vote_type",1);
                readyGo(CharacterSelectionActivity.class,bundle);
                break;
            case R.id.work_selection_linear:

                bundle.putInt("vote_type",3);
                readyGo(WorkOrProjectActivity.class,bundle);
                break;
            case R.id.project_selection_linear:
                bundle.putInt("vote_type",4);
                readyGo(WorkOrProjectActivity.class,bundle);
                break;
            case R.id.do_vote:
                readyGo(ThemeSettingActivity.class);
                break;
        }
    }

}
