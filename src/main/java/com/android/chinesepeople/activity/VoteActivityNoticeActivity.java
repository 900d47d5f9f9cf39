/*
 * Shows the details of a vote activity as a list of key and content lines, and leads on to
 * WorkDetail40Activity. initview reads "id" and "voteId" from the intent extras, initData requests
 * the notice by id, and Success stores it in noticeBean, fills the list and shows or hides
 * nextBtn. A tap on nextBtn, wired by the binding class, goes to onViewClicked, which reads
 * noticeBean, so Success must have run first. For validation 1 a popup asks for an activity code
 * and sends it through checkCode, and checkSuccess then opens the vote page; for 0 the page opens
 * directly.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ActivityNotice;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.VoteActivityNotice_Contract;
import com.android.chinesepeople.mvp.presenter.VoteActivityNoticePresenter;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteActivityNoticeActivity extends BaseActivity<VoteActivityNotice_Contract.View, VoteActivityNoticePresenter> implements VoteActivityNotice_Contract.View {


    /**
     * Assigned by VoteActivityNoticeActivity_ViewBinding, which also routes taps on nextBtn to
     * onViewClicked.
     */
    TitleBar titleBar;
    RecyclerView recyclerView;
    Button nextBtn;
    NestedScrollView myscrollview;

    /**
     * id selects the notice to load; voteId is passed to WorkDetail40Activity and sent with the
     * code check.
     */
    private String id;//获取从列表中获取要展示的数据ID
    private String voteId;
    private List<ActivityNotice.ItemNotice> datalists = new ArrayList<ActivityNotice.ItemNotice>();
    private BaseRecyclerAdapter adapter;

    private UserInfo userInfo;
    private ActivityNotice noticeBean;
    private CustomPopWindow popWindow;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("活动详情");
        // Without extras, id stays null and initData sends no request.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            voteId = bundle.getString("voteId");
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

        // Read once here; initData and the code check use its user id and token.
        userInfo = SingleInstance.getInstance().getUser();
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        adapter = new BaseRecyclerAdapter<ActivityNotice.ItemNotice>(mcontext, datalists, R.layout.notice_detail_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder viewHolder, ActivityNotice.ItemNotice itemValue, int position, boolean isScrolling) {
                // A colon is appended to the key, so "Time" shows as "Time:".
                viewHolder.setText(R.id.key, itemValue.key + ":");
                viewHolder.setText(R.id.content, itemValue.content);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (!TextUtils.isEmpty(id)) {
            mPresenter.requestData(userInfo.getUserId(), userInfo.getToken(), id);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_vote_notice;
    }

    @Override
    public VoteActivityNoticePresenter initPresenter() {
        return new VoteActivityNoticePresenter();
    }

    @Override
    public void Success(ActivityNotice result) {
        noticeBean = result;
        // Only an access value of 0 hides the button; any other value shows it.
        if (noticeBean.getAccess() == 0) {
            nextBtn.setVisibility(View.GONE);
        } else {
            nextBtn.setVisibility(View.VISIBLE);
        }

        List<ActivityNotice.ItemNotice> textList = result.getText();
        // A null or empty text list keeps whatever the list showed before.
        if (textList != null && textList.size() > 0) {
            datalists.clear();
            datalists.addAll(textList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    @Override
    public void checkSuccess() {
        //跳转到投票页面
        Bundle bundle = new Bundle();
        bundle.putString("voteId", voteId);
        readyGo(WorkDetail40Activity.class, bundle);
    }

    @Override
    public void checkError(String msg) {
        showToast(msg);
    }

    public void onViewClicked() {
        // Validation values other than 1 or 0 make the tap do nothing.
        if (noticeBean.getValidation() == 1) {
            inputPassword();
        } else if (noticeBean.getValidation() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("voteId", voteId);
            readyGo(WorkDetail40Activity.class, bundle);
        }
    }


    /**
     * Builds and shows a centred popup asking for the activity code; its confirm button posts
     * voteId and the trimmed code as JSON to checkCode.
     */
    public void inputPassword() {
        View vv = LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout, null);
        ((TextView) vv.findViewById(R.id.title)).setText("请输入活动编号");
        ((TextView) vv.findViewById(R.id.describe)).setText("参与该活动需要输入正确的活动编号");
        EditText pass = (EditText) vv.findViewById(R.id.pass);
        pass.setHint("请输入编号");
        ((TextView) vv.findViewById(R.id.comfirm)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field keeps the popup open and sends nothing; the check runs before
                // trimming, so input of only spaces is sent as an empty code.
                if (!pass.getText().toString().equals("")) {

                    JSONObject commentobj = new JSONObject();
                    try {
                        commentobj.put("voteId", voteId);
                        commentobj.put("code", pass.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.checkCode(userInfo.getUserId(), userInfo.getToken(), commentobj.toString());
                    // The popup closes as soon as the request is sent; the outcome arrives later
                    // in checkSuccess or checkError.
                    popWindow.dissmiss();
                }
            }
        });
        ((TextView) vv.findViewById(R.id.cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });

        // The button handlers above read popWindow only when tapped, by which time this assignment
        // has run; the popup is sized from the dp_270 and dp_178 dimensions and centred over the
        // scroll view.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(vv)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(true)
                .size((int) getResources().getDimension(R.dimen.dp_270), (int) getResources().getDimension(R.dimen.dp_178))
                .create()
                .showAtLocation(myscrollview, Gravity.CENTER, 0, 0);
    }
}
