/*
 * Shows one candidate of a vote and lets the user vote for it, report it or manage it. initview
 * reads the candidate id, Vote, voteId, voteType and WorkListBean from the intent extras, sets up
 * the title bar and picks the bottom bar's label and colour from the vote's state. initData then
 * asks the presenter for the candidate, and successData fills in the header and appends up to
 * three image, video or audio attachment views. The label set in initview is shared state: click
 * branches on that text to vote directly, vote through a proxy list (proxyersuccess), cast an
 * authoritative vote (the input dialog or onClick) or open the report screen. All audio
 * attachments share one MediaPlayer, which the lifecycle methods pause, resume and release.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.Candidate;
import com.android.chinesepeople.bean.Pro;
import com.android.chinesepeople.bean.Proxyer;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.Vote;
import com.android.chinesepeople.bean.WorkListBean;
import com.android.chinesepeople.mvp.contract.CandidateActivity_Contract;
import com.android.chinesepeople.mvp.presenter.CandidateActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CandidateActivity extends BaseActivity<CandidateActivity_Contract.View, CandidateActivityPresenter> implements CandidateActivity_Contract.View, View.OnClickListener {
    TitleBar titleBar;

    ImageView headimg;
    TextView describe;
    LinearLayout content_container;
    View splitLine;
    /**
     * Candidate id from the extras; it is sent as "itemId" in every vote and as the id for
     * fetching, delisting, relisting and deleting.
     */
    private String id;
    LinearLayout voteLayout;

    /**
     * Holds the popup of either authoritative-vote mode; its confirm and cancel handlers and
     * onClick dismiss it.
     */
    private CustomPopWindow popWindow;

    /**
     * Read from the extras and only passed on to DoAccusateActivity.
     */
    private int voteType;

    /**
     * Vote from the extras; its state, master and proxy flags and class counts decide the bottom
     * bar and the voting path.
     */
    private Vote vote;

    /**
     * Current user from SingleInstance; its id and token go with every presenter request.
     */
    private UserInfo userInfo;

    View placeView;

    /**
     * Vote id, used to ask for proxies and passed back to ProjectListActivity after a successful
     * vote.
     */
    private String voteId;

    private CustomPopWindow proxyWindow;

    ImageView authorHead;
    TextView authorNick;
    Button attention;
    TextView intro;
    RelativeLayout layoutUserInformation;

    /**
     * Filled only in successData; the management popup reads its state, and that popup can only be
     * opened after successData makes the action visible.
     */
    private Candidate candi;

    private CustomPopWindow editPop;

    /**
     * The "管理" title-bar action, kept so successData can show it.
     */
    private TextView righttext;

    NestedScrollView nestscrollview;

    /**
     * Passed on unchanged to DoAccusateActivity with the report request.
     */
    private WorkListBean item;
    /**
     * Created with the activity and shared by every audio attachment; onDestroy releases it and
     * sets it to null, which is why the lifecycle methods check for null.
     */
    private MediaPlayer mediaPlayer=new MediaPlayer();

    @Override
    public int initContentView() {
        return R.layout.activity_candidate;
    }

    /** Set when onPause paused playing audio, so onResume carries on with it. */
    private boolean audioPausedByOnPause;

    @Override
    protected void onPause() {
        super.onPause();
        // The player is paused only if it is playing at pause time; onResume resumes it.
        if((mediaPlayer!=null)&&(mediaPlayer.isPlaying())){
            mediaPlayer.pause();
            audioPausedByOnPause=true;
        }
        // Stops any attachment video when the activity leaves the foreground.
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only audio that onPause stopped, so audio the user never started or that had
        // finished stays silent.
        if(audioPausedByOnPause&&mediaPlayer!=null){
            mediaPlayer.start();
        }
        // Cleared on every resume so a later resume without a pause in between does not restart
        // playback.
        audioPausedByOnPause=false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released here because the player holds native resources; nulling it keeps the other
        // lifecycle methods from touching a released player.
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer=null;
        }
        //释放当前所有的视频
        JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("候选人详情");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Management action: each tap inflates a fresh three-entry popup (edit, list/delist,
        // delete) from the shared vote_class_dialog layout.
        righttext = (TextView) titleBar.addAction(new TitleBar.TextAction("管理") {
            @Override
            public void performAction(View view) throws FileNotFoundException {
                View popview = LayoutInflater.from(mcontext).inflate(R.layout.vote_class_dialog, null);
                TextView text1 = (TextView) popview.findViewById(R.id.class1);
                text1.setText("修改");
                TextView text2 = (TextView) popview.findViewById(R.id.class2);
                // The second entry's label follows the candidate state: 1 shows "下架" and 0 shows
                // "上架"; any other state leaves the layout's own text.
                if(candi.getState()==1){
                    text2.setText("下架");
                }else if(candi.getState()==0){
                    text2.setText("上架");
                }


                TextView text3 = (TextView) popview.findViewById(R.id.class3);
                text3.setText("删除");
                TextView text4 = (TextView) popview.findViewById(R.id.class4);
                // Only three entries are needed here, so the fourth and fifth rows of the shared
                // layout are hidden.
                text4.setVisibility(View.GONE);
                TextView text5 = (TextView) popview.findViewById(R.id.class5);
                text5.setVisibility(View.GONE);

                // The edit entry only closes the popup.
                text1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editPop.dissmiss();

                    }
                });

                text2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // State 1 sends the delist request and any other state sends the list
                        // request, matching the label for states 0 and 1; the result comes back
                        // through the xiaJia and shangJia callbacks.
                        if(candi.getState()==1){
                            mPresenter.xiaJiaWork(id,userInfo.getUserId(),userInfo.getToken());
                        }else {
                            mPresenter.shangJiaWork(id,userInfo.getUserId(),userInfo.getToken());
                        }

                        editPop.dissmiss();
                    }
                });

                text3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Delete request for this candidate; the result is only shown as a toast
                        // in delateWorkSuccess or delateWorkError.
                        mPresenter.delateWork(id,userInfo.getUserId(),userInfo.getToken());
                        editPop.dissmiss();
                    }
                });
                // The built popup is stored in editPop so the three entry listeners above can
                // dismiss it.
                editPop = new CustomPopWindow.PopupWindowBuilder(mcontext)
                        .setView(popview)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOutsideTouchable(true)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAtLocation(voteLayout, Gravity.BOTTOM, 0, 0);
            }
        });
        righttext.setTextColor(getResources().getColor(R.color.white));
        righttext.setTextSize(12);
        // Hidden until successData finds that the user created the candidate or is the vote's
        // master.
        righttext.setVisibility(View.GONE);

        // Without extras, id stays null and initData sends no request, so the screen stays empty.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            id = b.getString("id");
            vote=(Vote) b.getSerializable("vote");
            voteId=b.getString("voteId");
            voteType=b.getInt("voteType");
            item= (WorkListBean) b.getSerializable("item");
        }

        userInfo = SingleInstance.getInstance().getUser();

        // Vote state picks the bar: 1 is grey "投票" and not clickable; 2 is red and clickable only
        // when the user poll state is 1; 5 becomes red "权威投票" only with judge right 1, otherwise
        // grey "投票"; 3 is red "检举"; any other state is grey "投票结束". For example, state 5 with
        // judge right 0 gives a grey, unclickable "投票". click matches on this text.
        if(vote!=null){
            if(vote.getVoteState()==1){
                voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
                describe.setText("投票");
                voteLayout.setClickable(false);
            }else  if(vote.getVoteState()==2){
                if(vote.getUserPollState()==1){
                    voteLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    describe.setText("投票");
                    voteLayout.setClickable(true);
                }else {
                    voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
                    describe.setText("投票");
                    voteLayout.setClickable(false);
                }
            }else  if(vote.getVoteState()==5){
                if(vote.getJudgeRight()==1){
                    voteLayout.setBackgroundColor(getResources().getColor(R.color.red));
                    describe.setText("权威投票");
                    voteLayout.setClickable(true);
                }else {
                    voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
                    describe.setText("投票");
                    voteLayout.setClickable(false);
                }
            }else if(vote.getVoteState()==3){
                voteLayout.setBackgroundColor(getResources().getColor(R.color.red));
                describe.setText("检举");
                voteLayout.setClickable(true);
            }else {
                voteLayout.setBackgroundColor(getResources().getColor(R.color.right_delate_bg));
                describe.setText("投票结束");
                voteLayout.setClickable(false);
            }
        }

    }

    @Override
    public void initData() {
        // The candidate comes back through successData, which builds the rest of the screen.
        if (id != null) {
            mPresenter.requestData(id, userInfo.getUserId(),userInfo.getToken());
        }
    }

    @Override
    public CandidateActivityPresenter initPresenter() {
        return new CandidateActivityPresenter();
    }

    @Override
    public void successData(Candidate candi) {
        // Kept so the management popup can read the candidate's state later.
        this.candi = candi;
        GlideImgManager.loadCircleImage(mcontext, this.candi.getCover(), headimg);
        intro.setText(this.candi.getRemark()+"");
        // Management is offered when the candidate's created-by-me flag is 1 or the vote's master
        // flag is 1.
        if (this.candi.getCreateByMe() == 1||vote.getMaster()==1) {
            righttext.setVisibility(View.VISIBLE);
        }


        // An attachment counts as present only when its URL is non-null and non-empty; the type
        // code then picks the view: 1 is an image loaded through Glide, 3 a video player and 2 an
        // audio label.
        if (this.candi.getAttachment1() != null && !this.candi.getAttachment1().equals("")) {
            View annex1 = null;
            if (this.candi.getAttachment1Type() == 1) {
                annex1 = LayoutInflater.from(mcontext).inflate(R.layout.annex_image_layout, null);
                ImageView image = (ImageView) annex1.findViewById(R.id.image);
                GlideImgManager.loadImage(mcontext, this.candi.getAttachment1(), image);

            } else if (this.candi.getAttachment1Type() == 3) {
                annex1 = LayoutInflater.from(mcontext).inflate(R.layout.annex_video_layout, null);
                JCVideoPlayerStandard video = (JCVideoPlayerStandard) annex1.findViewById(R.id.video);
                // The fullscreen button is hidden, so the video plays only inside the scroll
                // content.
                video.fullscreenButton.setVisibility(View.GONE);
                video.setUp(this.candi.getAttachment1(), 0, "");
                video.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }else if (this.candi.getAttachment1Type() == 2) {
                annex1 = LayoutInflater.from(mcontext).inflate(R.layout.annex_audio_layout, null);
                TextView name=(TextView)annex1.findViewById(R.id.audio_name);
                name.setText("音频文件");
                // Tapping the audio label plays this attachment on the shared player.
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // reset returns the shared player to its idle state so a new source
                            // can be set, even if another attachment was playing; prepare is
                            // synchronous, so the tap waits until the stream is ready, and an
                            // IOException is only printed.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(CandidateActivity.this.candi.getAttachment1());
                            mediaPlayer.prepare();
                            //开始播放
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
            // Each attachment fills the width with 20-pixel left, top and right margins and no
            // bottom margin; the attachments are appended in order 1, 2, 3 below the existing
            // content.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(20, 20, 20, 0);
            annex1.setLayoutParams(lp);
            content_container.addView(annex1);
        }

        // Same handling as attachment 1, using the second URL and type.
        if (this.candi.getAttachment2() != null && !this.candi.getAttachment2().equals("")) {
            View annex2 = null;
            // For attachment 2, as for attachment 1, type 1 is an image, 3 is a video and 2 is audio.
            if (this.candi.getAttachment2Type() == 1) {
                annex2 = LayoutInflater.from(mcontext).inflate(R.layout.annex_image_layout, null);
                ImageView image1 = (ImageView) annex2.findViewById(R.id.image);
                GlideImgManager.loadImage(mcontext, this.candi.getAttachment2(), image1);

            } else if (this.candi.getAttachment2Type() == 3) {
                annex2 = LayoutInflater.from(mcontext).inflate(R.layout.annex_video_layout, null);
                JCVideoPlayerStandard video1 = (JCVideoPlayerStandard) annex2.findViewById(R.id.video);
                video1.fullscreenButton.setVisibility(View.GONE);
                video1.setUp(this.candi.getAttachment2(), 0, "");
                video1.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }else if (this.candi.getAttachment2Type() == 2) {
                annex2 = LayoutInflater.from(mcontext).inflate(R.layout.annex_audio_layout, null);
                TextView name=(TextView)annex2.findViewById(R.id.audio_name);
                name.setText("音频文件");
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            mediaPlayer.reset();
                            // Plays the second attachment's URL on the same shared player,
                            // replacing whatever was loaded.
                            mediaPlayer.setDataSource(CandidateActivity.this.candi.getAttachment2());
                            mediaPlayer.prepare();
                            //开始播放
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(20, 20, 20, 0);
            annex2.setLayoutParams(lp);
            content_container.addView(annex2);
        }
        // Same handling for the third attachment.
        if(this.candi.getAttachment3()!=null&&!this.candi.getAttachment3().equals("")){
            View annex3=null;
            // For attachment 3, type 1 is an image, 3 is a video and 2 is audio.
            if(this.candi.getAttachment3Type()==1){
                annex3 = LayoutInflater.from(mcontext).inflate(R.layout.annex_image_layout, null);
                ImageView image3 = (ImageView) annex3.findViewById(R.id.image);
                GlideImgManager.loadImage(mcontext, this.candi.getAttachment3(), image3);

            }else if(this.candi.getAttachment3Type()==3){
                annex3 = LayoutInflater.from(mcontext).inflate(R.layout.annex_video_layout, null);
                JCVideoPlayerStandard video3 = (JCVideoPlayerStandard) annex3.findViewById(R.id.video);
                video3.fullscreenButton.setVisibility(View.GONE);
                video3.setUp(this.candi.getAttachment3(), 0, "");
                video3.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }else if (this.candi.getAttachment3Type() == 2){
                annex3 = LayoutInflater.from(mcontext).inflate(R.layout.annex_audio_layout, null);
                TextView name=(TextView)annex3.findViewById(R.id.audio_name);
                name.setText("音频文件");
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            mediaPlayer.reset();
                            // Plays the third attachment's URL on the shared player.
                            mediaPlayer.setDataSource(CandidateActivity.this.candi.getAttachment3());
                            mediaPlayer.prepare();
                            //开始播放
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(20, 20, 20, 0);
            annex3.setLayoutParams(lp);
            content_container.addView(annex3);
        }
    }

    /**
     * After an authoritative vote succeeds, the user goes back to the project list for this vote;
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above an existing ProjectListActivity
     * in the task.
     */
    @Override
    public void quanweiSuccess(String s) {
        showToast(s);
        Bundle b=new Bundle();
        b.putString("voteId",voteId);
        Intent intent=new Intent(mcontext, ProjectListActivity.class);
        intent.putExtras(b);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void quanweierror(String s) {
        showToast(s);
    }

    /**
     * Same return to the project list as after an authoritative vote, here after a normal or proxy
     * vote succeeds.
     */
    @Override
    public void voteSuccess(String s) {
        showToast(s);
        Bundle b=new Bundle();
        b.putString("voteId",voteId);
        Intent intent=new Intent(mcontext, ProjectListActivity.class);
        intent.putExtras(b);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void voteError(String s) {
        showToast(s);
    }

    @Override
    public void proxyersuccess(final Proxyer proxyer) {
        if (proxyer != null) {
            if (proxyer.getProxy() != null && proxyer.getProxy().size() > 0) {
                final List<Pro> value = proxyer.getProxy();
                View popview = LayoutInflater.from(mcontext).inflate(R.layout.vote_proxyer_dialog, null);
                RecyclerView recycler = (RecyclerView) popview.findViewById(R.id.recycler);
                recycler.setFocusable(false);
                recycler.setHasFixedSize(true);
                recycler.setNestedScrollingEnabled(false);
                recycler.setLayoutManager(new LinearLayoutManager(mcontext));
                recycler.addItemDecoration(new DividerItemDecoration(mcontext, DividerItemDecoration.VERTICAL));
                // When the user still has votes, a "本人" row with the user's own id and remaining
                // count goes first in the list taken from proxyer.
                if(proxyer.getRestNum()>0){
                    Pro p=new Pro();
                    p.setName("本人");
                    p.setRestPollNum(proxyer.getRestNum());
                    p.setUserId(userInfo.getUserId());
                    value.add(0,p);
                }
                BaseRecyclerAdapter<Pro> adapter = new BaseRecyclerAdapter<Pro>(mcontext, proxyer.getProxy(), R.layout.vote_proxyer_item_layout) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, Pro item, int position, boolean isScrolling) {
                        // Each row shows the name and its remaining votes, for example "本人(可投3票)".
                        holder.setText(R.id.name, item.getName()+"(可投"+item.getRestPollNum()+"票)");
                    }
                };
                recycler.setAdapter(adapter);

                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View itemView, int position) {
                        // Rows with no votes left are ignored.
                        if(proxyer.getProxy().get(position).getRestPollNum()==0){
                            return;
                        }
                        JSONObject object = new JSONObject();
                        try {
                            // The vote is sent as the chosen row's user id, so it counts for that
                            // proxy or, for the first row, for the user.
                            object.put("userId", proxyer.getProxy().get(position).getUserId());
                            object.put("itemId", id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresenter.Vote(object.toString(),userInfo.getUserId(),userInfo.getToken());
                    }
                });

                proxyWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(popview)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOutsideTouchable(true)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAtLocation(voteLayout, Gravity.BOTTOM, 0, 0);
            } else {
                // No proxies: a vote is sent as the user if restNum is above zero, otherwise only
                // a toast is shown.
                if (proxyer.getRestNum() > 0) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("userId", userInfo.getUserId());
                        object.put("itemId", id);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.Vote(object.toString(), userInfo.getUserId(),userInfo.getToken());
                } else {
                    showToast("无票可投");
                }
            }
        }
    }


    /**
     * The management results only show the server message; the screen itself is not updated.
     */
    @Override
    public void delateWorkSuccess(String s) {
        showToast(s);
    }

    @Override
    public void delateWorkError(String s) {
        showToast(s);
    }

    @Override
    public void xiaJiaWorkSuccess(String s) {
        showToast(s);
    }

    @Override
    public void xiaJiaeWorkError(String s) {
        showToast(s);
    }

    @Override
    public void shangJiaWorkSuccess(String s) {
        showToast(s);
    }

    @Override
    public void shangJiaeWorkError(String s) {
        showToast(s);
    }

    /**
     * Only the vote bar's id is handled, and the branch is picked by the label initview wrote.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.vote_layout:
                if (describe.getText().toString().equals("权威投票")) {
                    // Judge poll type 1 asks for a typed count; type 2 offers the vote's five
                    // preset counts; any other type does nothing.
                    if(vote.getJudgePollType()==1){
                        View popview = LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout, null);
                        TextView title = (TextView) popview.findViewById(R.id.title);
                        title.setText("请输入票数");
                        TextView text = (TextView) popview.findViewById(R.id.describe);
                        text.setText("请输入1-10之间的数字");
                        final EditText password = (EditText) popview.findViewById(R.id.pass);
                        password.setHint("请输入票数");
                        TextView comfirm = (TextView) popview.findViewById(R.id.comfirm);
                        comfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Empty input returns and leaves the popup open; non-numeric input
                                // makes Integer.valueOf throw NumberFormatException, which also
                                // returns before any request. Input "7" sends
                                // {"itemId":id,"num":7}.
                                String value = password.getText().toString();
                                if (value.equals("")) {
                                    return;
                                }
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("itemId", id);
                                    object.put("num", Integer.valueOf(value));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                // The typed count is sent as entered; no check against the 1 to 10
                                // range in the hint is made here.
                                mPresenter.quanweiVote(object.toString(),userInfo.getUserId(),userInfo.getToken());
                                popWindow.dissmiss();
                            }
                        });
                        TextView cancel = (TextView) popview.findViewById(R.id.cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popWindow.dissmiss();

                            }
                        });
                        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                                .setView(popview)
                                .enableBackgroundDark(true)
                                .setBgDarkAlpha(0.7f) // 控制亮度
                                .setOutsideTouchable(true)
                                .size((int) getResources().getDimension(R.dimen.dp_270), (int) getResources().getDimension(R.dimen.dp_178))
                                .create()
                                .showAtLocation(voteLayout, Gravity.CENTER, 0, 0);
                    }else if(vote.getJudgePollType()==2){
                        View popview = LayoutInflater.from(mcontext).inflate(R.layout.vote_class_dialog, null);
                        TextView text1 = (TextView) popview.findViewById(R.id.class1);
                        text1.setText(String.valueOf(vote.getClass1Num()));
                        TextView text2 = (TextView) popview.findViewById(R.id.class2);
                        text2.setText(String.valueOf(vote.getClass2Num()));
                        TextView text3 = (TextView) popview.findViewById(R.id.class3);
                        text3.setText(String.valueOf(vote.getClass3Num()));
                        TextView text4 = (TextView) popview.findViewById(R.id.class4);
                        text4.setText(String.valueOf(vote.getClass4Num()));
                        TextView text5 = (TextView) popview.findViewById(R.id.class5);
                        text5.setText(String.valueOf(vote.getClass5Num()));

                        // The five preset entries are handled by this activity's onClick, which
                        // maps each one back to its class count.
                        text1.setOnClickListener(this);
                        text2.setOnClickListener(this);
                        text3.setOnClickListener(this);
                        text4.setOnClickListener(this);
                        text5.setOnClickListener(this);
                        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                                .setView(popview)
                                .enableBackgroundDark(true)
                                .setBgDarkAlpha(0.7f) // 控制亮度
                                .setOutsideTouchable(true)
                                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .create()
                                .showAtLocation(voteLayout, Gravity.BOTTOM, 0, 0);
                    }
                } else if (describe.getText().toString().equals("投票")) {
                    // A master, or any user in a vote without proxies, votes directly as
                    // themselves; everyone else first gets the proxy list, answered in
                    // proxyersuccess.
                    if (vote.getMaster() == 1 || vote.getProxy() == 0) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("userId", userInfo.getUserId());
                            object.put("itemId", id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresenter.Vote(object.toString(), userInfo.getUserId(),userInfo.getToken());
                    } else {
                        mPresenter.requestProxyers(voteId,userInfo.getUserId(),userInfo.getToken());
                    }

                } else if (describe.getText().toString().equals("检举")) {
                    // Reporting opens DoAccusateActivity with the same id, voteId, voteType and
                    // item this screen received.
                    Bundle b = new Bundle();
                    b.putString("id", id);
                    b.putString("voteId", voteId);
                    b.putInt("voteType", voteType);
                    b.putSerializable("item", item);
                    readyGo(DoAccusateActivity.class, b);
                }
                break;

        }
    }

    @Override
    public void onClick(View view) {
        // Maps the tapped preset entry to the vote's count for that class; for example, class3
        // with a count of 5 sends {"itemId":id,"num":5}.
        int num=0;
        switch (view.getId()){
            case R.id.class1:
                num=vote.getClass1Num();
                break;
            case R.id.class2:
                num=vote.getClass2Num();
                break;
            case R.id.class3:
                num=vote.getClass3Num();
                break;
            case R.id.class4:
                num=vote.getClass4Num();
                break;
            case R.id.class5:
                num=vote.getClass5Num();
                break;
        }
        // A zero count, or a view id outside the five entries, returns without a request and
        // leaves the popup open.
        if (num == 0) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("itemId", id);
            object.put("num", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.quanweiVote(object.toString(),userInfo.getUserId(),userInfo.getToken());
        popWindow.dissmiss();
    }

}
