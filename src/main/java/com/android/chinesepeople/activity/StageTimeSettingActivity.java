/*
 * Collects four times (start and end of the public display phase and of the show phase) into the
 * CreatVoteBean passed in through the intent, then asks the presenter to publish it. initview
 * wires the title bar's 发布 action to publish and makes each time row open a picker through
 * onClick. publish refuses while any row still shows the placeholder, copies the four row texts
 * into the bean, shows the loading dialog and calls publishEnroll. The presenter's answer arrives
 * in Success, which closes the dialog and either toasts the reason or opens the next screen with
 * the vote type.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CreatVoteBean;
import com.android.chinesepeople.mvp.contract.StageTimeSetting_Contract;
import com.android.chinesepeople.mvp.presenter.StageTimeSettingPresenter;
import com.android.chinesepeople.utils.CalendarUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Date;

/**
 * Last step of the old vote creation (after VoteSettingActivity, extra "creatVote"): the public
 * display (公示) and show (展示) times. 发布 posts the whole CreatVoteBean (VoteTopicSaveServlet);
 * on success CreatThemeSuccessActivity follows.
 */
public class StageTimeSettingActivity extends BaseActivity<StageTimeSetting_Contract.View, StageTimeSettingPresenter> implements StageTimeSetting_Contract.View, View.OnClickListener {
    /**
     * A row counts as unset only while its text equals this string exactly; any other text, an
     * empty one included, passes the check in publish.
     */
    private static final String UNSET = "请选择";
    private TextView publicStart, publicEnd, showStart, showEnd;
    /**
     * Read once from the intent in initview; publish fills its four time fields and Success reads
     * its vote type from the same object.
     */
    private CreatVoteBean creatVote;

    @Override
    public int initContentView() {
        return R.layout.activity_stage_time;
    }

    @Override
    public void initview() {
        creatVote = (CreatVoteBean) getIntent().getSerializableExtra("creatVote");
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setImmersive(true);
        titleBar.setTitle("阶段时间设置");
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
        // addAction hands back the view it created for the action; it is cast to TextView so the
        // lines below can set its colour and size.
        TextView publish = (TextView) titleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                publish();
            }
        });
        publish.setTextColor(getResources().getColor(R.color.white));
        publish.setTextSize(13);
        publicStart = findViewById(R.id.stage_public_start);
        publicEnd = findViewById(R.id.stage_public_end);
        showStart = findViewById(R.id.stage_show_start);
        showEnd = findViewById(R.id.stage_show_end);
        // All four rows share this activity as their listener, so onClick tells them apart only by
        // the view it receives.
        publicStart.setOnClickListener(this);
        publicEnd.setOnClickListener(this);
        showStart.setOnClickListener(this);
        showEnd.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public StageTimeSettingPresenter initPresenter() {
        return new StageTimeSettingPresenter();
    }

    /** Each time row opens a year-to-minute picker that writes into that row. */
    @Override
    public void onClick(final View view) {
        // The picker always opens at the current time, not at the row's earlier choice; the chosen
        // date is formatted by CalendarUtils.dateToString straight into the tapped view, and that
        // text is what publish later reads.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) view).setText(CalendarUtils.dateToString(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(Calendar.getInstance())
                .build()
                .show();
    }

    private void publish() {
        // Checked before anything is written into creatVote, so a refused tap leaves the bean as
        // it was.
        if (isUnset(publicStart) || isUnset(publicEnd) || isUnset(showStart) || isUnset(showEnd)) {
            showToast("请选择公示和展示的开始和结束时间");
            return;
        }
        creatVote.setPublicBeginTime(publicStart.getText().toString());
        creatVote.setPublicEndTime(publicEnd.getText().toString());
        creatVote.setShowBeginTime(showStart.getText().toString());
        creatVote.setShowEndTime(showEnd.getText().toString());
        // Success is the method here that dismisses this dialog again.
        showLoadingDialog();
        mPresenter.publishEnroll(creatVote);
    }

    private static boolean isUnset(TextView view) {
        return UNSET.equals(view.getText().toString());
    }

    /** body is the servlet's answer as text: recvType 0 with reason, or the failure's reason. */
    @Override
    public void Success(String body) {
        dismissLoadingDialog();
        // Starts at 1 so that a body without recvType counts as a failure; e.g. {"reason":"x"}
        // ends in a toast of x.
        int recvType = 1;
        String reason = null;
        try {
            JSONObject json = new JSONObject(body);
            recvType = json.optInt("recvType", 1);
            // optString falls back to null only when the key is absent, so the 发布失败 fallback below
            // applies just to a body without reason.
            reason = json.optString("reason", null);
        } catch (JSONException | NullPointerException e) {
            recvType = 1;
            reason = body;
        }
        // Only recvType 0 counts as success; e.g. {"recvType":2,"reason":"x"} toasts x and stays
        // on this screen.
        if (recvType != 0) {
            showToast(reason != null ? reason : "发布失败");
            return;
        }
        showToast("发布成功");
        Bundle bundle = new Bundle();
        bundle.putInt("voteType", creatVote.getVoteType());
        // reason may be null here when the success body carries none; it is passed on unchanged.
        bundle.putString("reason", reason);
        readyGo(CreatThemeSuccessActivity.class, bundle);
    }
}
