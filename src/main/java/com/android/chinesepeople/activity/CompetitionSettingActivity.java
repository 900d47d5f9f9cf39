/*
 * Collects the upload-phase settings of a vote being created and passes them on to the next step.
 * The CreatVoteBean arrives in the launching Intent. Three image switches write 0 or 1 flags into
 * it as they are tapped, while two date pickers and a number picker fill in text views. The title
 * bar's next action copies those texts into the bean and starts VoteSettingActivity with it under
 * the same "creatVote" extra. Each switch keeps its on/off state as a Boolean view tag, so
 * initState must run before the first switch tap.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CreatVoteBean;
import com.android.chinesepeople.mvp.contract.CompetitionSetting_Contract;
import com.android.chinesepeople.mvp.presenter.CompetitionSettingPresenter;
import com.android.chinesepeople.utils.CalendarUtils;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CompetitionSettingActivity extends BaseActivity<CompetitionSetting_Contract.View, CompetitionSettingPresenter> implements CompetitionSetting_Contract.View {
    TitleBar titleBar;
    ImageView swith_enroll;
    ImageView switch_auth;
    ImageView switch_anonymous;
    /**
     * These three booleans mirror the switch tags. click reads the tag back into the field before
     * flipping it, so the tag, not the field, holds the real state.
     */
    private boolean enrollTag = false;
    private boolean authTag = false;
    private boolean anonymousTag = false;
    TextView upload_start;
    TextView upload_end;
    TextView works_num;
    TextView input_upload_password;
    /**
     * Entries for the works-count picker. The chosen entry is later passed to Integer.parseInt, so
     * each entry must be a decimal integer string.
     */
    private List<String> options1Items;
    /**
     * Bean received from the previous screen. Every switch tap and the next action write into it
     * before it is forwarded.
     */
    private CreatVoteBean creatVote;

    @Override
    public int initContentView() {
        return R.layout.activity_competition_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("参赛设置");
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
        TextView nextButton = (TextView) titleBar.addAction(new TitleBar.TextAction("下一步") {
            @Override
            public void performAction(View view) {
                // "请选择" is the text these three fields show until a picker sets them. A field that
                // still equals it was never chosen, and the step is blocked.
                if (upload_start.getText().toString().equals("请选择")
                        || upload_end.getText().toString().equals("请选择")
                        || works_num.getText().toString().equals("请选择")) {
                    showToast("有信息尚未填写");
                } else {
                    // The password is copied only when the text differs from the placeholder, so
                    // leaving it untouched sets no password here.
                    if (!input_upload_password.getText().toString().equals("不填写即无密码")) {
                        creatVote.setUploadPassword(input_upload_password.getText().toString());
                    }
                    // Past the check above, works_num holds an entry from options1Items; for
                    // example, "50" becomes 50.
                    creatVote.setWorksLimitNum(Integer.parseInt(works_num.getText().toString()));
                    // Both times are stored as the strings produced by CalendarUtils.dateToString,
                    // not as Date values.
                    creatVote.setUploadBeginTime(upload_start.getText().toString());
                    creatVote.setUploadEndTime(upload_end.getText().toString());
                    Intent intent = new Intent(mcontext, VoteSettingActivity.class);
                    intent.putExtra("creatVote", creatVote);
                    startActivity(intent);
                }
            }
        });
        nextButton.setTextColor(getResources().getColor(R.color.white));
        nextButton.setTextSize(13);
        // The bean is read after the next action is wired. The action only uses it when tapped, by
        // which point it has been assigned.
        creatVote = (CreatVoteBean) getIntent().getSerializableExtra("creatVote");
        initState();
    }

    @Override
    public void Success() {

    }

    @Override
    public CompetitionSettingPresenter initPresenter() {
        return new CompetitionSettingPresenter();
    }

    /**
     * Seeds each switch tag with false, so the first tap in click finds a Boolean to cast and
     * turns that switch on.
     */
    private void initState() {
        swith_enroll.setTag(enrollTag);
        switch_auth.setTag(authTag);
        switch_anonymous.setTag(anonymousTag);
        options1Items = NormalUtils.getOptionSetting();
    }

    /**
     * Single handler for all six bound views, dispatched by view id. Each switch case reads the
     * state from the view tag, swaps the track drawable, stores the flipped state back and writes
     * 1 for on or 0 for off into its bean flag. For example, a first tap on the enroll switch
     * reads false, shows switch_track_on, stores true and calls setUploading(1).
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.switch_enroll:
                enrollTag = (boolean) swith_enroll.getTag();
                if (enrollTag) {
                    swith_enroll.setImageResource(R.drawable.switch_track_off);
                    enrollTag = false;
                    creatVote.setUploading(0);
                } else {
                    swith_enroll.setImageResource(R.drawable.switch_track_on);
                    enrollTag = true;
                    creatVote.setUploading(1);
                }
                swith_enroll.setTag(enrollTag);
                break;
            case R.id.switch_auth:
                authTag = (boolean) switch_auth.getTag();
                if (authTag) {
                    switch_auth.setImageResource(R.drawable.switch_track_off);
                    authTag = false;
                    creatVote.setUploadIdAuthc(0);
                } else {
                    switch_auth.setImageResource(R.drawable.switch_track_on);
                    authTag = true;
                    creatVote.setUploadIdAuthc(1);
                }
                switch_auth.setTag(authTag);
                break;
            case R.id.switch_anonymous:
                anonymousTag = (boolean) switch_anonymous.getTag();
                if (anonymousTag) {
                    switch_anonymous.setImageResource(R.drawable.switch_track_off);
                    anonymousTag = false;
                    creatVote.setPollAnno(0);
                } else {
                    switch_anonymous.setImageResource(R.drawable.switch_track_on);
                    anonymousTag = true;
                    creatVote.setPollAnno(1);
                }
                switch_anonymous.setTag(anonymousTag);
                break;
            // The start-time picker shows only the year, month and day columns; the end picker
            // below also shows hour and minute.
            case R.id.upload_start_layout:
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        upload_start.setText(CalendarUtils.dateToString(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒，默认全部显示
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")//各列的单位标签
                        .isCenterLabel(false) //是否显示标签，如果为false，那么显示在每个item每项后面
                        .build();
                // Opens on the current date and time; isCyclic lets each column wrap around.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
                break;
            case R.id.upload_end_layout:
                TimePickerView pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        upload_end.setText(CalendarUtils.dateToString(date));
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒，默认全部显示
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .isCenterLabel(false) //是否显示标签，如果为false，那么显示在每个item每项后面
                        .build();
                pvTime2.setDate(Calendar.getInstance());
                pvTime2.show();
                break;
            case R.id.works_num_layout:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the index in the single column given to setPicker, so it
                        // maps directly into options1Items.
                        works_num.setText(options1Items.get(options1));
                    }
                }).setSubCalSize(20)//确定和取消文字大小
                        .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                        .setCancelColor(Color.BLUE)//取消按钮文字颜色
                        .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                        .build();
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
        }
    }
}
