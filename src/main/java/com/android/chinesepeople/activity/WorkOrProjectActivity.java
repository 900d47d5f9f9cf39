/*
 * Shows a list of vote selections of one kind, chosen by the vote_type intent extra: 3 titles the
 * page 作品评选 and 4 titles it 项目评选. initview reads the extra, styles the title bar and builds a
 * RecyclerView whose adapter renders the shared datas list. initData sends the vote type as JSON,
 * with the user's id and token, to the presenter. initData relies on vote_type and userInfo, which
 * initview sets. The presenter reports through success, which either refills datas or shows the
 * empty layout. Tapping a row opens ProjectListActivity with that row's voteId and title.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HotSelectionBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.WorkOrProjectActivity_Contract;
import com.android.chinesepeople.mvp.presenter.WorkOrProjectActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：作品/项目评选页面
 */
public class WorkOrProjectActivity extends BaseActivity<WorkOrProjectActivity_Contract.View,WorkOrProjectActivityPresenter> implements WorkOrProjectActivity_Contract.View {
    /**
     * These three view fields stay package-private so that WorkOrProjectActivity_ViewBinding can
     * assign them.
     */
    TitleBar titleBar;
    RecyclerView recyclerView;
    LinearLayout no_data_layout;
    private BaseRecyclerAdapter adapter;
    /**
     * The adapter holds this same list object, so it is refilled in place and never reassigned.
     */
    private List<HotSelectionBean> datas = new ArrayList<>();
    /**
     * Stays 0 when no extras arrive; 0 matches neither title branch.
     */
    private int vote_type;
    private UserInfo userInfo;

    @Override
    public int initContentView() {
        return R.layout.activity_work_or_project;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // A missing "vote_type" key also yields 0.
            vote_type = bundle.getInt("vote_type",0);
        }
        // Any value other than 3 or 4 leaves the title unset, but the rest of the styling still
        // applies.
        if (vote_type == 3){
            titleBar.setTitle("作品评选");
        }else if (vote_type == 4){
            titleBar.setTitle("项目评选");
        }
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
        userInfo = SingleInstance.getInstance().getUser();
        // Not focusable, so the list does not take focus when laid out; nested scrolling is off so
        // the list does not scroll on its own.
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        // Each row shows the item's title and loads its cover image into hot_vote_image.
        adapter = new BaseRecyclerAdapter<HotSelectionBean>(mcontext,datas,R.layout.hot_vote_item_layout){
            @Override
            public void convert(BaseRecyclerHolder holder, HotSelectionBean hotSelectionBean, int position, boolean isScrolling) {
                holder.setText(R.id.describe,hotSelectionBean.getTitle());
                GlideImgManager.loadImage(WorkOrProjectActivity.this.mcontext,hotSelectionBean.getCover(),
                        (ImageView) holder.getView(R.id.hot_vote_image));
            }

        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View convertView, int position) {
                Bundle bundle = new Bundle();
                // position indexes datas, the same list the adapter draws, so the tapped row and
                // the bundle values match.
                bundle.putString("voteId",datas.get(position).getVoteId());
                bundle.putString("voteTitle",datas.get(position).getTitle());
                readyGo(ProjectListActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {
        // The request body carries a single key, for example {"voteType":3} for work selection.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("voteType",vote_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // User id and token come from the user captured in initview.
        mPresenter.requestData(userInfo.getUserId(),userInfo.getToken(),jsonObject.toString());
    }

    @Override
    public WorkOrProjectActivityPresenter initPresenter() {
        return new WorkOrProjectActivityPresenter();
    }

    @Override
    public void success(List<HotSelectionBean> data) {
        // A null or empty result only swaps visibility and leaves the previous contents of datas
        // in place behind the hidden list.
        if (data != null && data.size() > 0){
            recyclerView.setVisibility(View.VISIBLE);
            no_data_layout.setVisibility(View.GONE);
            // clear plus addAll replaces the contents without breaking the adapter's reference to
            // datas.
            datas.clear();
            datas.addAll(data);
            adapter.notifyDataSetChanged();
        }else {
            recyclerView.setVisibility(View.GONE);
            no_data_layout.setVisibility(View.VISIBLE);
        }
    }
}
