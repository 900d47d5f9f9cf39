/*
 * Second step of creating a vote. The user toggles four on/off switches, picks start and end times
 * and a poll limit, types an optional password, and can open an authority-vote screen; each choice
 * is written into the CreatVoteBean received from the previous screen. The bean arrives through
 * the "creatVote" extra in initview. It is then edited by click, replaced in onActivityResult, and
 * sent on to StageTimeSettingActivity by the title bar's next action. Each switch's on/off state
 * lives in its view tag. initState must seed those tags before any tap, because click casts each
 * tag straight to boolean.
 */
package com.android.chinesepeople.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CreatVoteBean;
import com.android.chinesepeople.mvp.contract.VoteSetting_Contract;
import com.android.chinesepeople.mvp.presenter.VoteSettingPresenter;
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

/**
 * Acts as its own MVP view; Success has an empty body, so that presenter callback changes nothing
 * on this screen.
 */
public class VoteSettingActivity extends BaseActivity<VoteSetting_Contract.View,VoteSettingPresenter> implements VoteSetting_Contract.View {

   /**
    * Assigned by VoteSettingActivity_ViewBinding, which is in the same package, so these fields
    * stay package-private; they become null again after unbind.
    */
   TitleBar titleBar;
   ImageView switch_vote;
   ImageView switch_vote_auth;
   ImageView switch_proxy;
   ImageView switch_vote_repeat;
   TextView vote_starttime;
   TextView vote_endtime;
   TextView vote_polllimit;
   EditText vote_password;
   TextView authority_vote;
   RelativeLayout authority_vote_layout;

   /**
    * Working copies of the four switch states; click reloads each one from its view's tag before
    * flipping it, so the tag is the state of record. All start false, so every switch begins off.
    */
   private boolean  switch_voteTag  = false;
   private boolean  switch_vote_authTag  = false;
   private boolean  switch_proxyTag  = false;
   private boolean  switch_vote_repeatTag  = false;
   /**
    * Shared vote draft: read in initview, edited by click, replaced as a whole in onActivityResult
    * and forwarded by the next action.
    */
   private CreatVoteBean creatVoteBean ;
   /**
    * Choices for the poll-limit picker; the chosen entry's text is later passed to
    * Integer.parseInt, so each entry must be a decimal integer string.
    */
   private List<String> options1Items;
   /**
    * Set by the two time pickers, while the next action reads the time labels' text rather than
    * these values.
    */
   private Date startDate ,endDate ;


   @Override
    public void initData() {


    }

    /**
     * Sets up the title bar first and loads the bean afterwards; the next action's handler only
     * runs on a later tap, so creatVoteBean is assigned by then.
     */
    @Override
    public void initview() {

        titleBar.setImmersive(true);
        titleBar.setTitle("投票设置");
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
        TextView next = (TextView) titleBar.addAction(new TitleBar.TextAction("下一步") {
            @Override
            public void performAction(View view) {

                // Goes on only when neither time label's text equals "请选择"; otherwise a toast asks
                // for both times and the screen stays put.
                if (!vote_starttime.getText().equals("请选择") && !vote_endtime.getText().equals("请选择"))
                 {
                     // The password is copied only when the field text differs from "不填写即无密码", so
                     // leaving that text keeps whatever password the bean already had.
                     if (!vote_password.getText().toString().equals("不填写即无密码"))
                        creatVoteBean.setPollPassword(vote_password.getText().toString());//投票密码

                    // Example: picking "10" in the poll-limit picker stores 10; label text that is
                    // not an integer makes parseInt throw NumberFormatException here.
                    creatVoteBean.setPollLimitNum(Integer.parseInt(vote_polllimit.getText().toString()));  //投票限数
                    // Times go into the bean as the label strings made by
                    // CalendarUtils.dateToString, not as Date objects.
                    creatVoteBean.setPollBeginTime(vote_starttime.getText().toString());
                    creatVoteBean.setPollEndTime(vote_endtime.getText().toString());
                    Intent intent = new Intent(mcontext,StageTimeSettingActivity.class);
                    // The updated bean is passed on under the same "creatVote" key this screen
                    // read it from.
                    intent.putExtra("creatVote",creatVoteBean);
                    startActivity(intent);
                }else {
                     showToast("请选择投票开始和结束时间");
                }
            }
        });
        next.setTextColor(getResources().getColor(R.color.white));
        next.setTextSize(13);
        // The previous screen must supply a CreatVoteBean under "creatVote"; initState
        // dereferences it right away, so a missing extra ends in a NullPointerException.
        creatVoteBean = (CreatVoteBean) getIntent().getSerializableExtra("creatVote");
        initState();
    }

    private void initState()

    {
        // Each tag must hold a Boolean before the first tap, because click casts getTag() to
        // boolean and a null tag would throw.
        switch_vote.setTag(switch_voteTag);  //默认关闭
        switch_vote_auth.setTag(switch_vote_authTag);
        switch_proxy.setTag(switch_proxyTag);
        switch_vote_repeat.setTag(switch_vote_repeatTag);
       options1Items = NormalUtils.getOptionSetting();
        // The authority-vote row is shown only for vote types 3 and 4; any other type hides it and
        // frees its space (GONE).
        if (creatVoteBean.getVoteType()==3 || creatVoteBean.getVoteType()==4)
        {
            authority_vote_layout.setVisibility(View.VISIBLE);
        }
        else
            authority_vote_layout.setVisibility(View.GONE);

    }

    @Override
    public VoteSettingPresenter initPresenter() {
        return new VoteSettingPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_vote_setting;
    }

