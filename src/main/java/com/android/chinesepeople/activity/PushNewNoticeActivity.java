/*
 * Screen for posting a notice tied to a vote. Extras from the caller supply the activity name,
 * organizer, vote id and notice type; the user types the text, and the next button sends it to the
 * presenter as JSON. The outcome arrives in pushSuccess, which posts an EventBus message, sets
 * RESULT_OK and closes, or in pushError, which shows the error. initData loads the user that
 * onViewClicked reads.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.PushNewNotice_Contract;
import com.android.chinesepeople.mvp.presenter.PushNewNoticePresenter;
import com.android.chinesepeople.weight.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushNewNoticeActivity extends BaseActivity<PushNewNotice_Contract.View, PushNewNoticePresenter>
        implements PushNewNotice_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.activity_name)
    TextView activityName;
    @BindView(R.id.unit_name)
    TextView unitName;
    @BindView(R.id.content)
    EditText content;

    private UserInfo userInfo;
    private String title;
    private String unit;
    private String voteId;
    private int noticeType;

    @Override
    public int initContentView() {
        return R.layout.activity_push_new_notice;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("发布公告");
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

        // Without extras, all four fields keep their defaults: null strings and a noticeType of 0,
        // which later selects type 4.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            unit = bundle.getString("unit");
            voteId = bundle.getString("voteId");
            noticeType = bundle.getInt("noticeType");
        }
        // An empty or missing value shows only the label, so "null" is never printed.
        activityName.setText(TextUtils.isEmpty(title) ? "活动名称：" : "活动名称：" + title);
        unitName.setText(TextUtils.isEmpty(unit) ? "举办单位：" : "举办单位：" + unit);
    }

    @Override
    public void initData() {
        userInfo = SingleInstance.getInstance().getUser();
    }

    @Override
    public PushNewNoticePresenter initPresenter() {
        return new PushNewNoticePresenter();
    }

    @Override
    public void pushSuccess() {
        showToast("发布成功！");
        MessageWrap message = new MessageWrap();
        message.setMessage("发布通告");
        // Broadcasts this fixed text to EventBus subscribers before the screen closes.
        EventBus.getDefault().post(message);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The caller receives RESULT_OK only through this path; pushError leaves the screen open.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void pushError(String error) {
        showToast(error);
    }

    @OnClick(R.id.next_btn)
    public void onViewClicked() {
        String text = content.getText().toString().trim();
        // Whitespace-only input trims to empty and is ignored silently, with no request sent.
        if (text.equals("")) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("voteId", voteId);
            object.put("remark", text);
            // A noticeType of 1 sends type 5; any other value, including the default 0, sends type
            // 4. An example body is {"voteId":"…","remark":"text","type":4}.
            if (noticeType == 1) {
                object.put("type", 5);
            } else {
                object.put("type", 4);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.pushData(userInfo.getUserId(), userInfo.getToken(), object.toString());
    }
}
