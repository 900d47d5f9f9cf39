/*
 * Runs the fourth step of setting up a vote, where the user picks start and end times for the
 * upload, voting, authority-judging and publicity phases. A timesetting extra of -1 means a new
 * theme is being created; any other value means the vote with the passed id is being edited.
 * initData asks the presenter for the vote's settings, and querySuccess shows or hides the judging
 * rows and, when editing, fills the labels. Each time row opens a picker only after the row before
 * it is set, and the next button sends all labels as JSON to the presenter, which answers in
 * saveSuccess or saveError.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CreatVote40;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.Create40Four_Contract;
import com.android.chinesepeople.mvp.presenter.Create40FourPresenter;
import com.android.chinesepeople.utils.CalendarUtils;
import com.android.chinesepeople.utils.SPUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Create40FourActivity extends BaseActivity<Create40Four_Contract.View,
        Create40FourPresenter> implements Create40Four_Contract.View{
    TitleBar titleBar;
    TextView uploadStarttime;
    TextView uploadEndtime;
    TextView mingyiStarttime;
    TextView mingyiEndtime;
    LinearLayout quanwei_vote_layout;
    TextView judgeStarttime;
    TextView judgeEndtime;
    TextView publicStarttime;
    TextView publicEndtime;

    /**
     * timesetting and voteSubType default to -1 when the extra is absent. Throughout the class, a
     * timesetting of -1 selects creation mode.
     */
    private int voteType,voteSubType,timesetting;
    /**
     * vote40 collects the picked times for saving. query holds the settings the server returned,
     * and its judge flag decides which phase must come before publicity.
     */
    private CreatVote40 vote40,query;
    private UserInfo userInfo;
    private String id;

    @Override
    public int initContentView() {
        return R.layout.activity_create40_four;
    }

    @Override
    public Create40FourPresenter initPresenter() {
        return new Create40FourPresenter();
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("第四步：时段设定");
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

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            voteType = bundle.getInt("voteType");
            voteSubType = bundle.getInt("voteSubType",-1);
            id = bundle.getString("id");
            timesetting = bundle.getInt("timesetting",-1);
        }
    }

    @Override
    public void initData() {
        vote40 = new CreatVote40();
        userInfo = SingleInstance.getInstance().getUser();
        // Seeding timeSelect with the current time makes the first picker of a new theme open one
        // minute after now, because selectTime adds a minute to the stored value. In edit mode the
        // last stored value is left as it is.
        if(timesetting == -1 ){//创建主题
//            获取当前时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String str = format.format(new Date());
            SPUtils.put(mcontext,"timeSelect",str);
        }
        // The query runs in both modes because querySuccess is also where the judging rows are
        // shown or hidden.
        mPresenter.queryData(userInfo.getUserId(),userInfo.getToken());
    }

    /**
     * Each time row is gated on the row before it, in the order upload start, upload end, vote
     * start, vote end, judge start, judge end, public start, public end. A row whose predecessor
     * still shows the 请选择 placeholder only shows a toast.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_starttime_layout:
                selectTime(uploadStarttime);
                break;
            case R.id.upload_endtime_layout:
                if(uploadStarttime.getText().toString().equals("请选择")){
                    showToast("请设置上传开始时间");
                }else {
                    selectTime(uploadEndtime);
                }
                break;
            case R.id.mingyi_starttime_layout:
                if(uploadEndtime.getText().toString().equals("请选择")){
                    showToast("请设置上传结束时间");
                }else {
                    selectTime(mingyiStarttime);
                }
                break;
            case R.id.mingyi_endtime_layout:
                if(mingyiStarttime.getText().toString().equals("请选择")){
                    showToast("请设置投票开始时间");
                }else {
                    selectTime(mingyiEndtime);
                }
                break;
            case R.id.judge_starttime_layout:
                if(mingyiEndtime.getText().toString().equals("请选择")){
                    showToast("请设置投票结束时间");
                }else {
                    selectTime(judgeStarttime);
                }
                break;
            case R.id.judge_endtime_layout:
                if(judgeStarttime.getText().toString().equals("请选择")){
                    showToast("请设置权威投票开始时间");
                }else {
                    selectTime(judgeEndtime);
                }
                break;
            case R.id.public_starttime_layout:
                // With authority judging on, publicity follows the judging end time. Otherwise,
                // and also while query has not yet arrived, it follows the voting end time.
                if (query != null && query.getJudge() == 1) {//权威投票
                    if(judgeEndtime.getText().toString().equals("请选择")){
                        showToast("请设置权威投票结束时间");
                        return;
                    }
                }else {
                    if(mingyiEndtime.getText().toString().equals("请选择")){
                        showToast("请设置投票结束时间");
                        return;
                    }
                }
                selectTime(publicStarttime);
                break;
            case R.id.public_endtime_layout:
                if(publicStarttime.getText().toString().equals("请选择")){
                    showToast("请设置公示开始时间");
                }else {
                    selectTime(publicEndtime);
                }
                break;
            case R.id.next_btn:
                // The 请选择 placeholder is turned into an empty string, so unset phases are sent
                // empty rather than as the label text. Set phases are sent exactly as displayed.
                vote40.setUploadBeginTime(uploadStarttime.getText().toString().equals("请选择") ? "" : uploadStarttime.getText().toString());
                vote40.setUploadEndTime(uploadEndtime.getText().toString().equals("请选择") ? "" : uploadEndtime.getText().toString());
                vote40.setVoteBeginTime(mingyiStarttime.getText().toString().equals("请选择") ? "" : mingyiStarttime.getText().toString());
                vote40.setVoteEndTime(mingyiEndtime.getText().toString().equals("请选择") ? "" : mingyiEndtime.getText().toString());
                vote40.setJudgeBeginTime(judgeStarttime.getText().toString().equals("请选择") ? "" : judgeStarttime.getText().toString());
                vote40.setJudgeEndTime(judgeEndtime.getText().toString().equals("请选择") ? "" : judgeEndtime.getText().toString());
                vote40.setPublicBeginTime(publicStarttime.getText().toString().equals("请选择") ? "" : publicStarttime.getText().toString());
                vote40.setPublicEndTime(publicEndtime.getText().toString().equals("请选择") ? "" : publicEndtime.getText().toString());
                // Only edit mode attaches the id passed in the Intent; a new theme is saved
                // without one.
                if(timesetting != -1){
                    vote40.setVoteId(id);
                }
                // The loading dialog shown here is closed in both saveSuccess and saveError.
                showLoadingDialog();
                mPresenter.saveData(userInfo.getUserId(),userInfo.getToken(),new Gson().toJson(vote40));
                break;
        }
    }

    /**
     * Opens a year-to-minute picker that starts one minute after the last time picked on this
     * screen, which is stored under timeSelect; a stored 09:30, for example, opens at 09:31. The
     * chosen time is written back to timeSelect and to the given label, so the next row starts
     * after it.
     */
    private void selectTime(TextView text){
        String time = (String)SPUtils.get(mcontext,"timeSelect","");
        Calendar selectedDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(time);
            selectedDate = Calendar.getInstance();
            selectedDate.setTime(date);
            selectedDate.add(Calendar.MINUTE, 1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mcontext, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String str = format.format(date);
                // timeSelect is stored in the same pattern that selectTime parses, while the label
                // gets CalendarUtils' text.
                SPUtils.put(mcontext,"timeSelect",str);
                text.setText(CalendarUtils.dateToString(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setDate(selectedDate)//设置选中时间
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        pvTime.show();
    }

    @Override
    public void saveSuccess(String result,String reason) {
        // Success is recognised only by the exact 保存成功 text. Any other result is just shown as a
        // toast, and the user stays on this step.
        if(result.equals("保存成功")){
            // Creation mode moves on to the success screen and passes along the reason. Edit mode
            // returns RESULT_OK to the caller and closes.
            if(timesetting == -1){
                showToast(result);
                Bundle bundle = new Bundle();
                bundle.putInt("voteType",voteType);
                bundle.putInt("voteSubType",voteSubType);
                bundle.putString("reason",reason);
                readyGo(CreatThemeSuccessActivity.class,bundle);
            }else {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                setResult(RESULT_OK,intent);
                finish();
            }
        }else {
            showToast(result);
        }
        dismissLoadingDialog();
    }

    @Override
    public void saveError(String result) {
        showToast(result);
        dismissLoadingDialog();
    }

    @Override
    public void querySuccess(CreatVote40 creatVote40) {
        query = creatVote40;
        if(creatVote40.getJudge() == 0){
            quanwei_vote_layout.setVisibility(View.GONE);
        }else if(creatVote40.getJudge() == 1){
            quanwei_vote_layout.setVisibility(View.VISIBLE);
        }

        // Only edit mode copies the saved times into the labels, turning empty values back into
        // the 请选择 placeholder that the click checks rely on.
        if(timesetting != -1){
            uploadStarttime.setText(TextUtils.isEmpty(creatVote40.getUploadBeginTime()) ? "请选择" : creatVote40.getUploadBeginTime());
            uploadEndtime.setText(TextUtils.isEmpty(creatVote40.getUploadEndTime()) ? "请选择": creatVote40.getUploadEndTime());
            mingyiStarttime.setText(TextUtils.isEmpty(creatVote40.getVoteBeginTime()) ? "请选择": creatVote40.getVoteBeginTime());
            mingyiEndtime.setText(TextUtils.isEmpty(creatVote40.getVoteEndTime()) ? "请选择": creatVote40.getVoteEndTime());
            judgeStarttime.setText(TextUtils.isEmpty(creatVote40.getJudgeBeginTime()) ? "请选择": creatVote40.getJudgeBeginTime());
            judgeEndtime.setText(TextUtils.isEmpty(creatVote40.getJudgeEndTime()) ? "请选择": creatVote40.getJudgeEndTime());
            publicStarttime.setText(TextUtils.isEmpty(creatVote40.getPublicBeginTime()) ? "请选择": creatVote40.getPublicBeginTime());
            publicEndtime.setText(TextUtils.isEmpty(creatVote40.getPublicEndTime()) ? "请选择": creatVote40.getPublicEndTime());
        }
    }

    @Override
    public void queryError(String result) {
        showToast(result);
    }
}