    /**
     * Single handler for every clickable view wired up by VoteSettingActivity_ViewBinding. The
     * four switch cases follow one pattern: read the tag, flip it, swap the track image, and write
     * 1 (on) or 0 (off) into the bean.
     */
    public void click(View view){

        switch (view.getId())
        {
            case R.id.switch_vote:
                // Example: a true tag means on, so this tap shows switch_track_off, stores false
                // and calls setPoll(0). The tag is written back afterwards so the next tap sees
                // the new state.
                switch_voteTag = (boolean) switch_vote.getTag();
                if (switch_voteTag){
                    switch_vote.setImageResource(R.drawable.switch_track_off);
                    switch_voteTag = false;
                    creatVoteBean.setPoll(0);   //1:开启投票；0：关闭投票
                }else {
                    switch_vote.setImageResource(R.drawable.switch_track_on);
                    switch_voteTag = true;
                    creatVoteBean.setPoll(1);   //1:开启投票；0：关闭投票
                }
                switch_vote.setTag(switch_voteTag);
                break;
            case R.id.switch_vote_auth:
                // Sets pollIdAuthc, which the authority-vote row later requires to be 1.
                switch_vote_authTag = (boolean) switch_vote_auth.getTag();
                if (switch_vote_authTag){
                    switch_vote_auth.setImageResource(R.drawable.switch_track_off);
                    switch_vote_authTag = false;
                    creatVoteBean.setPollIdAuthc(0);
                }else {
                    switch_vote_auth.setImageResource(R.drawable.switch_track_on);
                    switch_vote_authTag = true;
                    creatVoteBean.setPollIdAuthc(1);
                }
                switch_vote_auth.setTag(switch_vote_authTag);
                break;
            case R.id.switch_proxy:
                switch_proxyTag = (boolean) switch_proxy.getTag();
                if (switch_proxyTag){
                    switch_proxy.setImageResource(R.drawable.switch_track_off);
                    switch_proxyTag = false;
                    creatVoteBean.setProxy(0);//启用代理投票 1：启用  0:关闭
                }else {
                    switch_proxy.setImageResource(R.drawable.switch_track_on);
                    switch_proxyTag = true;
                    creatVoteBean.setProxy(1);//启用代理投票 1：启用  0:关闭
                }
                switch_proxy.setTag(switch_proxyTag);
                break;
            case R.id.switch_vote_repeat:
                // Same toggle pattern, writing pollType 1 when turned on and 0 when turned off.
                switch_vote_repeatTag = (boolean) switch_vote_repeat.getTag();
                if (switch_vote_repeatTag){
                    switch_vote_repeat.setImageResource(R.drawable.switch_track_off);
                    switch_vote_repeatTag = false;
                    creatVoteBean.setPollType(0);
                }else {
                    switch_vote_repeat.setImageResource(R.drawable.switch_track_on);
                    switch_vote_repeatTag = true;
                    creatVoteBean.setPollType(1);
                }
                switch_vote_repeat.setTag(switch_vote_repeatTag);
                break;
            // A new picker is built on every tap; the type array shows year, month, day, hour and
            // minute and hides seconds.
            case R.id.vote_starttime_layout:
                //时间选择器

                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Keeps the picked date and shows it in the label, which is what the next action
                // later reads.
                startDate = date;
                vote_starttime.setText(CalendarUtils.dateToString(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
                 // The picker opens at the current moment each time, not at the previously chosen
                 // time.
                 pvTime.setDate(Calendar.getInstance());
                 pvTime.show();
                break;
            // Same picker setup as the start time, plus explicit unit labels; the seconds column
            // stays hidden by the type array.
            case R.id.vote_endtime_layout:
                TimePickerView pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        endDate = date;
                        vote_endtime.setText(CalendarUtils.dateToString(date));


                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTextColorCenter(Color.BLACK)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .build();
                pvTime1.setDate(Calendar.getInstance());
                pvTime1.show();
                break;
            case R.id.vote_polllimit_layout:

                // Single-level picker over options1Items; options1 is the chosen index, and that
                // entry's string replaces the poll-limit label.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        vote_polllimit.setText(options1Items.get(options1));

                    }
                })
                        .setSubCalSize(20)//确定和取消文字大小
                        .setSubmitColor(Color.BLUE)
                        .setCancelColor(Color.BLUE)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .build();
                 pvOptions.setPicker(options1Items);//一级选择器
                 pvOptions.show();
                break;
            case R.id.authority_vote_layout:

                // Authority voting opens only when both pollIdAuthc and uploading are 1 in the
                // bean; otherwise a toast states the requirement.
                if (creatVoteBean.getPollIdAuthc()==1 && creatVoteBean.getUploading()==1) //pollIdAuthc :报名开关  uploading:实名开关
                {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("creat",creatVoteBean);
                    // Request code 100 must match the case in onActivityResult, which takes the
                    // edited bean back.
                    readyGoForResult(AuthorityVoteSettingActivity.class,100,bundle);
                }
                else
                    showToast("权威投票必须开启报名并实名");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            case 100:
                // A cancelled result leaves the current bean and label untouched.
                if (resultCode == Activity.RESULT_OK)
                {


                    // Replaces the whole draft with the bean returned under "authority", so that
                    // copy is what the next action later forwards.
                    creatVoteBean = (CreatVoteBean) data.getExtras().getSerializable("authority");
                    // A judge of 1 sets one label text and 0 the other; any other value leaves the
                    // label as it was.
                    if (creatVoteBean.getJudge()==1)
                        authority_vote.setText("已开启");
                    else  if (creatVoteBean.getJudge()==0)
                        authority_vote.setText("已关闭");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void Success() {

    }
}
