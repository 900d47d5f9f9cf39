/*
 * Shows the radio player screen for one channel. initData reads a channel id and a detail bean
 * from the launching intent and starts that channel through the shared BroadPlayUtils player.
 * Program details, playback progress and sleep-timer ticks arrive as EventBus messages on the main
 * thread and are written into the bound views, so the activity registers in onCreate and
 * unregisters in onDestroy. The title-bar overflow dialog toggles the favourite state through a
 * POST request or shares the channel. The isCollect flag is read and written by the dialog, the
 * request builder, the success handler and the player event handler.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BroadPlayTimeAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BroadPlayMessage;
import com.android.chinesepeople.bean.BroadTimerBean;
import com.android.chinesepeople.bean.BroadTimerDownMessage;
import com.android.chinesepeople.bean.RadioStationDetailBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.mvp.contract.BroadMyPlayerActivity_Contract;
import com.android.chinesepeople.mvp.presenter.BroadMyPlayerActivityPresenter;
import com.android.chinesepeople.utils.BroadDateUtils;
import com.android.chinesepeople.utils.BroadPlayUtils;
import com.android.chinesepeople.utils.BroadTimerDown;
import com.android.chinesepeople.utils.BroadUtils;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.ShareUtils;
import com.android.chinesepeople.weight.CustomAlertView;
import com.android.chinesepeople.weight.TitleBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BroadMyPlayerActivity extends BaseActivity<BroadMyPlayerActivity_Contract.View,
        BroadMyPlayerActivityPresenter> implements BroadMyPlayerActivity_Contract.View {
    /**
     * BroadMyPlayerActivity_ViewBinding assigns these view fields from the layout, which is why
     * they are package-private. unbind sets them back to null.
     */
    TitleBar titleBar;

    ImageView iv_his;
    TextView tv_curr_time;
    TextView tv_total_time;
    SeekBar playback_progress_bar;

    ImageView channel_logo_img;
    TextView channel_title_tv;
    TextView program_title_tv;
    TextView broadcasters_tv;
    ImageView iv_play;
    TextView count_txt_promt;
    //右侧对话框
    CustomAlertView rightMoreDialog;
    //0未关注，1已关注
    private int isCollect = 0;

    /**
     * Stays null until initData finds intent extras, and the more button ignores taps while it is
     * null. If extras exist but have no "channelId" key, it becomes 0.
     */
    private Integer channelId = null;
    /**
     * Channel detail handed over by the launching screen and used only for sharing. The share item
     * does nothing while it is null.
     */
    RadioStationDetailBean detailBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering makes both @Subscribe methods receive messages. It must stay paired with the
        // unregister in onDestroy, otherwise EventBus keeps a reference to the finished activity
        // and keeps writing into its views.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_broad_play;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap builds a new dialog and stores it in rightMoreDialog, so collectSuccess
        // refreshes the one opened most recently.
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.broad_play_right_more) {
            @Override
            public void performAction(View view) {
                rightMoreDialog = new CustomAlertView(mcontext, 1, new CustomAlertView.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object itemJsonBean, int pos) {
                        // pos is the tapped dialog item: 1 toggles the favourite, 3 opens the
                        // share panel, and 2 has no action.
                        switch (pos) {
                            case 1:
                                collectOrCancel();
                                break;
                            case 2:

                                break;
                            case 3:
                                if (detailBean == null) {
                                    break;
                                }
                                // The share content comes entirely from the detail bean: title,
                                // description, the medium thumbnail as the image, and the channel
                                // URL as the link.
                                String title = detailBean.getTitle();
                                String description = detailBean.getDescription();
                                String imgurl400 = detailBean.getMedium_thumb();
                                String url = detailBean.getUrl();
                                ShareUtils.useDefaultGUI(mcontext, title, description, imgurl400,
                                        url, new PlatformActionListener() {
                                            @Override
                                            public void onComplete(Platform platform, int i,
                                                                   HashMap<String, Object> hashMap) {
                                                showToast("分享成功");
                                            }

                                            @Override
                                            public void onError(Platform platform, int i, Throwable throwable) {
                                                showToast("分享失败");
                                            }

                                            @Override
                                            public void onCancel(Platform platform, int i) {
                                                showToast("分享取消");
                                            }
                                        });
                                break;
                        }
                    }
                });
                rightMoreDialog.setCancelable(true);
                // The dialog shows the favourite state that isCollect holds when the dialog opens.
                rightMoreDialog.initCollectData(isCollect);
                rightMoreDialog.show();
            }
        });
    }

    /**
     * Runs after the server accepts a toggle. It flips isCollect, so 0 becomes 1 and 1 becomes 0,
     * and any other value stays as it is. It then redraws the open dialog, if one has been
     * created.
     */
    public void collectSuccess() {
        if (isCollect == 0) {
            isCollect = 1;
        } else if (isCollect == 1) {
            isCollect = 0;
        }
        if (rightMoreDialog != null) {
            rightMoreDialog.initCollectData(isCollect);
        }
    }

    /**
     * Sends the opposite of the current state. For channel 12 with isCollect 0, the body is
     * {"addOrDel":1,"radioid":"12"}, and with isCollect 1 it carries addOrDel 0. The local flag
     * changes only when the response arrives, through collectSuccess.
     */
    public void collectOrCancel() {
        JSONObject json = new JSONObject();
        try {
            if (isCollect == 0) {
                json.put("addOrDel", 1);
            } else if (isCollect == 1) {
                json.put("addOrDel", 0);
            }
            json.put("radioid", channelId + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the JSON text together with the user id and token kept by SingleInstance. Only
        // onSuccess is handled.
        OkUtil.postStringRequest("https://api.example/cpmsi/GeneralServlet", 9, 3,
                json.toString(), SingleInstance.getInstance().getUserId(BroadMyPlayerActivity.this),
                SingleInstance.getInstance().getToken(BroadMyPlayerActivity.this), new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // A body that is not valid JSON is logged and leaves the state
                            // unchanged. optInt yields 0 when recvType is absent, so that case
                            // also goes to collectSuccess.
                            JSONObject object = new JSONObject(response.body());
                            int recvType = object.optInt("recvType");
                            if (recvType == 0) {
                                collectSuccess();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Sleep-timer updates: RUNNING shows the remaining-time text, while FINISH and CANCEL clear
     * it. ThreadMode.MAIN delivers the message on the UI thread, so the TextView can be changed
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countDownListener(BroadTimerDownMessage broadTimerDownMessage) {
        if (broadTimerDownMessage == null) {
            return;
        }
        if (broadTimerDownMessage.getStatus() == BroadTimerDownMessage.BroadDownStatus.FINISH) {
            count_txt_promt.setText(null);
        } else if (broadTimerDownMessage.getStatus() == BroadTimerDownMessage.BroadDownStatus.RUNNING) {
            count_txt_promt.setText(broadTimerDownMessage.getValue());
        } else if (broadTimerDownMessage.getStatus() == BroadTimerDownMessage.BroadDownStatus.CANCEL) {
            count_txt_promt.setText(null);
        }
    }

    /**
     * Any part of the message may be null, and each block updates only what is present. For
     * example, a message carrying only a progress value leaves the program texts untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playerListener(BroadPlayMessage broadPlayMessage) {
        if (broadPlayMessage == null) {
            return;
        }
        //节目实时信息
        if (broadPlayMessage.getCurrentProgram() != null) {
            titleBar.setTitle(broadPlayMessage.getCurrentProgram().getTitle());
            // The program's start time goes into tv_curr_time first. It is replaced by the
            // formatted elapsed time below when the same message also carries
            // getCurrentProgressTime.
            tv_curr_time.setText(broadPlayMessage.getCurrentProgram().getStart_time());
            tv_total_time.setText(broadPlayMessage.getCurrentProgram().getEnd_time());
            program_title_tv.setText(broadPlayMessage.getCurrentProgram().getTitle());
            // Element 0 is read only after BroadUtils.checkList accepts the broadcaster list, and
            // only that first nickname is shown.
            if (BroadUtils.checkList(broadPlayMessage.getCurrentProgram().getBroadcasters())) {
                broadcasters_tv.setText(broadPlayMessage.getCurrentProgram().getBroadcasters().get(0).getNickname());
            }
        }
        //播放状态
        broadPlayMessage.getPlaybackState();

        //播放时间
        if (broadPlayMessage.getCurrentProgressTime() != null) {
            tv_curr_time.setText(BroadDateUtils.getHHmmss(broadPlayMessage.getCurrentProgressTime()));
        }
        //播放进度
        if (broadPlayMessage.getProgress() != null) {
            playback_progress_bar.setProgress(broadPlayMessage.getProgress());
        }
        //电台信息
        RadioStationDetailBean radioStationDetailBean = broadPlayMessage.getChannelDetail();
        if (radioStationDetailBean != null) {
            GlideImgManager.loadImage(mcontext, radioStationDetailBean.getMedium_thumb(), channel_logo_img);
            channel_title_tv.setText(radioStationDetailBean.getTitle());
            // The server's detail overwrites the favourite flag, so the next dialog opening and
            // the next toggle request follow this value.
            isCollect = radioStationDetailBean.getIscoll();//是否收藏
        }
    }

    @Override
    public void initData() {
        // Without extras, channelId stays null and no playback is started.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            channelId = bundle.getInt("channelId", 0);
            BroadPlayUtils.getInstance().playerBroad(channelId);
            detailBean = (RadioStationDetailBean) bundle.getSerializable("detailBean");
        }
    }

    /**
     * The binding class attaches this handler to iv_his, iv_play and iv_more.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_his:
                // Timer dialog: picking an OFF entry cancels the running countdown, and any other
                // entry starts a countdown of getAllTimer. Its ticks come back through
                // countDownListener.
                new CustomAlertView(mcontext, 2, new BroadPlayTimeAdapter.OnItemClickListener() {
                    @Override
                    public void detailsClick(BroadTimerBean broad, int pos) {
                        if (broad.getStatus() == BroadTimerBean.BroadTimerStatus.OFF) {
                            BroadTimerDown.getInstance().cancelTask();
                        } else {
                            BroadTimerDown.getInstance().countDown(broad.getAllTimer());
                        }
                    }
                }).setCancelable(true).show();
                break;
            case R.id.iv_play:
                // The shared player's state is read at tap time, so the icon change and the pause
                // or resume call always follow the player's actual state, not a local flag.
                if (BroadPlayUtils.getInstance().isPlaying()) {
                    iv_play.setImageResource(R.drawable.broad_play);
                    BroadPlayUtils.getInstance().pause();
                } else {
                    iv_play.setImageResource(R.drawable.broad_play_pause);
                    BroadPlayUtils.getInstance().playResume();
                }
                break;
            case R.id.iv_more:
                // Without a channel id there is no value to pass as "pid", so the tap is ignored.
                if (channelId == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("pid", channelId);
                readyGo(StationNewListActivity.class, bundle);
                break;
        }
    }

    @Override
    public BroadMyPlayerActivityPresenter initPresenter() {
        return new BroadMyPlayerActivityPresenter();
    }

}
