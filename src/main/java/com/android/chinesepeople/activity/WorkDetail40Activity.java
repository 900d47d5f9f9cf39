/*
 * Shows one voting activity's details and its list of entries, loaded through the presenter with
 * the vote id taken from the intent extras. requestSuccess stores the returned Work40Detail in
 * workBean and decides titles, list layout, adapter mode and the upload button's visibility from
 * the vote state, vote type, master, prepare and conclusion flags. Most click handlers read
 * workBean, so they rely on a successful load having happened first. Votes go to the presenter
 * either as a single vote or as a counted vote chosen in a popup, and the success callbacks add
 * the counted amount to the entry locally and redraw that row. An EventBus subscription reloads
 * the data whenever a "投票成功" message arrives.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.ThemeWorksAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.Work40Detail;
import com.android.chinesepeople.bean.WorkBean40;
import com.android.chinesepeople.bean.WorkListBean;
import com.android.chinesepeople.mvp.contract.WorkDetail40_Contract;
import com.android.chinesepeople.mvp.presenter.WorkDetail40Presenter;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.FoldTextView;
import com.android.chinesepeople.weight.TitleBar;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkDetail40Activity extends BaseActivity<WorkDetail40_Contract.View, WorkDetail40Presenter> implements WorkDetail40_Contract.View {

    @BindView(R.id.scrollView)
    NestedScrollView mscrollView;

    @BindView(R.id.actitity_title)
    TextView actitityTitle;


    @BindView(R.id.workRecycler)
    RecyclerView workRecycler;

    @BindView(R.id.change_show_img)
    ImageView change_show_img;

    @BindView(R.id.work_title)
    TextView work_title;
    @BindView(R.id.titlebar)
    TitleBar titleBar;

    /**
     * Tracks the current list mode: true means two grid columns, false means one column. It is
     * mirrored in change_show_img's tag and passed to the adapter.
     */
    private boolean showtype = true;

    /**
     * Always a GridLayoutManager (set in initview); it is kept as the base type and cast back
     * wherever the span count changes.
     */
    private RecyclerView.LayoutManager manager;
    private ThemeWorksAdapter adapter;
    private List<WorkListBean> listBeans = new ArrayList<>();
    /**
     * Read from the intent extras in initview; initData refuses to request when it is null or
     * empty.
     */
    private String voteId;

    @BindView(R.id.upload_btn)
    Button upload_btn;

    /**
     * The settings action in the title bar; it starts out invisible and only requestSuccess shows
     * it, when the current user is the master.
     */
    private ImageView addAction;

    @BindView(R.id.linearContainer)
    LinearLayout linearContainer;

    /**
     * Holds whichever counted-vote popup was opened last, so confirm, cancel and ViewClick all
     * dismiss that same window.
     */
    private CustomPopWindow popWindow;
    /**
     * Null until requestSuccess runs; the settings popup, the upload and copy buttons and the
     * counted-vote popups all dereference it.
     */
    private Work40Detail workBean;
    @BindView(R.id.activity_intro)
    FoldTextView activityIntro;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.host_unit)
    TextView hostUnit;
    @BindView(R.id.actitity_bh)
    TextView actitity_bh;
    @BindView(R.id.actitity_bh_linear)
    LinearLayout actitity_bh_linear;
    /**
     * Holds the settings popup built in the title-bar action, which handSettingPop's listeners
     * dismiss after navigating.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Taken from the SingleInstance singleton in initview; its user id and token are sent with
     * every presenter request.
     */
    private UserInfo userInfo;

    @Override
    public int initContentView() {
        return R.layout.activity_work_detail40;
    }

    @Override
    public WorkDetail40Presenter initPresenter() {
        return new WorkDetail40Presenter();
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("活动详情");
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
        // Registered here and unregistered in onDestroy. Registering before the post below means
        // this activity also receives the "验证成功" message, which onMessageEvent ignores because it
        // only reacts to "投票成功".
        EventBus.getDefault().register(this);
        // Each tap inflates a fresh settings layout, wires its listeners in handSettingPop, and
        // then shows it anchored to the bottom of the scroll view.
        addAction = (ImageView) titleBar.addAction(new TitleBar.ImageAction(R.drawable.activity_setting) {
            @Override
            public void performAction(View view) throws FileNotFoundException {
                View poplayout = LayoutInflater.from(mcontext).inflate(R.layout.manager_published_vote_popwindow, null);
                handSettingPop(poplayout);
                customPopWindow = new CustomPopWindow.PopupWindowBuilder(mcontext)
                        .setView(poplayout)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOutsideTouchable(true)
                        .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAtLocation(mscrollView, Gravity.BOTTOM, 0, 0);
            }
        });
        // Kept hidden until requestSuccess confirms master == 1, so non-master users never reach
        // the settings popup.
        addAction.setVisibility(View.INVISIBLE);
        userInfo = SingleInstance.getInstance().getUser();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            voteId = bundle.getString("voteId");
            // Posted only when extras exist, which broadcasts the message to every registered
            // subscriber, this activity included.
            MessageWrap messageWrap = new MessageWrap();
            messageWrap.setMessage("验证成功");
            EventBus.getDefault().post(messageWrap);
        }
        // The tag stores the boolean that onViewClicked reads to decide which way to toggle the
        // layout, so it must be set before the first click.
        change_show_img.setTag(showtype);
        // Fixed size plus disabled nested scrolling let the outer NestedScrollView handle all
        // scrolling. Without focus the list cannot pull the scroll position down to itself.
        workRecycler.setFocusable(false);
        workRecycler.setHasFixedSize(true);
        workRecycler.setNestedScrollingEnabled(false);
        // Two spans match the initial showtype of true; the toggle and the results views switch
        // this to one span.
        manager = new GridLayoutManager(mcontext, 2);
        workRecycler.setLayoutManager(manager);
        adapter = new ThemeWorksAdapter(mcontext, listBeans, showtype);
        workRecycler.setAdapter(adapter);
        // The adapter reports row taps and vote-area taps by position, and each handler indexes
        // listBeans with that position.
        adapter.setOnItemClickListener(new ThemeWorksAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle1 = new Bundle();
                // Passes the tapped entry's id and the whole loaded detail bean to the entry
                // detail screen.
                bundle1.putString("itemId", listBeans.get(position).getId());
                bundle1.putSerializable("workBean", workBean);
                readyGo(VoteWorkDetailActivity.class, bundle1);
            }

            @Override
            public void votelinearClick(View view, int position, String type) {
                // The adapter supplies the label of the tapped vote control. A plain vote goes
                // straight to the presenter, while the other label opens a popup chosen by
                // judgePollType: 1 asks for a typed count, 2 offers fixed class amounts, and any
                // other value does nothing.
                if (type.equals("投票")) {
                    mPresenter.Vote(listBeans.get(position).getId(), userInfo.getUserId(), userInfo.getToken(), position);
                } else if (type.equals("权威投票")) {
                    if (workBean.getJudgePollType() == 1) {
                        View poplayout = LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout, null);
                        TextView title = poplayout.findViewById(R.id.title);
                        title.setText("请输入票数");
                        TextView describe = poplayout.findViewById(R.id.describe);
                        // The hint shows the floor and ceiling from the loaded detail, for example
                        // "请输入1~10之间的数字" when floorNum is 1 and ceilNum is 10.
                        describe.setText("请输入" + workBean.getFloorNum() + "~" + workBean.getCeilNum() + "之间的数字");
                        final EditText pass = poplayout.findViewById(R.id.pass);
                        pass.setHint("请输入票数");
                        TextView comfirm = poplayout.findViewById(R.id.comfirm);
                        comfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empty input returns early and leaves the popup open.
                                String trim = pass.getText().toString();
                                if (trim.equals("")) {
                                    return;
                                }
                                // Input is trimmed before parsing, so " 12 " becomes 12.
                                // Whitespace-only or non-numeric text such as "abc" throws
                                // NumberFormatException and returns, again leaving the popup open.
                                final int count;
                                try {
                                    count = Integer.valueOf(trim.trim());
                                } catch (NumberFormatException e) {
                                    return;
                                }

                                // The request body carries the entry id and the typed count, for
                                // example {"itemId":"<id>","num":12}.
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("itemId", listBeans.get(position).getId());
                                    object.put("num", count);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The position and count travel with the request so quanweiSuccess
                                // can add exactly this count to the same row.
                                mPresenter.quanweiVote(object.toString(), userInfo.getUserId(), userInfo.getToken(), position, count);
                                popWindow.dissmiss();
                            }
                        });
                        TextView cancel = poplayout.findViewById(R.id.cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popWindow.dissmiss();
                            }
                        });
                        popWindow = new CustomPopWindow.PopupWindowBuilder(mcontext)
                                .setView(poplayout)
                                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                                .setBgDarkAlpha(0.7f) // 控制亮度
                                .setOutsideTouchable(true)
                                .size((int) getResources().getDimension(R.dimen.dp_270), (int) getResources().getDimension(R.dimen.dp_178))
                                .create()
                                .showAtLocation(mscrollView, Gravity.CENTER, 0, 0);
                    } else if (workBean.getJudgePollType() == 2) {
                        // Offers up to five preset vote amounts taken from the detail's class1Num
                        // to class5Num.
                        View poplayout = LayoutInflater.from(mcontext).inflate(R.layout.vote_class_dialog, null);
                        TextView class1 = poplayout.findViewById(R.id.class1);
                        // A class amount of 0 hides its option, so only the configured amounts can
                        // be tapped.
                        if (workBean.getClass1Num() == 0) {
                            class1.setVisibility(View.GONE);
                        } else {
                            class1.setVisibility(View.VISIBLE);
                            class1.setText(String.valueOf(workBean.getClass1Num()));
                        }
                        TextView class2 = poplayout.findViewById(R.id.class2);
                        if (workBean.getClass2Num() == 0) {
                            class2.setVisibility(View.GONE);
                        } else {
                            class2.setVisibility(View.VISIBLE);
                            class2.setText(String.valueOf(workBean.getClass2Num()));
                        }
                        TextView class3 = poplayout.findViewById(R.id.class3);
                        if (workBean.getClass3Num() == 0) {
                            class3.setVisibility(View.GONE);
                        } else {
                            class3.setVisibility(View.VISIBLE);
                            class3.setText(String.valueOf(workBean.getClass3Num()));
                        }
                        TextView class4 = poplayout.findViewById(R.id.class4);
                        if (workBean.getClass4Num() == 0) {
                            class4.setVisibility(View.GONE);
                        } else {
                            class4.setVisibility(View.VISIBLE);
                            class4.setText(String.valueOf(workBean.getClass4Num()));
                        }
                        TextView class5 = poplayout.findViewById(R.id.class5);
                        if (workBean.getClass5Num() == 0) {
                            class5.setVisibility(View.GONE);
                        } else {
                            class5.setVisibility(View.VISIBLE);
                            class5.setText(String.valueOf(workBean.getClass5Num()));
                        }
                        // Every option gets its own ViewClick with the same entry id and position;
                        // ViewClick tells them apart by the clicked view's id.
                        class1.setOnClickListener(new ViewClick(listBeans.get(position).getId(), position));
                        class2.setOnClickListener(new ViewClick(listBeans.get(position).getId(), position));
                        class3.setOnClickListener(new ViewClick(listBeans.get(position).getId(), position));
                        class4.setOnClickListener(new ViewClick(listBeans.get(position).getId(), position));
                        class5.setOnClickListener(new ViewClick(listBeans.get(position).getId(), position));
                        popWindow = new CustomPopWindow.PopupWindowBuilder(mcontext)
                                .setView(poplayout)
                                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                                .setBgDarkAlpha(0.7f) // 控制亮度
                                .setOutsideTouchable(true)
                                .size(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                .create()
                                .showAtLocation(mscrollView, Gravity.BOTTOM, 0, 0);
                    }
                }
            }
        });
        NormalUtils.expandViewTouchDelegate(copy);
    }

    /**
     * Wires the settings popup's five entries. Judges setting and accusation information pass
     * voteId from the extras, time setting passes workBean's own vote id and types, and
     * announcement sends noticeType 1 along with the title and organiser. The judges entry does
     * not dismiss the popup.
     */
    private void handSettingPop(View view) {
        TextView judges_setting = view.findViewById(R.id.judges_setting);
        TextView time_setting = view.findViewById(R.id.time_setting);
        TextView accusation_information = view.findViewById(R.id.accusation_information);
        TextView announcement = view.findViewById(R.id.announcement);
        TextView close = view.findViewById(R.id.close);
        judges_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", voteId);
                readyGo(JudgesSettingActivity.class, bundle);
            }
        });
        time_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mbundle = new Bundle();
                mbundle.putInt("timesetting", 1);
                mbundle.putString("id", workBean.getVoteId());
                mbundle.putInt("voteType", workBean.getVoteType());
                mbundle.putInt("voteSubType", workBean.getVoteSubType());
                readyGo(Create40FourActivity.class, mbundle);
                // Dismissing after readyGo closes the settings popup, so it is not still showing
                // when the user returns.
                customPopWindow.dissmiss();
            }
        });
        accusation_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("voteId", voteId);
                readyGo(AccusationInformationActivity.class, bundle);
                customPopWindow.dissmiss();
            }
        });
        announcement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("voteId", voteId);
                bundle.putString("title", workBean.getTitle());
                bundle.putString("unit", workBean.getEnterprise());
                bundle.putInt("noticeType", 1);
                readyGo(PushNewNoticeActivity.class, bundle);
                customPopWindow.dissmiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customPopWindow.dissmiss();
            }
        });
    }

    /**
     * Runs on the main thread because it triggers initData, which leads to UI updates in
     * requestSuccess. Any other message text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWrap messageWrap) {
        if (messageWrap.getMessage().equals("投票成功")) {
            initData();
        }
    }

    @Override
    public void initData() {
        // Guards against a missing or empty id; in that case only a toast is shown and no request
        // is made.
        if (voteId != null && !voteId.equals("")) {
            mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), voteId);
        } else {
            showToast("查询信息失败");
        }
    }

    @OnClick({R.id.change_show_img, R.id.upload_btn, R.id.copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_show_img:
                // The tag holds the current mode. For example, tag true switches to showtype false
                // with one span and the grid icon, and tag false switches back to two spans and
                // the list icon. Both tag and adapter are updated so the next click flips
                // correctly.
                if ((boolean) change_show_img.getTag()) {
                    showtype = false;
                    change_show_img.setTag(showtype);
                    change_show_img.setImageResource(R.drawable.switch_show_grid_icon);
                    ((GridLayoutManager) manager).setSpanCount(1);
                    adapter.setShowtype(showtype);
                } else {
                    showtype = true;
                    change_show_img.setTag(showtype);
                    change_show_img.setImageResource(R.drawable.switch_show_list_icon);
                    ((GridLayoutManager) manager).setSpanCount(2);
                    adapter.setShowtype(showtype);
                }
                break;
            case R.id.upload_btn:
                // State 1 opens the add-entry screen with the vote's type and subtype. States 4
                // and 5 open the notice screen with noticeType 2, and the announcement entry in
                // the settings popup uses 1. Other states do nothing.
                if (workBean.getVoteState() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("voteType", workBean.getVoteType());
                    bundle.putInt("voteSubType", workBean.getVoteSubType());
                    bundle.putString("voteId", workBean.getVoteId());
                    readyGo(AddWorksOrPersonActivity.class, bundle);
                } else if (workBean.getVoteState() == 4 || workBean.getVoteState() == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putString("voteId", voteId);
                    bundle.putString("title", workBean.getTitle());
                    bundle.putString("unit", workBean.getEnterprise());
                    bundle.putInt("noticeType", 2);
                    readyGo(PushNewNoticeActivity.class, bundle);
                }
                break;
            case R.id.copy:
                // Copies the activity code to the clipboard only when it is not an empty string.
                if (!workBean.getCode().equals("")) {
                    NormalUtils.setSysClipboardText(mcontext, workBean.getCode());
                }
                break;
        }
    }

    @Override
    public void requestSuccess(WorkBean40 workBean1) {
        // Replaces workBean on every load, including reloads triggered by "投票成功", so later clicks
        // always see the latest detail.
        workBean = workBean1.getVoteDetail();
        // The label prefixes are always shown; the value after the colon is left blank when the
        // field is empty or null.
        actitityTitle.setText(!TextUtils.isEmpty(workBean.getTitle()) ? "活动名称：" + workBean.getTitle() : "活动名称：");
        hostUnit.setText(!TextUtils.isEmpty(workBean.getEnterprise()) ? "举办单位：" + workBean.getEnterprise() : "举办单位：");
        activityIntro.setText(TextUtils.isEmpty(workBean.getRemark()) ? "" : workBean.getRemark());
        // State 1 shows the entry list in normal mode. In this branch, vote type 1 always shows
        // "上传作品", while type 2 shows "上传人物" only when uploadOpen is 1.
        if (workBean.getVoteState() == 1) {
            if (workBean.getVoteType() == 1) {
                upload_btn.setVisibility(View.VISIBLE);
                upload_btn.setText("上传作品");
            } else if (workBean.getVoteType() == 2) {
                if (workBean.getUploadOpen() == 1) {
                    upload_btn.setVisibility(View.VISIBLE);
                    upload_btn.setText("上传人物");
                } else {
                    upload_btn.setVisibility(View.GONE);
                }
            }
            // Candidate lists (type 2) hide the grid/list toggle, so they stay in whatever span
            // count is current.
            if (workBean.getVoteType() == 1) {
                work_title.setText("作品列表");
            } else if (workBean.getVoteType() == 2) {
                work_title.setText("候选人列表");
                change_show_img.setVisibility(View.GONE);
            }
            // A null or empty item list leaves the adapter untouched, so rows from an earlier load
            // stay on screen.
            if (workBean1.getItemList() != null && workBean1.getItemList().size() > 0) {
                adapter.setData(workBean1.getItemList(), workBean.getVoteType(), workBean.getVoteState(), workBean.getUserJudgePermission(), workBean.getPrepare());
            }
        } else if (workBean.getVoteState() == 4) {
            // State 4 never offers upload here. prepare 1 shows the normal list with the toggle
            // visible, and prepare 0 shows the prize list.
            upload_btn.setVisibility(View.GONE);
            if (workBean.getPrepare() == 1) {
                if (workBean.getVoteType() == 1) {
                    work_title.setText("作品列表");
                } else {
                    work_title.setText("候选人列表");
                }
                change_show_img.setVisibility(View.VISIBLE);
                if (workBean1.getItemList() != null && workBean1.getItemList().size() > 0) {
                    adapter.setData(workBean1.getItemList(), workBean.getVoteType(), workBean.getVoteState(), workBean.getUserJudgePermission(), workBean.getPrepare());
                }
            } else if (workBean.getPrepare() == 0) {
                //获奖名单
                work_title.setText("获奖名单");
                // The prize list drops the toggle and forces one span; the adapter is switched
                // into its prize mode through setPrizeType with the fixed argument 5.
                change_show_img.setVisibility(View.GONE);
                ((GridLayoutManager) manager).setSpanCount(1);
                if (workBean1.getItemList() != null && workBean1.getItemList().size() > 0) {
                    adapter.setPrizeType(workBean1.getItemList(), 5, workBean);
                }

            }
        } else if (workBean.getVoteState() == 5) {
            //获奖名单
            work_title.setText("获奖名单");
            // State 5 always shows the prize list in one column.
            change_show_img.setVisibility(View.GONE);
            ((GridLayoutManager) manager).setSpanCount(1);
            if (workBean1.getItemList() != null && workBean1.getItemList().size() > 0) {
                adapter.setPrizeType(workBean1.getItemList(), 5, workBean);
            }
            // Only a master whose activity has no conclusion yet gets the result-report button;
            // for example master 1 with conclusion 0 shows "活动结果通报".
            if (workBean.getMaster() == 1 && workBean.getConclusion() == 0) {
                upload_btn.setVisibility(View.VISIBLE);
                upload_btn.setText("活动结果通报");
            } else {
                upload_btn.setVisibility(View.GONE);
            }
            // Builds a full-width centred "查看全部 >" link that opens the full entry list for this
            // voteId.
            final TextView textView = new TextView(mcontext);
            textView.setText("查看全部 >");
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.registe_text_color));
            textView.setTextSize(14);
            textView.setTag("viewAllLink");
            // The tag lets a reload find and remove the link added by the previous load, so
            // repeated requestSuccess calls keep a single link instead of stacking copies.
            View oldLink = linearContainer.findViewWithTag("viewAllLink");
            if (oldLink != null) {
                linearContainer.removeView(oldLink);
            }
            linearContainer.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("id", voteId);
                    readyGo(AllWorkActivity.class, mBundle);
                }
            });
        } else {
            // Any other state hides upload and shows the list in normal mode, with the toggle
            // hidden for candidates.
            upload_btn.setVisibility(View.GONE);
            if (workBean.getVoteType() == 1) {
                work_title.setText("作品列表");
            } else if (workBean.getVoteType() == 2) {
                work_title.setText("候选人列表");
                change_show_img.setVisibility(View.GONE);
            }
            if (workBean1.getItemList() != null && workBean1.getItemList().size() > 0) {
                adapter.setData(workBean1.getItemList(), workBean.getVoteType(), workBean.getVoteState(), workBean.getUserJudgePermission(), workBean.getPrepare());
            }
        }
        // Master overrides run after the state branches. The settings action and activity code
        // become visible, upload is hidden for vote type 1, and for type 2 it stays visible only
        // in state 1, or in state 5 while conclusion is 0.
        if (workBean.getMaster() == 1) {
            addAction.setVisibility(View.VISIBLE);
            if (workBean.getVoteType() == 1) {  //作品
                upload_btn.setVisibility(View.GONE);
            } else if (workBean.getVoteType() == 2) {
                if (workBean.getVoteState() == 1) {
                    upload_btn.setVisibility(View.VISIBLE);
                } else if (workBean.getVoteState() == 5) {
                    if (workBean.getConclusion() == 0) {
                        upload_btn.setVisibility(View.VISIBLE);
                    } else {
                        upload_btn.setVisibility(View.GONE);
                    }
                } else {
                    upload_btn.setVisibility(View.GONE);
                }
            }
            // The activity code row is shown only to the master, which matches the copy button
            // being useful only there.
            actitity_bh_linear.setVisibility(View.VISIBLE);
            actitity_bh.setText(!TextUtils.isEmpty(workBean.getCode()) ? "活动编号：" + workBean.getCode() : "活动编号：");
        }
        // Applied last, so prepare 1 hides upload in every state, even after the master override
        // made it visible.
        if (workBean.getPrepare() == 1) {
            upload_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestError(String msg) {
        showToast(msg);
    }

    @Override
    public void quanweiSuccess(String msg, int position, int value) {
        showToast(msg);
        // Adds the counted amount locally rather than reloading, for example a count of 40 with
        // value 12 becomes 52, marks the entry as voted, and redraws only that row.
        listBeans.get(position).setCount(listBeans.get(position).getCount() + value);
        listBeans.get(position).setUserPolled(1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void quanweierror(String msg) {
        showToast(msg);
    }

    @Override
    public void voteSuccess(String msg, int position) {
        showToast(msg);
        // A plain vote always adds exactly one to the entry's count.
        listBeans.get(position).setCount(listBeans.get(position).getCount() + 1);
        listBeans.get(position).setUserPolled(1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void voteError(String msg) {
        showToast(msg);
    }

    /**
     * Handles taps on the five class options in the judgePollType 2 popup, sending the amount
     * configured for the tapped option as a counted vote for the entry it was built for.
     */
    class ViewClick implements View.OnClickListener {
        private int position;
        private String id;

        public ViewClick(String id, int position) {
            this.id = id;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Maps the clicked view id to its class amount; an id not listed here leaves num at 0.
            int num = 0;
            switch (v.getId()) {
                case R.id.class1:
                    num = workBean.getClass1Num();
                    break;
                case R.id.class2:
                    num = workBean.getClass2Num();
                    break;
                case R.id.class3:
                    num = workBean.getClass3Num();
                    break;
                case R.id.class4:
                    num = workBean.getClass4Num();
                    break;
                case R.id.class5:
                    num = workBean.getClass5Num();
                    break;
            }
            // A zero amount sends nothing and leaves the popup open, which also covers options
            // that should be hidden.
            if (num == 0) {
                return;
            }
            // The request body has the same shape as the typed-count vote, for example
            // {"itemId":"<id>","num":10} when class2Num is 10.
            JSONObject object = new JSONObject();
            try {
                object.put("itemId", id);
                object.put("num", num);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On success quanweiSuccess adds num to the entry at position. The popup is then
            // dismissed.
            mPresenter.quanweiVote(object.toString(), userInfo.getUserId(), userInfo.getToken(), position, num);
            popWindow.dissmiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check pairs this call with the register in initview, so a destroyed
        // activity stops receiving "投票成功" reloads.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
