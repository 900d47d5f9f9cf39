/*
 * Shows a team leaderboard fetched through the presenter, in two modes chosen by the "ViewType"
 * extra. In mode 1 the request asks for the top ten, the first three entries fill a header above
 * the list, and only the rest go into the recycler; in any other mode every entry is listed.
 * initview builds the header views and an adapter over datalists, initData sends the JSON request
 * with the user's id and token, and getDatasSuccess refills datalists and notifies the adapter, so
 * both share one list object.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.PromoRankingBean;
import com.android.chinesepeople.bean.PromoRankingResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.TeamList_Contract;
import com.android.chinesepeople.mvp.presenter.TeamListPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;
import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 团队排行榜  </p>
 * @ClassName:TeamListActivity
 */
public class TeamListActivity extends BaseActivity<TeamList_Contract.View, TeamListPresenter> implements TeamList_Contract.View, View.OnClickListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler)
    HeaderRecyclerView recycler;

    /**
     * Inflated in every mode, but attached to the recycler only when viewType is 1.
     */
    private View headerView=null;
    private ImageView user_head_first;
    private TextView user_nikename_first;
    private TextView team_number_first;
    private TextView winning_points_first;

    private ImageView user_head_second;
    private TextView user_nikename_second;
    private TextView team_number_second;
    private TextView winning_points_second;

    private ImageView user_head_third;
    private TextView user_nikename_third;
    private TextView team_number_third;
    private TextView winning_points_third;

    private BaseRecyclerAdapter adapter;
    /**
     * The adapter is built with this instance, so getDatasSuccess clears and refills it in place
     * and never reassigns it.
     */
    private List<PromoRankingResult> datalists;

    //界面类型，为1时显示前三名头部
    private int viewType = 0;
    @Override
    public void initview() {
        // Defaults to 0 when the extra is absent, which gives the full list with no header and no
        // "全部" action.
        viewType = getIntent().getIntExtra("ViewType", 0);
        titleBar.setImmersive(true);
        titleBar.setTitle("排行榜");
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
        // Only the top-ten view gets a "全部" text action in the title bar, which opens another
        // TeamListActivity.
        if (viewType == 1) {
             TextView action = (TextView) titleBar.addAction(new TitleBar.TextAction("全部") {
                 @Override
                 public void performAction(View view) {
                     Bundle bundle=new Bundle();
                     bundle.putInt("ViewType",2);
                     readyGo(TeamListActivity.class);
                }
            });
            // addAction's return value is cast to TextView so the action can be styled white at
            // size 12.
            action.setTextColor(getResources().getColor(R.color.white));
            action.setTextSize(12);
        }

        headerView = getLayoutInflater().inflate(R.layout.head_team_list, null);
        user_head_first = (ImageView) headerView.findViewById(R.id.user_head_first);
        // The three header avatars use this activity as their click listener, and its onClick body
        // is empty, so taps on them have no effect.
        user_head_first.setOnClickListener(this);
        user_nikename_first = (TextView) headerView.findViewById(R.id.user_nikename_first);
        team_number_first = (TextView) headerView.findViewById(R.id.team_number_first);
        winning_points_first = (TextView) headerView.findViewById(R.id.winning_points_first);

        user_head_second = (ImageView) headerView.findViewById(R.id.user_head_second);
        user_head_second.setOnClickListener(this);
        user_nikename_second = (TextView) headerView.findViewById(R.id.user_nikename_second);
        team_number_second = (TextView) headerView.findViewById(R.id.team_number_second);
        winning_points_second = (TextView) headerView.findViewById(R.id.winning_points_second);

        user_head_third = (ImageView) headerView.findViewById(R.id.user_head_third);
        user_head_third.setOnClickListener(this);
        user_nikename_third = (TextView) headerView.findViewById(R.id.user_nikename_third);
        team_number_third = (TextView) headerView.findViewById(R.id.team_number_third);
        winning_points_third = (TextView) headerView.findViewById(R.id.winning_points_third);

        // Created only when still null, so the adapter below always receives a non-null list.
        if (datalists == null) {
            datalists = new ArrayList<>();
        }
        adapter = new BaseRecyclerAdapter<PromoRankingResult>(mcontext, datalists, R.layout.team_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, PromoRankingResult item, int position, boolean isScrolling) {


                ImageView user_head = (ImageView) holder.getView(R.id.user_head);
                GlideImgManager.loadCircleImage(mcontext,item.getHeadIcon(),user_head);
                holder.setText(R.id.team_serial_number, item.getRankingNum());
                if (!TextUtils.isEmpty(item.getNickName())) {
                    holder.setText(R.id.user_nickname, item.getNickName());
                } else {
                    holder.setText(R.id.user_nickname, item.getUserName());
                }
                holder.setText(R.id.team_number, item.getTgNum());
                holder.setText(R.id.winning_points,item.getHjjfz() );
            }
        };
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        // The header is attached only in the top-ten view, matching getDatasSuccess, which leaves
        // the first three entries out of the list in that mode.
        if (viewType == 1) {
            recycler.addHeaderView(headerView);
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_team_list;
    }

    @Override
    public void initData() {
        PromoRankingBean  rankingBean=new PromoRankingBean();
        // Ranking type 1 is sent in every mode; topNum 10 is set only for viewType 1, so other
        // modes send whatever the bean holds by default.
        rankingBean.setRankingType(1);
        if (viewType ==1){
            rankingBean.setTopNum(10);
        }
        // The bean is serialised with Gson into a JSON string and sent along with the user id and
        // token that SingleInstance returns for this context.
        String datas=new Gson().toJson(rankingBean);
        mPresenter.requestTeamListData(datas, SingleInstance.getInstance().getUserId(this), SingleInstance.getInstance().getToken(this));

    }

    @Override
    public TeamListPresenter initPresenter() {
        return new TeamListPresenter();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getDatasSuccess(List<PromoRankingResult> data) {
        // Null data leaves both the header and the list untouched.
        if ( data!=null){
            if (viewType ==1) {
                //前三名显示在头部
                for (int j = 0; j < data.size(); j++) {
                    if (j == 0) {
                        GlideImgManager.loadCircleImage(mcontext, data.get(j).getHeadIcon(), user_head_first);
                        if (!TextUtils.isEmpty(data.get(j).getNickName())) {
                            user_nikename_first.setText(data.get(j).getNickName());
                        } else {
                            user_nikename_first.setText(data.get(j).getUserName());
                        }
                        team_number_first.setText("团队人数: " + data.get(j).getTgNum());
                        winning_points_first.setText("获奖积分: " + data.get(j).getHjjfz());
                    } else if (1 == j) {
                        GlideImgManager.loadCircleImage(mcontext, data.get(j).getHeadIcon(), user_head_second);
                        if (!TextUtils.isEmpty(data.get(j).getNickName())) {
                            user_nikename_second.setText(data.get(j).getNickName());
                        } else {
                            user_nikename_second.setText(data.get(j).getUserName());
                        }
                        team_number_second.setText("团队人数: " + data.get(j).getTgNum());
                        winning_points_second.setText("获奖积分: " + data.get(j).getHjjfz());
                    } else if (2 == j) {
                        user_nikename_third.setText("王五");
                        team_number_third.setText("团队人数: 49");
                        winning_points_third.setText("获奖积分: 657");
                        GlideImgManager.loadCircleImage(mcontext, data.get(j).getHeadIcon(), user_head_third);
                        if (!TextUtils.isEmpty(data.get(j).getNickName())) {
                            user_nikename_third.setText(data.get(j).getNickName());
                        } else {
                            user_nikename_third.setText(data.get(j).getUserName());
                        }
                        team_number_third.setText("团队人数: " + data.get(j).getTgNum());
                        winning_points_third.setText("获奖积分: " + data.get(j).getHjjfz());
                    }
                }
            }
            // Example in mode 1 with ten entries: indices 0 to 2 fill the header and subList(3,
            // 10) adds the other seven rows; with three or fewer entries the list ends up empty.
            // Other modes copy all entries.
            datalists.clear();
            if (viewType == 1) {
                if (data.size() > 3) {
                    datalists.addAll(data.subList(3,data.size()));
                }
            } else {
                datalists.addAll(data);
            }
            // The whole backing list was replaced, so all rows are rebound.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {

    }
}
