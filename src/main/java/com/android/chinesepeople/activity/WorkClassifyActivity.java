/*
 * Lists the vote activities of one category, with pull-to-refresh, an empty-state layout and a
 * title-bar action that starts a new activity. initview reads voteType and voteSubType from the
 * intent, sets the title and builds the adapter over datas. initData sends the request, and it
 * runs again on each refresh and on a matching EventBus message. Success fills datas and decides
 * whether the action is shown. Tapping a cover either opens WorkDetail40Activity directly or first
 * asks for an event code, which the presenter checks before checkSuccess opens the same page.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ClassifyList;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.WorkClassifyListBean;
import com.android.chinesepeople.mvp.contract.WorkClassify_Contract;
import com.android.chinesepeople.mvp.presenter.WorkClassifyPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkClassifyActivity extends BaseActivity<WorkClassify_Contract.View, WorkClassifyPresenter> implements WorkClassify_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout mSmartLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    /**
     * voteType is 0 when the extra is missing, and voteSubType is -1. Both are sent in requests
     * and passed on to Create40OneActivity.
     */
    private int voteType, voteSubType;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list.
     */
    private List<ClassifyList> datas = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    private TextView addAction;
    private UserInfo userInfo;
    /**
     * Category data from the last successful response; until one arrives it is null and the
     * title-bar action does nothing.
     */
    private WorkClassifyListBean.WorkClassify beanBusiness;
    private CustomPopWindow passPopWindow;

    @Override
    public int initContentView() {
        return R.layout.activity_work_classify;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            voteType = bundle.getInt("voteType");
            // The -1 default marks a missing subtype and selects the person-vote title. Values 1
            // to 5 pick the other titles, and any other value sets no title.
            voteSubType = bundle.getInt("voteSubType", -1);
            if (voteSubType == 1) {
                titleBar.setTitle("图片评选");
            } else if (voteSubType == 2) {
                titleBar.setTitle("视频评选");
            } else if (voteSubType == 3) {
                titleBar.setTitle("音频评选");
            } else if (voteSubType == 4) {
                titleBar.setTitle("文章评选");
            } else if (voteSubType == 5) {
                titleBar.setTitle("综合评选");
            } else if (voteSubType == -1) {
                titleBar.setTitle("人物评选");
            }
        }
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkClassifyActivity.this.finish();
            }
        });
        // The action starts invisible (set below) and becomes visible only once Success sees a
        // state below 5.
        addAction = (TextView) titleBar.addAction(new TitleBar.TextAction("＋发起活动") {
            @Override
            public void performAction(View view) throws FileNotFoundException {
                if (beanBusiness != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("unitName", beanBusiness.getEnterprise());
                    bundle.putInt("voteType", voteType);
                    bundle.putInt("voteSubType", voteSubType);
                    bundle.putString("activityName", beanBusiness.getTitle());
                    bundle.putInt("open", beanBusiness.getOpen());
                    readyGo(Create40OneActivity.class,bundle);
                }
            }
        });
        addAction.setTextColor(getResources().getColor(R.color.white));
        addAction.setTextSize(13f);
        addAction.setVisibility(View.INVISIBLE);
        EventBus.getDefault().register(this);
        mSmartLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled; each request replaces the whole list.
        mSmartLayout.setEnableLoadMore(false);
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        adapter = new BaseRecyclerAdapter<ClassifyList>(mcontext, datas, R.layout.hot_vote_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ClassifyList item, int position, boolean ifJustDecodeBounds) {
                holder.setText(R.id.describe, item.getTitle());
                ImageView imageView = (ImageView) holder.getView(R.id.hot_vote_image);
                GlideImgManager.loadImage(mcontext, item.getCover(), imageView);
                // Status text comes from prepare first: 1 means in progress, and 0 uses voteState
                // 1 to 5 to name the stage. Other combinations set no status text.
                if (item.getPrepare() == 1) {
                    holder.setText(R.id.status, "活动进行中");
                } else if (item.getPrepare() == 0) {
                    if (item.getVoteState() == 1) {
                        holder.setText(R.id.status, "上传阶段");
                    } else if (item.getVoteState() == 2) {
                        holder.setText(R.id.status, "投票阶段");
                    } else if (item.getVoteState() == 3) {
                        holder.setText(R.id.status, "权威投票阶段");
                    } else if (item.getVoteState() == 4) {
                        holder.setText(R.id.status, "公示阶段");
                    } else if (item.getVoteState() == 5) {
                        holder.setText(R.id.status, "已结束");
                    }
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Validation value 1 requires the event code prompt; any other value opens
                        // the detail page at once.
                        if(item.getValidation()==1){
                            //需要验证
                            inputPassword(item.getVoteId());
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putString("voteId", item.getVoteId());
                            readyGo(WorkDetail40Activity.class, bundle);
                        }

                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);

    }

    @Override
    public WorkClassifyPresenter initPresenter() {
        return new WorkClassifyPresenter();
    }

    @Override
    public void initData() {
        // The current user is read on every request and must be non-null. The code prompt reuses
        // it for its check request.
        userInfo = SingleInstance.getInstance().getUser();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("voteType", voteType);
            // voteSubType is sent only for voteType 1; for example, voteType 2 sends just
            // {"voteType":2}.
            if (voteType == 1) {
                jsonObject.put("voteSubType", voteSubType);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), jsonObject.toString());
    }

    @Override
    public void Success(WorkClassifyListBean bean) {
        beanBusiness = bean.getBusiness();
        // The action shows for states below 5 and is removed from layout otherwise; for example, 4
        // shows it and 5 hides it.
        if (beanBusiness.getState() < 5) {
            addAction.setVisibility(View.VISIBLE);
        } else {
            addAction.setVisibility(View.GONE);
        }
        List<ClassifyList> list = bean.getList();
        // An empty list hides the refresh layout and shows the empty view, leaving datas holding
        // whatever rows it had before.
        if (list.size() > 0) {
            mSmartLayout.setVisibility(View.VISIBLE);
            no_data_layout.setVisibility(View.GONE);
            datas.clear();
            datas.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            mSmartLayout.setVisibility(View.GONE);
            no_data_layout.setVisibility(View.VISIBLE);
        }
        // finishRefresh runs on both the success and the error path so the refresh indicator
        // always stops after a response.
        mSmartLayout.finishRefresh();
    }

    @Override
    public void error(String string) {
        showToast(string);
        mSmartLayout.finishRefresh();
    }

    @Override
    public void checkSuccess(String voteId) {
        Bundle bundle = new Bundle();
        bundle.putString("voteId", voteId);
        readyGo(WorkDetail40Activity.class, bundle);
    }

    @Override
    public void checkerror(String string) {
        showToast(string);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWrap event) {
        // Only this exact message text triggers a reload; other messages are ignored. It is
        // delivered on the main thread because it leads to view updates.
        if (event.getMessage().equals("验证成功")) {
            initData();
        }
    }

    public void inputPassword(String voteId) {
        View contentView = LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout, null);
        TextView title = contentView.findViewById(R.id.title);
        title.setText("请输入活动编号");
        TextView desc = contentView.findViewById(R.id.describe);
        desc.setText("参与该活动需要输入正确的活动编号");
        EditText pass = contentView.findViewById(R.id.pass);
        pass.setHint("请输入编号");
        TextView comfirm = contentView.findViewById(R.id.comfirm);
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field does nothing and leaves the popup open.
                if (pass.getText().toString().equals("")) {
                    return;
                }
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("voteId",voteId);
                    jsonObject.put("code",pass.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // voteId is passed separately so checkSuccess gets it back to open the right
                // detail page.
                mPresenter.checkCode(userInfo.getUserId(),userInfo.getToken(),jsonObject.toString(),voteId);
                // The popup closes at once, before the result; a rejected code is reported later
                // by the toast in checkerror.
                passPopWindow.dissmiss();
            }
        });
        TextView cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passPopWindow.dissmiss();
            }
        });
        // The listeners above read passPopWindow only when clicked, which is after this assignment
        // has run.
        passPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(true)
                .size((int) getResources().getDimension(R.dimen.dp_270), (int) getResources().getDimension(R.dimen.dp_178))
                .create()
                .showAtLocation(mSmartLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an instance that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
