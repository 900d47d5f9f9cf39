/*
 * Shows one candidate of a vote, either a work or a person, and lets the user vote on it, delete
 * it or report it. initview reads the item id and the vote's Work40Detail from the launching
 * intent and prepares the title bar and the form list; initData asks the presenter for the
 * candidate, and successData then builds the vote button, a title-bar action, the header, the body
 * and up to three attachments from the Candidate combined with workBean. The vote button's label
 * doubles as its state: click() reads it to choose a plain vote, an authority vote through a count
 * dialog or a class picker (answered in onClick), or nothing. The presenter callbacks toast
 * results, mark the button as voted and post a MessageWrap, or go back to the vote's detail screen
 * after a delete. One MediaPlayer is shared by every audio item and freed in onPause and
 * onDestroy.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.CharacterUploadAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.Candidate;
import com.android.chinesepeople.bean.CharacterUpload;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.Work40Detail;
import com.android.chinesepeople.mvp.contract.VoteWorkDetailActivity_Contract;
import com.android.chinesepeople.mvp.presenter.VoteWorkDetailActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.OnRecyclerItemClickListener;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class VoteWorkDetailActivity extends BaseActivity<VoteWorkDetailActivity_Contract.View, VoteWorkDetailActivityPresenter> implements VoteWorkDetailActivity_Contract.View, View.OnClickListener {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.renwuHead)
    ImageView renwuHead;
    @BindView(R.id.renwuName)
    TextView renwuName;
    @BindView(R.id.renwuLiear)
    LinearLayout renwuLiear;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.voteLayout)
    LinearLayout voteLayout;
    @BindView(R.id.work_name)
    TextView work_name;
    @BindView(R.id.main_content)
    RelativeLayout main_content;
    @BindView(R.id.nameLaout)
    RelativeLayout nameLaout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.intro)
    TextView intro;
    @BindView(R.id.content_container)
    LinearLayout content_container;
    @BindView(R.id.character_recycler)
    RecyclerView characterRecycler;

    /**
     * Read from the "itemId" extra; besides loading the detail it is the item id sent for plain
     * votes, authority votes, deletion and the report screen.
     */
    private String id;//是编辑或作品详情所需要id

    private UserInfo userInfo;

    /**
     * Shared by the delete dialog and both authority-vote dialogs; each one assigns it when shown,
     * and their confirm and cancel handlers dismiss whatever it currently holds, so only one of
     * these dialogs should be open at a time.
     */
    private CustomPopWindow popWindow;

    /**
     * Set only in successData; the report action, the vote handlers and the audio click listeners
     * read it later, so they depend on that callback having run.
     */
    private Candidate candi;//数据
    /**
     * Vote-level settings (vote type, phase, permissions, vote classes) passed in the "workBean"
     * extra; successData and click() use it without a null check, so callers must supply it.
     */
    private Work40Detail workBean;

    /**
     * The same list instance is handed to the adapter, so successData refreshes the form by
     * clearing and refilling it and then calling notifyDataSetChanged rather than replacing the
     * field.
     */
    private List<CharacterUpload> characterUploadList = new ArrayList<>();
    private CharacterUploadAdapter adapter;
    /**
     * One player for every audio source on the page: each play request calls reset, setDataSource,
     * the blocking prepare and start, so starting a new clip stops the one playing.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    public int initContentView() {
        return R.layout.activity_vote_work_detail;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is released only while it is playing, and then replaced by a fresh instance
        // so that audio can still be started after the user returns to the page.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.release();
                //释放后重新创建,返回页面后仍可播放
                mediaPlayer = new MediaPlayer();
            }
        }
        // Also stops any attachment video created with JCVideoPlayerStandard while the page is not
        // in the foreground.
        JCVideoPlayerStandard.releaseAllVideos();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Final release of whichever player instance onPause may have left; no new one is created
        // here because the activity is finishing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        //数据初始化
        Bundle bundle = getIntent().getExtras();
        // Without extras id and workBean stay null, and initData then sends no request.
        if (bundle != null) {
            id = bundle.getString("itemId");
            workBean = (Work40Detail) bundle.getSerializable("workBean");
        }
        // Vote type 1 is a work and 2 is a person; any other value keeps the title bar's default
        // title.
        if (workBean != null && workBean.getVoteType() == 1) {
            titleBar.setTitle("作品详情");
        } else if (workBean != null && workBean.getVoteType() == 2) {
            titleBar.setTitle("人物详情");
        }
        //标题栏的初始化
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        //返回键的点击事件
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //用户信息
        userInfo = SingleInstance.getInstance().getUser();
        //下面布局
        characterRecycler.setFocusable(false);
        // The list is not focusable and does not take part in nested scrolling, so it lays out all
        // items and does not pull focus on load.
        characterRecycler.setHasFixedSize(true);
        characterRecycler.setNestedScrollingEnabled(false);
        characterRecycler.setLayoutManager(new LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false));
        adapter = new CharacterUploadAdapter(mcontext, characterUploadList, false, true);
        characterRecycler.setAdapter(adapter);
        characterRecycler.addOnItemTouchListener(new OnRecyclerItemClickListener(characterRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                super.onItemClick(vh, position);
                // In the form list an item of type 3 is audio, unlike the attachment codes below
                // where audio is 2 and video is 3; its content is used directly as the player's
                // data source, and an IOException is only printed.
                if (characterUploadList.get(position).getType() == 3) {//点击是音频类型的播放音频
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(characterUploadList.get(position).getContent());
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //数据初始化
    @Override
    public void initData() {
        // Nothing is requested when the intent carried no "itemId"; successData and errorData are
        // the callbacks that render the result or show its error.
        if (id != null) {
            mPresenter.requestData(id, userInfo.getUserId(), userInfo.getToken());
        }
    }

    @Override
    public VoteWorkDetailActivityPresenter initPresenter() {
        return new VoteWorkDetailActivityPresenter();
    }

    /**
     * Runs in a fixed order: vote button, title-bar action, header, body, then attachments 1 to 3,
     * each appended to content_container in that order.
     */
    @Override
    public void successData(Candidate item) {
        candi = item;
        //投票按钮
        if (workBean.getPrepare() == 0) {//是否是预备期:0不是,1准备期
            if (workBean.getVoteState() == 2) {//投票期(0报名期,1等待中,2投票期中,3投票结束)
                if (candi.getUserPolled() == 1) {//1已经投票,0没有投票
                    voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
                    describe.setText("已投票");
                    voteLayout.setClickable(false);
                } else {
                    voteLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    describe.setText("投票");
                    voteLayout.setClickable(true);
                }
            } else if (workBean.getVoteState() == 3) {
                if (workBean.getUserJudgePermission() == 0) {//没有权限
                    voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
                    describe.setText("权威投票");
                    voteLayout.setClickable(false);
                } else if (workBean.getUserJudgePermission() == 1) {//有权限
                    if (candi.getUserPolled() == 1) {
                        voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
                        describe.setText("已投票");
                        voteLayout.setClickable(false);
                    } else {
                        voteLayout.setBackgroundColor(getResources().getColor(R.color.red));
                        describe.setText("权威投票");
                        voteLayout.setClickable(true);
                    }
                }
            } else {
                // Registration, waiting or any other state shows a grey, unclickable "投票" button.
                voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
                describe.setText("投票");
                voteLayout.setClickable(false);
            }
        } else {
            // During the preparation period (prepare other than 0) voting is shown but disabled
            // regardless of phase.
            voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
            describe.setText("投票");
            voteLayout.setClickable(false);
        }
        //删除键/检举
        if (workBean.getMaster() == 1 || candi.getCreateByMe() == 1) {//创建人或是举办人(都可以删除)
            titleBar.addAction(new TitleBar.ImageAction(R.drawable.delete_icon) {
                @Override
                public void performAction(View view) throws FileNotFoundException {
                    // Reuses the enroll prompt layout as a confirm dialog; its password field is
                    // hidden because deletion needs no input.
                    View dialogView = LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout, null);
                    TextView dialogtitle = (TextView) dialogView.findViewById(R.id.title);
                    dialogtitle.setText("温馨提示");
                    TextView dialogdescribe = (TextView) dialogView.findViewById(R.id.describe);
                    dialogdescribe.setText("确定要删除票选作品吗？");
                    EditText password = (EditText) dialogView.findViewById(R.id.pass);
                    password.setVisibility(View.GONE);
                    TextView cancel_sure = (TextView) dialogView.findViewById(R.id.comfirm);
                    cancel_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The result comes back through delateWorkSuccess or delateWorkError;
                            // the dialog is closed at once without waiting for it.
                            mPresenter.delateWork(id, userInfo.getUserId(), userInfo.getToken());
                            popWindow.dissmiss();
                        }
                    });
                    TextView cancel_cancel = (TextView) dialogView.findViewById(R.id.cancel);
                    cancel_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popWindow.dissmiss();
                        }
                    });
                    // The dialog is 270dp wide, centred over main_content, dims the background to
                    // 0.7 alpha and closes on an outside touch.
                    popWindow = new CustomPopWindow.PopupWindowBuilder(mcontext)
                            .setView(dialogView)//显示的布局，还可以通过设置一个View
                            .enableBackgroundDark(true)
                            .setBgDarkAlpha(0.7f) // 控制亮度
                            .setOutsideTouchable(true)
                            .size((int) getResources().getDimension(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT)
                            .create()//创建PopupWindow
                            .showAtLocation(main_content, Gravity.CENTER, 0, 0);
                }
            });
        } else {
            TextView action = (TextView) titleBar.addAction(new TitleBar.TextAction("检举") {
                @Override
                public void performAction(View view) throws FileNotFoundException {
                    // The report screen receives the item id, the vote id, the vote type and the
                    // whole candidate object.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("voteId", workBean.getVoteId());
                    bundle.putInt("voteType", workBean.getVoteType());
                    bundle.putSerializable("item", candi);
                    readyGo(DoAccusateActivity.class, bundle);
                }
            });
            action.setTextSize(13f);
            action.setTextColor(getResources().getColor(R.color.white));
        }
        //头图
        if (workBean.getVoteType() == 1) {
            img.setVisibility(View.VISIBLE);
            renwuLiear.setVisibility(View.GONE);
            GlideImgManager.loadImage(mcontext, candi.getCover(), img);
            nameLaout.setVisibility(View.VISIBLE);
            work_name.setVisibility(View.VISIBLE);
            work_name.setText("" + candi.getTitle());
        } else if (workBean.getVoteType() == 2) {
            img.setVisibility(View.GONE);
            renwuLiear.setVisibility(View.VISIBLE);
            GlideImgManager.loadCircleImage(mcontext, candi.getCover(), renwuHead);
            // An empty or null title is shown as an empty name.
            renwuName.setText(TextUtils.isEmpty(candi.getTitle()) ? "" : candi.getTitle());
            nameLaout.setVisibility(View.GONE);
            work_name.setVisibility(View.GONE);
        }
        //下面布局部分:初始化数据
        if (candi.getType() == 1) {//富文本
            title.setText("作品简介");
            content_container.setVisibility(View.VISIBLE);
            characterRecycler.setVisibility(View.GONE);
            intro.setText("" + candi.getRemark());
        } else if (candi.getType() == 2) {//表单
            if (workBean.getVoteType() == 1) {
                title.setText("文章详情");
            } else {
                title.setText("候选人详情");
            }
            content_container.setVisibility(View.GONE);
            characterRecycler.setVisibility(View.VISIBLE);
            // Gson needs the TypeToken subclass to keep the generic List<CharacterUpload> type at
            // runtime; a remark that is not such an array makes fromJson throw.
            Type type = new TypeToken<List<CharacterUpload>>() {
            }.getType();
            Gson gson = new Gson();
            List<CharacterUpload> list = gson.fromJson(candi.getRemark(), type);
            // A null or empty parse result leaves the current list items in place.
            if (list != null && list.size() > 0) {
                characterUploadList.clear();
                characterUploadList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        //底部部分
        //附件部分
        if (candi.getAttachment1() != null && !candi.getAttachment1().equals("")) {//有附件
            ImageView img = null;
            View img1 = null;
            if (candi.getAttachment1Type() == 1) {//图片
                img = new ImageView(mcontext);
                LinearLayout.MarginLayoutParams params = new LinearLayout.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 0);
                img.setLayoutParams(params);
                GlideImgManager.loadImage(mcontext, candi.getAttachment1(), img);
            } else if (candi.getAttachment1Type() == 3) {//视频
                img1 = LayoutInflater.from(mcontext).inflate(R.layout.annex_video_layout, null);
                JCVideoPlayerStandard player = img1.findViewById(R.id.video);
                player.fullscreenButton.setVisibility(View.GONE);
                player.setUp(candi.getAttachment1(), 0, "");
                player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideImgManager.loadImage(mcontext, candi.getCover1(), player.thumbImageView);
            } else if (candi.getAttachment1Type() == 2) {//音频
                // Audio shows only a fixed label; tapping it plays the attachment URL through the
                // shared player.
                img1 = LayoutInflater.from(mcontext).inflate(R.layout.annex_audio_layout, null);
                TextView audio_name = img1.findViewById(R.id.audio_name);
                audio_name.setText("音频文件");
                audio_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(candi.getAttachment1());
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // Images were built as img and other types as img1, so the branch picks which of the
            // two views to add.
            if (candi.getAttachment1Type() == 1) {
                content_container.addView(img);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 0);
                img1.setLayoutParams(params);
                content_container.addView(img1);
            }

        }
        // Same as the first slot, using attachment2, its type and cover2 for the video thumbnail.
        if (candi.getAttachment2() != null && !candi.getAttachment2().equals("")) {//有附件2
            ImageView img3 = null;
            View img5 = null;
            if (candi.getAttachment2Type() == 1) {//图片
                img3 = new ImageView(mcontext);
                LinearLayout.MarginLayoutParams params = new LinearLayout.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 0);
                img3.setLayoutParams(params);
                GlideImgManager.loadImage(mcontext, candi.getAttachment2(), img3);
            } else if (candi.getAttachment2Type() == 3) {//视频
                img5 = LayoutInflater.from(mcontext).inflate(R.layout.annex_video_layout, null);
                JCVideoPlayerStandard player = img5.findViewById(R.id.video);
                player.fullscreenButton.setVisibility(View.GONE);
                player.setUp(candi.getAttachment2(), 0, "");
                player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideImgManager.loadImage(mcontext, candi.getCover2(), player.thumbImageView);
            } else if (candi.getAttachment2Type() == 2) {//音频
                img5 = LayoutInflater.from(mcontext).inflate(R.layout.annex_audio_layout, null);
                TextView audio_name = img5.findViewById(R.id.audio_name);
                audio_name.setText("音频文件");
                audio_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(candi.getAttachment2());
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            if (candi.getAttachment2Type() == 1) {
                content_container.addView(img3);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 0);
                img5.setLayoutParams(params);
                content_container.addView(img5);
            }

        }
        // Same as the first slot, using attachment3, its type and cover3 for the video thumbnail.
        if (candi.getAttachment3() != null && !candi.getAttachment3().equals("")) {//有附件3
            ImageView img6 = null;
            View img8 = null;
            if (candi.getAttachment3Type() == 1) {//图片
                img6 = new ImageView(mcontext);
                LinearLayout.MarginLayoutParams params = new LinearLayout.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 0);
                img6.setLayoutParams(params);
                GlideImgManager.loadImage(mcontext, candi.getAttachment3(), img6);
            } else if (candi.getAttachment3Type() == 3) {//视频
                img8 = LayoutInflater.from(mcontext).inflate(R.layout.annex_video_layout, null);
                JCVideoPlayerStandard player = img8.findViewById(R.id.video);
                player.fullscreenButton.setVisibility(View.GONE);
                player.setUp(candi.getAttachment3(), 0, "");
                player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideImgManager.loadImage(mcontext, candi.getCover3(), player.thumbImageView);
            } else if (candi.getAttachment3Type() == 2) {//音频
                img8 = LayoutInflater.from(mcontext).inflate(R.layout.annex_audio_layout, null);
                TextView audio_name = img8.findViewById(R.id.audio_name);
                audio_name.setText("音频文件");
                audio_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(candi.getAttachment3());
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            if (candi.getAttachment3Type() == 1) {
                content_container.addView(img6);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(20, 20, 20, 0);
                img8.setLayoutParams(params);
                content_container.addView(img8);
            }

        }
    }

    @Override
    public void errorData(String e) {
        showToast(e);
    }

    /**
     * Outcome of an authority vote: the button is switched to the same grey "已投票" state
     * successData uses, so click() ignores it from then on.
     */
    @Override
    public void quanweiSuccess(String s) {
        showToast(s);
        voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
        describe.setText("已投票");
        voteLayout.setClickable(false);
        // Posted on the default EventBus so that other screens subscribed to MessageWrap can react
        // to the vote.
        MessageWrap wrap = new MessageWrap();
        wrap.setMessage("投票成功");
        EventBus.getDefault().post(wrap);
    }

    @Override
    public void quanweierror(String error) {
        showToast(error);
    }

    /**
     * Outcome of a plain vote; handled exactly like an authority vote, including the EventBus
     * message.
     */
    @Override
    public void voteSuccess(String s) {
        showToast(s);
        voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
        describe.setText("已投票");
        voteLayout.setClickable(false);
        MessageWrap wrap = new MessageWrap();
        wrap.setMessage("投票成功");
        EventBus.getDefault().post(wrap);
    }

    @Override
    public void voteError(String e) {
        showToast(e);
    }

    /**
     * Returns to the vote's detail screen with its voteId; FLAG_ACTIVITY_CLEAR_TOP finishes the
     * activities above it when that screen is already in the task, this one included.
     */
    @Override
    public void delateWorkSuccess(String s) {
        showToast(s);
        Bundle bundle = new Bundle();
        bundle.putString("voteId", workBean.getVoteId());
        Intent intent = new Intent(mcontext, WorkDetail40Activity.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void delateWorkError(String e) {
        showToast(e);
    }

    /**
     * Dispatches on the button label set by successData, so those label strings and the ones
     * compared here must stay identical; any other label, such as "已投票", does nothing.
     */
    @OnClick(R.id.voteLayout)
    public void click(View view) {
        if (describe.getText().toString().equals("权威投票")) {
            // Judge poll type 1 asks for a typed vote count, type 2 offers up to five preset
            // counts; any other type opens nothing.
            if (workBean.getJudgePollType() == 1) {
                View dialogView = LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout, null);
                TextView dialogtitle = (TextView) dialogView.findViewById(R.id.title);
                dialogtitle.setText("请输入票数");
                TextView dialogdescribe = (TextView) dialogView.findViewById(R.id.describe);
                // Example: floorNum 1 and ceilNum 10 show the prompt "请输入1~10之间的数字"; the bounds
                // appear only in this text.
                dialogdescribe.setText("请输入" + workBean.getFloorNum() + "~" + workBean.getCeilNum() + "之间的数字");
                final EditText password = (EditText) dialogView.findViewById(R.id.pass);
                password.setHint("请输入票数");
                TextView cancel_sure = (TextView) dialogView.findViewById(R.id.comfirm);
                cancel_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String num = password.getText().toString();
                        // An empty entry or one that is not a valid integer does nothing and leaves
                        // the dialog open. Any other text is sent as an integer count together
                        // with the item id.
                        if (num.equals("")) {
                            return;
                        }
                        // Builds a body such as {"itemId":"<id>","num":5}, the same shape onClick
                        // sends for a class choice.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("itemId", id);
                            jsonObject.put("num", Integer.valueOf(num));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The result arrives in quanweiSuccess or quanweierror; the dialog closes
                        // before it does.
                        mPresenter.quanweiVote(jsonObject.toString(), userInfo.getUserId(), userInfo.getToken());
                        popWindow.dissmiss();
                    }
                });
                TextView cancel_cancel = (TextView) dialogView.findViewById(R.id.cancel);
                cancel_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dissmiss();
                    }
                });
                // A fixed 270dp by 178dp dialog centred on the vote button.
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(dialogView)//显示的布局，还可以通过设置一个View
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOutsideTouchable(true)
                        .size((int) getResources().getDimension(R.dimen.dp_270), (int) getResources().getDimension(R.dimen.dp_178))
                        .create()//创建PopupWindow
                        .showAtLocation(voteLayout, Gravity.CENTER, 0, 0);
            } else if (workBean.getJudgePollType() == 2) {
                View dialogView = LayoutInflater.from(mcontext).inflate(R.layout.vote_class_dialog, null);
                TextView class1 = dialogView.findViewById(R.id.class1);
                // Each class button shows its vote count and is hidden when the count is 0, so a
                // vote offering three classes shows three buttons.
                if (workBean.getClass1Num() == 0) {
                    class1.setVisibility(View.GONE);
                } else {
                    class1.setVisibility(View.VISIBLE);
                    class1.setText(String.valueOf(workBean.getClass1Num()));
                }
                TextView class2 = dialogView.findViewById(R.id.class2);
                if (workBean.getClass2Num() == 0) {
                    class2.setVisibility(View.GONE);
                } else {
                    class2.setVisibility(View.VISIBLE);
                    class2.setText(String.valueOf(workBean.getClass2Num()));
                }
                TextView class3 = dialogView.findViewById(R.id.class3);
                if (workBean.getClass3Num() == 0) {
                    class3.setVisibility(View.GONE);
                } else {
                    class3.setVisibility(View.VISIBLE);
                    class3.setText(String.valueOf(workBean.getClass3Num()));
                }
                TextView class4 = dialogView.findViewById(R.id.class4);
                if (workBean.getClass4Num() == 0) {
                    class4.setVisibility(View.GONE);
                } else {
                    class4.setVisibility(View.VISIBLE);
                    class4.setText(String.valueOf(workBean.getClass4Num()));
                }
                TextView class5 = dialogView.findViewById(R.id.class5);
                if (workBean.getClass5Num() == 0) {
                    class5.setVisibility(View.GONE);
                } else {
                    class5.setVisibility(View.VISIBLE);
                    class5.setText(String.valueOf(workBean.getClass5Num()));
                }
                // The activity itself is the listener, so the class choice is handled in onClick.
                class1.setOnClickListener(this);
                class2.setOnClickListener(this);
                class3.setOnClickListener(this);
                class4.setOnClickListener(this);
                class5.setOnClickListener(this);
                // The class picker spans the full width and opens at the bottom of the screen.
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(dialogView)//显示的布局，还可以通过设置一个View
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOutsideTouchable(true)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()//创建PopupWindow
                        .showAtLocation(voteLayout, Gravity.BOTTOM, 0, 0);
            }
        } else if (describe.getText().toString().equals("投票")) {
            mPresenter.Vote(id, userInfo.getUserId(), userInfo.getToken());
        }
    }

    /**
     * Handles taps on the class buttons of the picker dialog; the count sent is the number shown
     * on the tapped button.
     */
    @Override
    public void onClick(View v) {
        // Stays 0 for any view that is not one of the five class buttons, and a class count of 0
        // also leaves it at 0.
        int vote = 0;
        switch (v.getId()) {
            case R.id.class1:
                vote = workBean.getClass1Num();
                break;
            case R.id.class2:
                vote = workBean.getClass2Num();
                break;
            case R.id.class3:
                vote = workBean.getClass3Num();
                break;
            case R.id.class4:
                vote = workBean.getClass4Num();
                break;
            case R.id.class5:
                vote = workBean.getClass5Num();
                break;
        }
        // A count of 0 sends nothing and keeps the picker open.
        if (vote == 0) {
            return;
        }
        // Example: tapping class3 when class3Num is 50 builds {"itemId":"<id>","num":50}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("itemId", id);
            jsonObject.put("num", vote);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent the same way as a typed authority vote, then the picker is closed.
        mPresenter.quanweiVote(jsonObject.toString(), userInfo.getUserId(), userInfo.getToken());
        popWindow.dissmiss();
    }
}
