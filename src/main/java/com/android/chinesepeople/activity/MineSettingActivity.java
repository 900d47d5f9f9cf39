/*
 * Runs the app settings screen: on start it sets up the title bar, sets five toggle switches from
 * stored preferences and shows the current cache size. Taps reach onViewClicked, which flips a
 * switch and writes the new value back, opens help, feedback or about screens, clears the cache,
 * or asks the presenter for version data. The presenter answers through getVersionSuccess or
 * getVersionFailed. A newer server version is passed through the handler, which shows an update
 * dialog that can start the download service. The view fields are filled by
 * MineSettingActivity_ViewBinding before initview reads them.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.android.chinesepeople.DemoHelper;
import com.android.chinesepeople.DemoModel;
import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.VersionBean;
import com.android.chinesepeople.easeui.widget.EaseSwitchButton;
import com.android.chinesepeople.mvp.contract.MineSetting_Contract;
import com.android.chinesepeople.mvp.presenter.MineSettingPresenter;
import com.android.chinesepeople.service.UpDateService;
import com.android.chinesepeople.utils.DataCleanManager;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.utils.PreferenceManager;
import com.android.chinesepeople.utils.SPUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.UpdataDialog;

public class MineSettingActivity extends BaseActivity<MineSetting_Contract.View, MineSettingPresenter> implements MineSetting_Contract.View{

    /**
     * Each view field below is assigned by MineSettingActivity_ViewBinding and set back to null
     * when it unbinds, so none may be used before binding or after unbinding.
     */
    TitleBar titleBar;
    TextView cache_text;
    TextView helpText;
    TextView feedback;
    EaseSwitchButton switchPushMsg;
    RelativeLayout rlSwitchPushMsg;
    EaseSwitchButton switchNotification;
    RelativeLayout rlSwitchNotification;
    EaseSwitchButton switchSound;
    RelativeLayout rlSwitchSound;
    EaseSwitchButton switchVibrate;
    RelativeLayout rlSwitchVibrate;
    EaseSwitchButton switchSpeaker;
    RelativeLayout rlSwitchSpeaker;
    TextView layoutBlackList;
    RelativeLayout clearCacheRela;
    RelativeLayout layoutVersionUpdate;
    TextView layoutAboutChinesepeople;
    /**
     * Holds the notification, sound, vibrate and speaker settings; the push setting is kept in
     * PreferenceManager instead.
     */
    private DemoModel settingsModel;

    /**
     * Mirrors stored settings onto the switches so each one starts in its saved state; only the UI
     * is changed here, nothing is written back.
     */
    @Override
    public void initview() {

        titleBar.setImmersive(true);
        titleBar.setTitle("应用设置");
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


        // Fetched before the switch checks below, which read four of their five values from it.
        settingsModel = DemoHelper.getInstance().getModel();

        // The push switch reads PreferenceManager rather than settingsModel, matching where the
        // rl_switch_push_msg click writes it.
        if(PreferenceManager.getInstance().getSettingMsgPush()){
            switchPushMsg.openSwitch();
        }else{
            switchPushMsg.closeSwitch();
        }
        if (settingsModel.getSettingMsgNotification()) {
            switchNotification.openSwitch();
        } else {
            switchNotification.closeSwitch();
        }

        if (settingsModel.getSettingMsgSound()) {
            switchSound.openSwitch();
        } else {
            switchSound.closeSwitch();
        }

        if (settingsModel.getSettingMsgVibrate()) {
            switchVibrate.openSwitch();
        } else {
            switchVibrate.closeSwitch();
        }

        if (settingsModel.getSettingMsgSpeaker()) {
            switchSpeaker.openSwitch();
        } else {
            switchSpeaker.closeSwitch();
        }
        // Fills the cache label, whose text the clear-cache click later reads back.
        showCacheData();
    }

    /**
     * Shows the total cache size as text; if measuring throws, the label keeps the default "0K",
     * the same text the clear-cache click treats as nothing to clear.
     */
    public void showCacheData(){
        String cache = "0K";
        try {
            cache = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cache_text.setText(cache);
    }


    @Override
    public MineSettingPresenter initPresenter() {
        return new MineSettingPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_mine_setting;
    }
    /**
     * Created with no Looper argument, so it uses the Looper of the thread that builds the
     * activity, the main thread; getVersionSuccess posts to it so the dialog is shown on that
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 100, posted by getVersionSuccess with a VersionBean as obj, opens
            // the update dialog; other codes fall through to the default handling.
            if (msg.what == 100) {
                VersionBean versionBean = (VersionBean) msg.obj;
                new UpdataDialog(mcontext, "版本更新", versionBean.getUpSummary(), new UpdataDialog.UpdataListener() {
                    @Override
                    public void alertOk() {
                        // Confirming starts UpDateService; cancelling does nothing here.
                        Intent updateIntent = new Intent(mcontext, UpDateService.class);
                        startService(updateIntent);
                    }

                    @Override
                    public void alertCanncel() {

                    }
                }, 0).show();

            }
            super.handleMessage(msg);
        }

    };

    /**
     * Handles the presenter's version result: a null bean is ignored, otherwise the update URL is
     * saved and an update is offered only when the server version code is greater than the
     * installed one.
     */
    @Override
    public void getVersionSuccess(VersionBean versionBean) {
        if (versionBean != null) {
            String apk_file_url = versionBean.getUpdateUrl();
            // Saved under the key "download" before the version comparison, so it is stored even
            // when no update is offered.
            SPUtils.put(mcontext,"download",apk_file_url);
            int localCode = NormalUtils.getVersionCode(mcontext);
            int netCode = versionBean.getVersionCode();
            // Example: installed code 5 and server code 6 posts message 100; equal codes 6 and 6,
            // or a lower server code, post nothing.
            if (netCode > localCode) {
                Message message = new Message();
                message.what = 100;
                message.obj = versionBean;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Shows the presenter's error text as a toast; no dialog is shown.
     */
    @Override
    public void getVersionFailed(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Single click handler for every clickable view bound in MineSettingActivity_ViewBinding,
     * dispatched by view id; each switch row flips its switch first and then stores the new state,
     * so the stored value follows what the switch shows.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.help_text:
                Bundle bundle=new Bundle();
                bundle.putString("title","帮助");
                bundle.putString("url","https://app.example/cpmsi//help/index.html");
                readyGo(ShowRuleAgreementActivity.class,bundle);
                break;
            case R.id.feedback:
                //意见反馈
                readyGo(FeedBackActivity.class);
                break;
            // Turning push off stops JPush; turning it on resumes JPush only if it reports being
            // stopped.
            case R.id.rl_switch_push_msg:
                if (switchPushMsg.isSwitchOpen()) {
                    switchPushMsg.closeSwitch();
                    PreferenceManager.getInstance().setSettingMsgPush(false);
                    //关闭推送
                    JPushInterface.stopPush(mcontext);
                }else {
                    switchPushMsg.openSwitch();
                    PreferenceManager.getInstance().setSettingMsgPush(true);
                    //打开推送
                    if(JPushInterface.isPushStopped(mcontext)){
                        JPushInterface.resumePush(mcontext);
                    }
                }

                break;
            case R.id.rl_switch_notification:
                if (switchNotification.isSwitchOpen()) {
                    switchNotification.closeSwitch();
                    settingsModel.setSettingMsgNotification(false);
                } else {
                    switchNotification.openSwitch();
                    settingsModel.setSettingMsgNotification(true);
                }
                break;
            case R.id.rl_switch_sound:
                if (switchSound.isSwitchOpen()) {
                    switchSound.closeSwitch();
                    settingsModel.setSettingMsgSound(false);
                } else {
                    switchSound.openSwitch();
                    settingsModel.setSettingMsgSound(true);
                }
                break;
            case R.id.rl_switch_vibrate:
                if (switchVibrate.isSwitchOpen()) {
                    switchVibrate.closeSwitch();
                    settingsModel.setSettingMsgVibrate(false);
                } else {
                    switchVibrate.openSwitch();
                    settingsModel.setSettingMsgVibrate(true);
                }
                break;
            case R.id.rl_switch_speaker:
                if (switchSpeaker.isSwitchOpen()) {
                    switchSpeaker.closeSwitch();
                    settingsModel.setSettingMsgSpeaker(false);
                } else {
                    switchSpeaker.openSwitch();
                    settingsModel.setSettingMsgSpeaker(true);
                }
                break;
            case R.id.layout_black_list:
                break;
            // The check uses the label text rather than measuring again: "0K" skips clearing, any
            // other text clears all cache and then re-measures so the label shows the new size.
            case R.id.clear_cache_rela:
                String cache_size=cache_text.getText().toString();
                // nothing to clear when the cache is already empty
                if (!TextUtils.isEmpty(cache_size)&&cache_size.equals("0K")){

                }else{
                    DataCleanManager.clearAllCache(mcontext);
                    showCacheData();
                }

                break;
            case R.id.layout_version_update:
                // The answer arrives later through getVersionSuccess or getVersionFailed.
                mPresenter.requestVersion();
                break;
            case R.id.layout_about_chinesepeople:
                readyGo(AboutActivity.class);
                break;
        }
    }
}
