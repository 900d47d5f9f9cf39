/*
 * Shows one vote topic: the topic id and title come from the launching intent, the presenter is
 * asked for the topic details, and ThemeDetails fills the header text, the stage time range, the
 * two action buttons and a recycler of entries. Entry taps open candidate or work detail screens.
 * The adapter's per-entry actions either send an authoritative vote with a typed or preset count,
 * cast an ordinary vote (directly or through a proxy chooser built in proxyersuccess), or open the
 * report screen. The two buttons cover topic management, enrolling to vote and applying to
 * compete, through a password popup or an authentication screen when the topic's flags ask for
 * them. The handlers share the fields vote, workListBeanList and userInfo, which the details
 * response and initview fill in.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.adapter.ThemeWorksAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.Pro;
import com.android.chinesepeople.bean.Proxyer;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.ThemeDetailsBean;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.Vote;
import com.android.chinesepeople.bean.WorkListBean;
import com.android.chinesepeople.mvp.contract.ProjectList_Contract;
import com.android.chinesepeople.mvp.presenter.ProjectListPresenter;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the MVP view of ProjectList_Contract: initPresenter supplies the presenter, requests go
 * through the inherited mPresenter, and results come back through the overridden callbacks below;
 * its own onClick only closes popWindow.
 */
public class ProjectListActivity extends BaseActivity<ProjectList_Contract.View, ProjectListPresenter> implements ProjectList_Contract.View, View.OnClickListener {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.theme_intro)
    TextView theme_intro;
    @BindView(R.id.vote_time_view)
    View vote_time_view;
    @BindView(R.id.vote_time_text)
    TextView vote_time_text;
    @BindView(R.id.vote_time)
    TextView vote_time;
    @BindView(R.id.vote_works_recycler)
    RecyclerView vote_works_recycler;
    @BindView(R.id.works_list_layout)
    RelativeLayout works_list_layout;
    @BindView(R.id.content_container)
    LinearLayout content_container;
    @BindView(R.id.ask_enroll)
    TextView ask_enroll;
    @BindView(R.id.ask_competition)
    TextView ask_competition;

    /**
     * Topic id read from the intent extras; it goes with the details, enrolment, competition and
     * proxy requests and into every bundle this screen builds for another activity.
     */
    private String voteId;
    /**
     * May be absent from the extras; initview then shows a default title instead.
     */
    private String voteTitle;
    /**
     * Null until the first details response and replaced by each later one; button labels, item
     * span size and the choice of voting flow are all read from it at the moment they run.
     */
    private Vote vote;
    /**
     * Adapter positions are used as indexes into workListBeanList, so both must keep the same item
     * order; ThemeDetails fills both from the same getItemList() result.
     */
    private ThemeWorksAdapter adapter;
    /**
     * The same list instance given to the adapter constructor; ThemeDetails clears and refills it
     * in place instead of replacing it.
     */
    private List<WorkListBean> workListBeanList=new ArrayList<>();
    /**
     * Holds whichever popup was opened last for authoritative voting or topic management, so the
     * buttons inside it and onClick can close it.
     */
    private CustomPopWindow popWindow;
    /**
     * Logged-in user taken once in initview; its id and token go with every vote request.
     */
    private UserInfo userInfo;
    /**
     * Password popup opened by inputPassword; its confirm and cancel buttons close it.
     */
    private CustomPopWindow passPopWindow;
    /**
     * Proxy chooser opened by proxyersuccess; choosing a row closes it.
     */
    private CustomPopWindow proxyWindow;

    @Override
    public int initContentView() {
        return R.layout.activity_vote_item_detail;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        // The launching intent must carry an extras bundle, or getExtras() returns null and this
        // line throws.
        voteId=getIntent().getExtras().getString("voteId");
        voteTitle=getIntent().getExtras().getString("voteTitle");
        // A missing title falls back to the default topic-details label.
        titleBar.setTitle(voteTitle==null?"主题详情":voteTitle);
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
        userInfo= SingleInstance.getInstance().getUser();
        // The list neither takes focus nor runs its own nested scrolling, and setHasFixedSize
        // tells RecyclerView that content changes do not alter the view's own size.
        vote_works_recycler.setFocusable(false);
        vote_works_recycler.setHasFixedSize(true);
        vote_works_recycler.setNestedScrollingEnabled(false);
        // Two-column grid whose span lookup reads vote at layout time: type 4 gives span 2, one
        // item per full row; any other type, or no vote yet, gives span 1, two items per row.
        GridLayoutManager gridManager=new GridLayoutManager(mcontext,2);
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (vote!=null&&vote.getVoteType() == 4) {
                    return 2;
                }
                return 1;
            }
        });
        vote_works_recycler.setLayoutManager(gridManager);
        adapter=new ThemeWorksAdapter(mcontext,workListBeanList,true);
        vote_works_recycler.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Starts the details request; the answer arrives in ThemeDetails, which builds the rest of
        // the screen.
        mPresenter.requestThemeDetails(voteId);
    }

    @Override
    public ProjectListPresenter initPresenter() {
        return new ProjectListPresenter();
    }

    /**
     * Applies one details response: stores the vote, refills the item list, picks button labels
     * and clickability by role and stage, fills the time range and adapter data, then attaches the
     * item listener.
     */
    @Override
    public void ThemeDetails(ThemeDetailsBean bean) {
        vote=bean.getVoteDetail();
        // Clearing first keeps a repeated response from duplicating items; getItemList() must not
        // be null, since ArrayList.addAll throws on a null collection.
        workListBeanList.clear();
        workListBeanList.addAll(bean.getItemList());
        // Without a vote only the list changes; labels, time range and adapter settings keep
        // whatever they showed before.
        if(vote!=null){
            theme_intro.setText(TextUtils.isEmpty(vote.getRemark())?"":vote.getRemark());
            // The topic master gets the management entry on the first button, and the upload entry
            // on the second only in state 1; the other stages hide it.
            if (vote.getMaster() == 1) {
                ask_enroll.setVisibility(View.VISIBLE);
                ask_enroll.setText("主题管理");
                ask_enroll.setClickable(true);

                if (vote.getVoteState() == 1) {
                    ask_competition.setVisibility(View.VISIBLE);
                    ask_competition.setText("上传票选标的");
                    ask_competition.setClickable(true);
                } else {
                    ask_competition.setVisibility(View.GONE);
                }

            } else {
                // Non-masters get a stage label and button states chosen by vote state; a state
                // outside 1 to 6 leaves every label as it was.
                if (vote.getVoteState() == 1) {
                    vote_time_text.setText("准备时间");

                    ask_enroll.setVisibility(View.VISIBLE);

                    ask_competition.setVisibility(View.VISIBLE);

                    // Poll 1 means voting needs enrolment, since the other branch shows the
                    // no-enrolment-needed label. User poll states 0 and 2 stay clickable so the
                    // user can apply or re-apply, states 1 and 3 do not, and any other value keeps
                    // the previous text.
                    if (vote.getPoll() == 1) {
                        if (vote.getUserPollState() == 0) {
                            ask_enroll.setText("投票申请");
                            ask_enroll.setClickable(true);
                        } else if (vote.getUserPollState() == 1) {
                            ask_enroll.setText("投票申请通过");
                            ask_enroll.setClickable(false);
                        } else if (vote.getUserPollState() == 2) {
                            ask_enroll.setText("投票申请被拒");
                            ask_enroll.setClickable(true);
                        } else if (vote.getUserPollState() == 3) {
                            ask_enroll.setText("投票申请审核中");
                            ask_enroll.setClickable(false);
                        }
                    }
                    else
                    {
                        ask_enroll.setText("投票无需报名");
                        ask_enroll.setClickable(false);
                    }

                    // Same scheme for competing. Approved state 1 turns the button into the upload
                    // label, which click() later detects by its text to open the upload screen.
                    if (vote.getUploading() == 1) {
                        if (vote.getUserUploadState() == 0) {
                            ask_competition.setText("参赛申请");
                            ask_competition.setClickable(true);
                        } else if (vote.getUserUploadState() == 1) {
                            ask_competition.setText("上传票选标的");
                            ask_competition.setClickable(true);
                        } else if (vote.getUserUploadState() == 2) {
                            ask_competition.setText("参赛申请被拒");
                            ask_competition.setClickable(true);
                        } else if (vote.getUserUploadState() == 3) {
                            ask_competition.setText("参赛申请审核中");
                            ask_competition.setClickable(false);
                        }
                    } else {
                        ask_competition.setText("参赛不开放");
                        ask_competition.setClickable(false);
                    }

                } else if (vote.getVoteState() == 2) {
                    vote_time_text.setText("投票时间");

                    ask_enroll.setVisibility(View.VISIBLE);

                    ask_competition.setVisibility(View.GONE);

                    if (vote.getUserPollState() == 1) {
                        ask_enroll.setText("请您投票");
                    } else {
                        ask_enroll.setText("无法投票");
                    }
                    ask_enroll.setClickable(false);

                } else if (vote.getVoteState() == 5) {
                    vote_time_text.setText("权威投票时间");

                    if (vote.getJudgeRight() == 1) {
                        ask_enroll.setText("请您投票");
                    } else {
                        ask_enroll.setText("无法投票");
                    }
                    ask_enroll.setClickable(false);
                } else if (vote.getVoteState() == 3) {
                    vote_time_text.setText("公示时间");

                    ask_enroll.setVisibility(View.VISIBLE);

                    ask_competition.setVisibility(View.GONE);

                    ask_enroll.setText("请您检举结果");
                    ask_enroll.setClickable(false);
                } else if (vote.getVoteState() == 4) {
                    vote_time_text.setText("展示时间");

                    ask_enroll.setVisibility(View.VISIBLE);
                    ask_competition.setVisibility(View.GONE);
                    ask_enroll.setText("最终结果如下");

                    ask_enroll.setClickable(false);
                } else if (vote.getVoteState() == 6) {
                    vote_time_text.setText("项目阶段");

                    ask_enroll.setVisibility(View.GONE);
                    ask_competition.setVisibility(View.GONE);

                    ask_enroll.setClickable(false);
                }
            }

            // Begin and end times are joined with a long dash; string concatenation turns a null
            // time into the text null.
            vote_time.setText(vote.getCurrentBeginTime()+"——"+vote.getCurrentEndTime());
            // Candidates (vote types 1 and 2) show as person rows, works as a grid (3) or a list (4).
            adapter.setShowtype(vote.getVoteType()!=4);
            // The second argument is 2 for vote types up to 2 and 1 otherwise, so type 3 gives 1;
            // vote state and judge right go through unchanged, with a fixed 0 last.
            adapter.setData(bean.getItemList(),vote.getVoteType()<=2?2:1,vote.getVoteState(),vote.getJudgeRight(),0);
        }

        // Set again on every response. The handlers read vote and workListBeanList only when
        // tapped, so they use the latest data.
        adapter.setOnItemClickListener(new ThemeWorksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    // Types 1 and 2 open the candidate screen; types 3 and 4 open the work detail
                    // screen, which also gets the type under "type"; other types ignore the tap.
                    if (vote.getVoteType()==1||vote.getVoteType()==2){
                        Bundle bundle=new Bundle();
                        bundle.putString("id",workListBeanList.get(position).getId());
                        bundle.putString("voteId",voteId);
                        bundle.putSerializable("vote",vote);
                        bundle.putInt("voteType",vote.getVoteType());
                        // WorkListBean must implement Serializable, or this cast throws
                        // ClassCastException.
                        bundle.putSerializable("item",(Serializable) workListBeanList.get(position));
                        readyGo(CandidateActivity.class,bundle);
                    }
                    else if (vote.getVoteType()==3||vote.getVoteType()==4){
                        Bundle bundle=new Bundle();
                        bundle.putString("id",workListBeanList.get(position).getId());
                        bundle.putString("voteId",voteId);
                        bundle.putInt("type",vote.getVoteType());
                        bundle.putSerializable("vote",vote);
                        bundle.putInt("voteType",vote.getVoteType());
                        bundle.putSerializable("item",(Serializable) workListBeanList.get(position));
                        readyGo(VoteWorkDetailActivity.class,bundle);
                    }
            }

            @Override
            public void votelinearClick(View view,  final int position, String action) {
               if (action.equals("权威投票")){
                    //填数量
                    if (vote.getJudgePollType()==1){
                        final View popView= LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout,null);
                        ((TextView)popView.findViewById(R.id.title)).setText("请输入票数");
                        ((TextView)popView.findViewById(R.id.describe)).setText("请输入1-10之间的数字");
                        final EditText password=popView.findViewById(R.id.pass);
                        password.setHint("请输入票数");
                        TextView comfirm=popView.findViewById(R.id.comfirm);
                        comfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empty, non-numeric or out-of-range input returns with the popup
                                // still open so it can be corrected: "12" is dropped, while "7" is
                                // sent as num 7.
                                String str=password.getText().toString();
                                if (str.equals("")){
                                    return;
                                }
                                int num;
                                try {
                                    num=Integer.parseInt(str);
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                if (num<1||num>10){
                                    return;
                                }
                                // Body is {"itemId", "num"}; a JSONException is only printed, and
                                // the request is still sent with whatever was put.
                                JSONObject jsonObject=new JSONObject();
                                try {
                                    jsonObject.put("itemId",workListBeanList.get(position).getId());
                                    jsonObject.put("num",num);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The outcome arrives in quanweiSuccess or quanweierror, which
                                // only toast.
                                mPresenter.quanweiVote(jsonObject.toString(),userInfo.getUserId(),userInfo.getToken());
                                popWindow.dissmiss();
                            }
                        });

                        TextView cancel=popView.findViewById(R.id.cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popWindow.dissmiss();
                            }
                        });

                        // Stored in popWindow before any click can happen, so the confirm and
                        // cancel closures above close this popup and not an older one.
                        popWindow=new CustomPopWindow.PopupWindowBuilder(mcontext).setView(popView)
                                .enableBackgroundDark(true)
                                .setBgDarkAlpha(0.7f) //控制亮度
                                .setOutsideTouchable(true)
                                .size((int)getResources().getDimension(R.dimen.dp_270),(int)getResources().getDimension(R.dimen.dp_178))
                                .create()
                                .showAtLocation(content_container, Gravity.CENTER,0,0);
                    }
                    //固定票数
                    else if (vote.getJudgePollType()==2){
                        View popView= LayoutInflater.from(mcontext).inflate(R.layout.vote_class_dialog,null);
                        TextView public_class1=popView.findViewById(R.id.class1);
                        // Each of the five labels shows one preset count from the vote, and
                        // tapping a label sends exactly that count for this entry.
                        public_class1.setText(String.valueOf(vote.getClass1Num()));
                        TextView public_class2=popView.findViewById(R.id.class2);
                        public_class2.setText(String.valueOf(vote.getClass2Num()));
                        TextView public_class3=popView.findViewById(R.id.class3);
                        public_class3.setText(String.valueOf(vote.getClass3Num()));
                        TextView public_class4=popView.findViewById(R.id.class4);
                        public_class4.setText(String.valueOf(vote.getClass4Num()));
                        TextView public_class5=popView.findViewById(R.id.class5);
                        public_class5.setText(String.valueOf(vote.getClass5Num()));

                        public_class1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JSONObject jsonObject=new JSONObject();
                                try {
                                    jsonObject.put("itemId",workListBeanList.get(position).getId());
                                    jsonObject.put("num",vote.getClass1Num());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                mPresenter.quanweiVote(jsonObject.toString(),userInfo.getUserId(),userInfo.getToken());
                                popWindow.dissmiss();
                            }
                        });
                        public_class2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JSONObject jsonObject=new JSONObject();
                                try {
                                    jsonObject.put("itemId",workListBeanList.get(position).getId());
                                    jsonObject.put("num",vote.getClass2Num());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                mPresenter.quanweiVote(jsonObject.toString(),userInfo.getUserId(),userInfo.getToken());
                                popWindow.dissmiss();
                            }
                        });

                        public_class3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JSONObject jsonObject=new JSONObject();
                                try {
                                    jsonObject.put("itemId",workListBeanList.get(position).getId());
                                    jsonObject.put("num",vote.getClass3Num());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                mPresenter.quanweiVote(jsonObject.toString(),userInfo.getUserId(),userInfo.getToken());
                                popWindow.dissmiss();
                            }
                        });
                        public_class4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JSONObject jsonObject=new JSONObject();
                                try {
                                    jsonObject.put("itemId",workListBeanList.get(position).getId());
                                    jsonObject.put("num",vote.getClass4Num());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                mPresenter.quanweiVote(jsonObject.toString(),userInfo.getUserId(),userInfo.getToken());
                                popWindow.dissmiss();
                            }
                        });
                        public_class5.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JSONObject jsonObject=new JSONObject();
                                try {
                                    jsonObject.put("itemId",workListBeanList.get(position).getId());
                                    jsonObject.put("num",vote.getClass5Num());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                mPresenter.quanweiVote(jsonObject.toString(),userInfo.getUserId(),userInfo.getToken());
                                popWindow.dissmiss();
                            }
                        });

                        // The preset picker opens as a full-width bottom sheet over the content.
                        popWindow=new CustomPopWindow.PopupWindowBuilder(mcontext).setView(popView)
                                .enableBackgroundDark(true)
                                .setBgDarkAlpha(0.7f) //控制亮度
                                .setOutsideTouchable(true)
                                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                                .create().showAtLocation(content_container, Gravity.BOTTOM,0,0);
                    }

               }
               else if (action.equals("投票")){
                   // The master, or any user on a topic with proxy 0, votes as themselves right
                   // away; otherwise the presenter fetches proxies and the flow continues in
                   // proxyersuccess with the same position.
                   if (vote.getMaster()==1||vote.getProxy()==0){
                       JSONObject jsonObject=new JSONObject();
                       try {
                           // The body's userId names whose vote is cast, which proxyersuccess may
                           // set to a proxied user; the separate id and token arguments are always
                           // the logged-in user's.
                           jsonObject.put("userId",userInfo.getUserId());
                           jsonObject.put("itemId",workListBeanList.get(position).getId());
                       } catch (JSONException e) {
                           e.printStackTrace();
                       }
                       mPresenter.Vote(jsonObject.toString(),userInfo.getUserId(),userInfo.getToken());
                   }
                   else
                   {
                       mPresenter.requestProxyers(voteId,userInfo.getUserId(),userInfo.getToken(),position);
                   }
               }
               else if (action.equals("检举")){
                   // Opens the report screen for this entry with its id, the topic id, the vote
                   // type and the entry itself.
                   Bundle bundle=new Bundle();
                   bundle.putString("id",workListBeanList.get(position).getId());
                   bundle.putString("voteId",voteId);
                   bundle.putInt("voteType",vote.getVoteType());
                   bundle.putSerializable("item",(Serializable) workListBeanList.get(position));
                   readyGo(DoAccusateActivity.class,bundle);
               }
            }
        });
    }

    @Override
    public void detaleSuccess(String message,String errmsg) {
        // message must be non-null. The exact deletion-success text shows message itself; anything
        // else shows errmsg instead.
        if(message.equals("删除成功")){
            showToast(message);
        }
        else
        {
            showToast(errmsg);
        }
    }

    @Override
    public void undercarriageSuccess(String message,String errmsg) {
        // Same test against the same deletion-success text as detaleSuccess, with message shown on
        // a match and errmsg otherwise.
        if(message.equals("删除成功")){
            showToast(message);
        }
        else
        {
            showToast(errmsg);
        }
    }

    @Override
    public void enrollSuccess(String message) {
        // This and the following result callbacks only toast the server message; none of them
        // refresh the details or the list.
        showToast(message);
    }

    @Override
    public void competitonSuccess(String message) {
        showToast(message);
    }

    @Override
    public void quanweiSuccess(String message) {
        showToast(message);
    }

    @Override
    public void quanweierror(String message) {
        showToast(message);
    }

    @Override
    public void voteSuccess(String message) {
        showToast(message);
    }

    @Override
    public void voteError(String message) {
        showToast(message);
    }

    @Override
    public void proxyersuccess(final Proxyer proxyer, final int pos) {
        LogUtils.i(pos+"");
        if (proxyer!=null){
            // With no proxy list, or an empty one, the chooser is skipped and the else branch
            // votes as self.
            if (proxyer.getProxy()!=null&&proxyer.getProxy().size()>0){
                List<Pro> proxy=proxyer.getProxy();
                View dialogProxyer= LayoutInflater.from(mcontext).inflate(R.layout.vote_proxyer_dialog,null);
                RecyclerView recycler=dialogProxyer.findViewById(R.id.recycler);
                recycler.setFocusable(false);
                recycler.setHasFixedSize(true);
                recycler.setNestedScrollingEnabled(false);
                recycler.setLayoutManager(new LinearLayoutManager(mcontext));
                recycler.addItemDecoration(new DividerItemDecoration(mcontext,LinearLayoutManager.VERTICAL));
                // Inserting the self row at index 0 puts the user first, ahead of the proxies, but
                // only while they still have votes left.
                if (proxyer.getRestNum()>0) {
                    Pro pro=new Pro();
                    pro.setName("本人");
                    pro.setRestPollNum(proxyer.getRestNum());
                    pro.setUserId(userInfo.getUserId());
                    proxy.add(0,pro);
                }
                // Each row shows the name followed by that person's remaining vote count.
                BaseRecyclerAdapter<Pro> adapter=new BaseRecyclerAdapter<Pro>(mcontext,proxyer.getProxy(),R.layout.vote_proxyer_item_layout) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, Pro item, int position,boolean isScrolling) {
                        holder.setText(R.id.name,item.getName()+"(可投"+item.getRestPollNum()+"票)");
                    }
                };
                recycler.setAdapter(adapter);

                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // Rows with no votes left ignore taps and keep the chooser open.
                        if (proxyer.getProxy().get(position).getRestPollNum()==0){
                            return;
                        }

                        JSONObject jsonObject=new JSONObject();
                        try {
                            // Vote is cast for the chosen row's user on the entry at pos, which
                            // was captured when the chooser opened.
                            jsonObject.put("userId",proxyer.getProxy().get(position).getUserId());
                            jsonObject.put("itemId",workListBeanList.get(pos).getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresenter.Vote(jsonObject.toString(),userInfo.getUserId(),userInfo.getToken());
                        proxyWindow.dissmiss();
                    }
                });

                // Bottom sheet anchored to the content area, with its own field proxyWindow so it
                // does not replace popWindow.
                proxyWindow=new CustomPopWindow.PopupWindowBuilder(ProjectListActivity.this).setView(dialogProxyer)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f) //控制亮度
                        .setOutsideTouchable(true)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create().showAtLocation(content_container, Gravity.BOTTOM,0,0);
            }
            else
            {
                // With no proxies, the user votes directly while they have votes left; otherwise
                // only a no-votes toast appears.
                if (proxyer.getRestNum()>0){
                    JSONObject jsonObject=new JSONObject();
                    try {
                        jsonObject.put("userId",userInfo.getUserId());
                        jsonObject.put("itemId",workListBeanList.get(pos).getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.Vote(jsonObject.toString(),userInfo.getUserId(),userInfo.getToken());
                }else {
                    showToast("无票可投");
                }
            }
        }
    }

    @OnClick({R.id.ask_enroll,R.id.ask_competition})
    public void click(View v){
        // ButterKnife binds this to both buttons; the view id picks the branch.
        switch (v.getId()){
            case R.id.ask_enroll:// 点击事件 申请
                // The master gets the management popup; its view goes through handlePop and is
                // shown as a full-width bottom popup anchored to the button.
                if (vote!=null&&vote.getMaster()==1){
                    View popView=LayoutInflater.from(mcontext).inflate(R.layout.manager_published_vote_popwindow,null);
                     handlePop(popView);
                    popWindow=new CustomPopWindow.PopupWindowBuilder(mcontext).setView(popView)
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.7f) //控制亮度
                            .setOutsideTouchable(true)
                            .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                            .create()
                            .showAtLocation(ask_enroll, Gravity.BOTTOM,0,0);
                }
                else {
                    // Password flag 0 with id-auth flag 0 enrols at once with an empty password;
                    // id auth alone opens the authentication screen with askType 1. Every other
                    // case, including no vote yet, opens the password popup.
                    if (vote!=null&&vote.getPollPassword()==0){
                        if (vote.getPollIdAuthc()==0){
                            mPresenter.askEnroll(voteId,"");
                        }
                        else
                        {
                            Bundle bundle=new Bundle();
                            bundle.putInt("askType",1);
                            bundle.putString("voteId",voteId);
                            bundle.putString("password","");
                            readyGo(ComOrVoteAuthenticActivity .class,bundle);
                        }
                    }
                    else
                    {
                        inputPassword(ask_enroll,1);
                    }
                }
                break;
            case R.id.ask_competition:// 点击事件 申请
                // The branch is chosen by the button's text, which ThemeDetails sets for the
                // master in state 1 or a member whose upload was approved; the upload screen opens
                // for a result with request code 200.
                if (ask_competition.getText().toString().equals("上传票选标的")){
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",vote.getVoteType());
                    bundle.putString("voteId",voteId);
                    readyGoForResult(AddWorksOrPersonActivity.class,200,bundle);
                }
                else {
                    // Mirrors the enrolment path with the upload flags and askType 2.
                    if (vote!=null&&vote.getUploadPassword()==0){
                        if (vote.getUploadIdAuthc()==0){
                            mPresenter.askCompetition(voteId,"");
                        }
                        else
                        {
                            Bundle bundle=new Bundle();
                            bundle.putInt("askType",2);
                            bundle.putString("voteId",voteId);
                            bundle.putString("password","");
                            readyGo(ComOrVoteAuthenticActivity .class,bundle);
                        }
                    }
                    else
                    {
                       inputPassword(ask_competition,2);
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Closes whichever popup popWindow currently holds.
        popWindow.dissmiss();
    }

    /**
     * type 1 is the voting enrolment and 2 the competition application. The trimmed password
     * either goes straight to the presenter or, when id auth is required, to the authentication
     * screen opened for result with code 100.
     */
    public void inputPassword(TextView anchor, final int type){
        View popView=LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout,null);
        ((TextView)popView.findViewById(R.id.title)).setText("请输入密码");
        ((TextView)popView.findViewById(R.id.describe)).setText("报名需要密码，请输入正确的密码");
        final EditText password=popView.findViewById(R.id.pass);
        password.setHint("请输入密码");
        TextView comfirm=popView.findViewById(R.id.comfirm);
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==1){
                    // Without braces only the askEnroll call belongs to this if; the else opens
                    // the authentication screen.
                    if (vote.getPollIdAuthc()==0)
                    mPresenter.askEnroll(voteId,password.getText().toString().trim());
                    else {
                        Bundle bundle=new Bundle();
                        bundle.putInt("askType",1);
                        bundle.putString("voteId",voteId);
                        bundle.putString("password",password.getText().toString().trim());
                        readyGoForResult(ComOrVoteAuthenticActivity .class,100,bundle);
                    }
                }
                else
                {
                    if (vote.getUploadIdAuthc()==0){
                        mPresenter.askCompetition(voteId,password.getText().toString().trim());
                    }
                    else
                    {
                        Bundle bundle=new Bundle();
                        bundle.putInt("askType",2);
                        bundle.putString("voteId",voteId);
                        bundle.putString("password",password.getText().toString().trim());
                        readyGoForResult(ComOrVoteAuthenticActivity .class,100,bundle);
                    }
                }

                // Closed after either path, whether a request was sent or a screen opened.
                passPopWindow.dissmiss();

            }
        });

        TextView cancel=popView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passPopWindow.dissmiss();
            }
        });

        // Centred over the button that asked for it, with the same fixed size as the authoritative
        // count popup.
        passPopWindow=new CustomPopWindow.PopupWindowBuilder(this).setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) //控制亮度
                .setOutsideTouchable(true)
                .size((int)getResources().getDimension(R.dimen.dp_270),(int)getResources().getDimension(R.dimen.dp_178))
                .create()
                .showAtLocation(anchor, Gravity.CENTER,0,0);
    }


    /**
     * Has an empty body, so the management popup is shown just as inflated.
     */
    public void handlePop(View v) {

    }
}
