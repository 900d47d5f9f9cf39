/*
 * Plays the episodes of one album on a QTPlayer and shows the album header, playback progress, a
 * sleep timer, a speed choice, the favourite state and a paged comment list. initview reads
 * channelId, programId and channelDetailData from the intent and connects to the player; once
 * connected, it attaches playbackListener and starts playback with preparePlay. initData asks the
 * presenter for the first program page and the first comment page, and the answers come back
 * through the Success and Failed callbacks. programList and programIds are kept index-aligned, and
 * currentIndex picks the episode that preparePlay, next and the play-list popup act on. Progress
 * is broadcast on EventBus as ListenBooksPlayMessage, while timer, reply-count and like events
 * come back in through the @Subscribe methods.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ListenBooksPlayMessage;
import com.android.chinesepeople.bean.ListeningBooksAddHistoryBean;
import com.android.chinesepeople.bean.ListeningBooksChannelDetailBean;
import com.android.chinesepeople.bean.ListeningBooksPlayCommentBean;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.http.OkUtil;
import com.android.chinesepeople.http.bean.ResponseBean;
import com.android.chinesepeople.http.callback.JsonCallback;
import com.android.chinesepeople.mvp.contract.ListeningBooksPlay_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksPlayPresenter;
import com.android.chinesepeople.service.TimerQuitAppService;
import com.android.chinesepeople.utils.DateUtils;
import com.android.chinesepeople.utils.DeviceUtil;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.utils.ShareUtils;
import com.android.chinesepeople.weight.ListeningBooksCommentListPopup;
import com.android.chinesepeople.weight.ListeningBooksCommentPopup;
import com.android.chinesepeople.weight.ListeningBooksListSelectPopup;
import com.android.chinesepeople.weight.ListeningBooksPlayListPopup;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import fm.qingting.player.controller.PlaybackState;
import fm.qingting.player.exception.PlaybackException;
import fm.qingting.qtsdk.QTException;
import fm.qingting.qtsdk.entity.ChannelProgram;
import fm.qingting.qtsdk.entity.QTListEntity;
import fm.qingting.qtsdk.player.QTPlayer;
import fm.qingting.qtsdk.player.QTPlayerManager;
import fm.qingting.qtsdk.player.listener.QTPlaybackListener;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of ListeningBooksPlay_Contract. Each request sent through mPresenter reports back
 * through a matching Success or Failed method further down.
 */
public class ListeningBooksPlayActivity extends BaseActivity<ListeningBooksPlay_Contract.View, ListeningBooksPlayPresenter> implements ListeningBooksPlay_Contract.View {
    TitleBar titleBar;
    ImageView imgAlbumCover;
    TextView tvAlbumTitle;
    TextView tvAlbumAnchor;
    TextView btnDownload;
    TextView btnPlayList;
    ImageView imgAlbumCoverSmall;
    TextView tvAlbumTitleSmall;
    TextView tvAlbumDetailContent;
    TextView btnTimer;
    SeekBar playbackProgressBar;
    TextView playbackDurations;
    TextView playbackCurrentProgress;
    TextView btnPlayMultiple;
    TextView btnShare;
    TextView btnCollection;
    NestedScrollView mScrollView;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView btnRewind;
    ImageView imgPreviousBtn;
    ImageView imgPlayBtn;
    ImageView imgNextBtn;
    TextView tvListenNum;
    TextView tvListenTime;

    /**
     * Set in onConnected and cleared on disconnect or connection failure. The play button and the
     * speed button check it first; the other handlers use it directly, so they need the connection
     * to have completed.
     */
    QTPlayer player;
    int channelId;//专辑ID
    /**
     * Index into both programList and programIds. preparePlay and the progress callback read those
     * lists at this index, so it must stay below their size once they are filled.
     */
    int currentIndex;//播放第几集
    /**
     * Starts as the intent's value. Once programIds is filled, preparePlay overwrites it from
     * programIds, so it then follows the episode that is playing.
     */
    int programId;//节目ID
    /**
     * The comment that was tapped last. It is kept so the reply popup opened in
     * getSecondCommentListSuccess can show it as the parent comment.
     */
    ListeningBooksPlayCommentBean listeningBooksPlayCommentBean;
    private List<ListeningBooksPlayCommentBean> commentList = new ArrayList<>();
    private BaseRecyclerAdapter commentListAdapter;
    ListeningBooksChannelDetailBean channelDetailData;
    /**
     * Page of the program list. The play-list popup's load-more increments it, re-sorting resets
     * it to 1, getProgramListFailed steps it back, and getProgramListSuccess replaces it with the
     * page the server reports.
     */
    int pageIndex = 1;
    /**
     * Next comment page to request. getCommentListSuccess advances it only when a page comes back
     * non-empty, so after an empty page the next load-more asks for the same page again.
     */
    int pageIndex2 = 1;
    int resultTotal;
    /**
     * Index of the comment tapped last. The numbers and isGood subscribers update the comment at
     * this index.
     */
    int commentPosition;
    /**
     * Ids of programList in the same order. It is rebuilt from the whole list on every program
     * page.
     */
    ArrayList<Integer> programIds = new ArrayList<>();

    /**
     * True while the user drags the seek bar, so that progress updates stop moving the thumb under
     * the finger.
     */
    private boolean isSeeking = false;
    /**
     * Lets the "after this episode" timer start only once per episode. The progress callback
     * clears it after starting the timer, and next and the previous button set it back to true.
     */
    private boolean playState = true;
    /**
     * The play-list popup's sort button toggles this and then reloads the list from page 1.
     */
    private String sort = "asc";//排序    asc升   desc降
    /**
     * Programs loaded so far, appended page after page. It is emptied only when the sort order
     * changes.
     */
    List<ChannelProgram> programList = new ArrayList<>();
    /**
     * The play-list popup opened last, kept so a newly loaded program page can refresh its
     * adapter.
     */
    private ListeningBooksPlayListPopup playListPopup;
    /**
     * The listener of the player screen that attached last. It keeps driving the mini player and
     * the move to the next episode after its screen closes, and is detached when a new player
     * screen attaches its own.
     */
    private static QTPlaybackListener attachedListener;

    /**
     * Filled by addPlayHistorySuccess. The title bar share action uses whatever value it holds at
     * the moment it is tapped.
     */
    private String shareUrl;
    /**
     * Non-empty while the album is a favourite. The collection button then cancels using this id;
     * when it is empty, the button submits a new favourite.
     */
    private String collectId;

    @Override public ListeningBooksPlayPresenter initPresenter() {
        return new ListeningBooksPlayPresenter();
    }

    @Override public int initContentView() {
        return R.layout.activity_listening_books_play;
    }

    /**
     * Sets up the title bar and reads the intent. It resets the timer settings when a different
     * album opens, then connects to the player asynchronously, so all player-dependent work runs
     * in onConnected rather than here.
     */
    @Override public void initview() {
        titleBar.setTitle("播放");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        // Shares the album title, description and cover together with shareUrl, so
        // channelDetailData must have come in the intent extras.
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_luck_draw_share) {
            @Override public void performAction(View view) throws FileNotFoundException {
                String title = channelDetailData.getTitle();//分享标题
                String text = channelDetailData.getDescription();//分享内容
                String picture = channelDetailData.getZjPic();//分享图片
                ShareUtils.useDefaultGUI(mcontext, title, text, picture, shareUrl,
                        new PlatformActionListener() {
                            @Override public void onCancel(Platform platform, int i) {
                                showToast("分享取消");
                            }

                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                showToast("分享成功");
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                showToast("分享失败");
                            }
                        });
            }
        });
        // The screen needs an extras bundle carrying channelId, programId and the serialized
        // channelDetailData.
        channelId = getIntent().getExtras().getInt("channelId");
        programId = getIntent().getExtras().getInt("programId");
        channelDetailData =
                (ListeningBooksChannelDetailBean) getIntent().getExtras().getSerializable("channelDetailData");
        LogUtils.e("channelId==" + channelId);
        LogUtils.e("currentIndex==" + currentIndex);
        LogUtils.e("programId==" + programId);
        // Opening a different album from the stored one resets the sleep-timer choice to position
        // 0 and the quit time to -1, so a timer set for another album does not carry over.
        // Reopening the same album keeps both values.
        if (IsNull.hasValue(channelId)) {
            if (channelId != QTSPUtils.getChannelId()) {
                QTSPUtils.setTimerCheckedPosition(0);
                QTSPUtils.setTimerQuitAppTime(-1);
                QTSPUtils.setChannelId(channelId);
            } else {
                QTSPUtils.setChannelId(channelId);
            }
        }
        tvAlbumTitle.setSelected(true);
        setAdapter();
        // onConnected may run after initview has returned, so anything that needs the player is
        // placed inside it.
        QTPlayerManager.obtainPlayer(new QTPlayerManager.Connect2PlayerCallback() {
            @Override public void onConnected(QTPlayer qtPlayer) {
                player = qtPlayer;
                // An earlier player screen's listener is detached so only one listener moves on
                // to the next episode. This one is attached before preparePlay so that the first
                // state and progress changes reach the UI.
                if (attachedListener != null && attachedListener != playbackListener) {
                    player.removePlaybackListener(attachedListener);
                }
                attachedListener = playbackListener;
                player.addPlaybackListener(playbackListener);
                // If the program list has not arrived yet, programIds is empty and preparePlay
                // plays the programId from the intent.
                preparePlay();
                //新增播放历史
                UserInfo user = SingleInstance.getInstance().getUser();
                Map<String, Object> map = new HashMap<>();
                map.put("userId", user.getUserId());
                map.put("userName", user.getUserName());
                map.put("qtUserId", QTSPUtils.getQtUserId());
                map.put("qtAccessToken", QTSPUtils.getQtAccessToken());
                map.put("qtDeviceId", DeviceUtil.getDeviceId(mcontext));
                map.put("zjId", channelId + "");
                map.put("zjName", channelDetailData.getTitle());
                map.put("ts", player.getDurationMS());
                map.put("programId", programId + "");
                map.put("playDuration", player.getDurationMS());
                map.put("position", player.getPositionMS());
                mPresenter.addPlayHistory(GsonUtils.GsonString(map));
            }

            // With player cleared, the play and speed buttons do nothing until a new connection is
            // made.
            @Override public void onDisconnected() {
                player = null;
            }

            // On a failed connection player stays null and the error message is shown as a toast.
            @Override public void onFair(QTException failException) {
                failException.printStackTrace();
                ToastUtils.showShortToast(mcontext, failException.getMessage());
                player = null;
            }
        });

        // The bar's units are milliseconds, because onPlaybackProgressChanged sets its max to the
        // duration and its progress to the position.
        playbackProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                // 拖动开始时暂停消息的发送
                isSeeking = true;
            }

            // When the "after this episode" option (position 1) is chosen, the quit timer restarts
            // with the time left. For example, a duration of 600000 ms and a new position of
            // 200000 ms give 400000 ms.
            @Override public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                // 拖动结束时进行seek
                player.seekTo(seekBar.getProgress());
                if (QTSPUtils.getTimerCheckedPosition() == 1) {
                    TimerQuitAppService.startService(mcontext, player.getDurationMS() - player.getPositionMS());
                }
            }
        });
        // onDestroy undoes this registration.
        EventBus.getDefault().register(mcontext);
    }

    /**
     * Fills the header from channelDetailData when it is present, then requests the first program
     * page and the first comment page. The results arrive in getProgramListSuccess and
     * getCommentListSuccess.
     */
    @Override public void initData() {
        if (IsNull.hasValue(channelDetailData)) {
            GlideImgManager.loadImage(mcontext, channelDetailData.getZjPic(), imgAlbumCover);
            tvAlbumAnchor.setText(channelDetailData.getZbNickNmae());
            QTSPUtils.setChannelCover(channelDetailData.getZjPic());
            GlideImgManager.loadImage(mcontext, channelDetailData.getZjPic(), imgAlbumCoverSmall);
            tvAlbumTitleSmall.setText(channelDetailData.getTitle());
            tvAlbumDetailContent.setText(channelDetailData.getDescription());
            tvListenNum.setText(channelDetailData.getPopularity() + "次");
            tvListenTime.setText("共" + channelDetailData.getProgramCount() + "集");
            collectId = channelDetailData.getCollectId();
            // A stored collectId means the album is already a favourite, so the button starts in
            // its cancel state.
            if (IsNull.hasValue(collectId)) {
                btnCollection.setTextColor(getResources().getColor(R.color.red));
                btnCollection.setText("取消收藏");
            }
        }
        mPresenter.getProgramList(channelId,programId, pageIndex, sort);

        // Comment paging is separate from program paging and uses a fixed page size of 10.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("zjId", channelId + "");
        map2.put("pageIndex", pageIndex2);
        map2.put("pageSize", 10);
        mPresenter.getCommentList(GsonUtils.GsonString(map2));
    }

    /**
     * Builds the comment list inside the NestedScrollView. Nested scrolling is turned off so the
     * outer view does the scrolling, and load-more fetches the next comment page.
     */
    private void setAdapter() {
        mRecyclerView.setFocusable(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        RecyclerManager.LinearLayoutManager(mcontext, mRecyclerView, RecyclerView.VERTICAL);
        commentListAdapter = new BaseRecyclerAdapter<ListeningBooksPlayCommentBean>(mcontext, commentList,
                R.layout.item_listening_books_comment) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ListeningBooksPlayCommentBean item, int position, boolean isScrolling) {
                TextView view = holder.getView(R.id.comment_title_tv);
                // Only the first row shows the section title.
                if (position == 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                ImageView headView = holder.getView(R.id.comment_head);
                GlideImgManager.loadCircleImage(mcontext, item.getImagePath(), headView);
                holder.setText(R.id.comment_nickname_tv, item.getUserName());
                holder.setText(R.id.comment_time_tv, item.getCommentTime());
                holder.setText(R.id.comment_content_tv, item.getContent());
                holder.setText(R.id.comment_like_tv, item.getGoodNum());
                final TextView numView = (TextView) holder.getView(R.id.tv_comment_num);
                numView.setVisibility(View.VISIBLE);
                numView.setText(item.getReplyNum() + "回复");

                final ImageView comment_praise_btn = holder.getView(R.id.comment_praise_btn);
                // getIsGood is a string flag: "0" shows the plain icon and any other value shows
                // the pressed icon. The value must not be null.
                if(item.getIsGood().equals("0")){
                    comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_icon));
                }else {
                    comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_pressed));
                }
                // Sends the opposite of the current state as goodType: "1" to like and "0" to
                // unlike. The item and its icon change only after the server answers with recvType
                // 0.
                holder.getView(R.id.comment_like_layout).setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        //点赞和取消点赞
                        UserInfo user = SingleInstance.getInstance().getUser();
                        Map<String, Object> map = new HashMap<>();
                        if(item.getIsGood().equals("0")){
                            map.put("goodType","1");
                        }else {
                            map.put("goodType","0");
                        }
                        map.put("plId",item.getId());
                        map.put("content",item.getContent());
                        map.put("userId",user.getUserId());
                        map.put("userName",user.getUserName());
                        OkUtil.postJsonRequest("https://api.example/cpmsi/GeneralServlet", 8, 21,
                                GsonUtils.GsonString(map), user.getUserId(), user.getToken(),
                                new JsonCallback<ResponseBean<String>>() {
                                    @Override
                                    public void onSuccess(Response<ResponseBean<String>> result) {
                                        ToastUtils.showShortToast(mcontext,result.body().reason);
                                        if (result.body().recvType ==0){
                                            if(item.getIsGood().equals("0")){
                                                item.setIsGood("1");
                                                // goodNum is kept as a string, so it is parsed,
                                                // changed by one and stored back; for example, "7"
                                                // becomes "8" on a like. A non-numeric value makes
                                                // Integer.valueOf throw NumberFormatException.
                                                item.setGoodNum((Integer.valueOf(item.getGoodNum())+1)+"");
                                                comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_pressed));
                                            }else {
                                                item.setIsGood("0");
                                                item.setGoodNum((Integer.valueOf(item.getGoodNum())-1)+"");
                                                comment_praise_btn.setBackground(getResources().getDrawable(R.drawable.praise_icon));
                                            }
                                            commentListAdapter.notifyDataSetChanged();
                                        }else {
                                            int recvType = result.body().recvType;
                                        }
                                    }
                                });
                    }
                });
            }
        };
        mRecyclerView.setAdapter(commentListAdapter);
        // Fetches the replies to the tapped comment. commentPosition and
        // listeningBooksPlayCommentBean are recorded so that the reply popup and later reply or
        // like events refer to this comment.
        commentListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                commentPosition = position;
                UserInfo user = SingleInstance.getInstance().getUser();
                Map<String, Object> map = new HashMap<>();
                map.put("userId", user.getUserId());
                map.put("plId", commentList.get(position).getId());
                mPresenter.getSecondCommentList(GsonUtils.GsonString(map));
                listeningBooksPlayCommentBean = commentList.get(position);
            }
        });
        // Uses pageIndex2, which getCommentListSuccess advances, so repeated load-more requests
        // walk through the comment pages.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("zjId", channelId + "");
                map2.put("pageIndex", pageIndex2);
                map2.put("pageSize", 10);
                mPresenter.getCommentList(GsonUtils.GsonString(map2));
            }
        });
    }

    /**
     * Drives this screen's controls from player events. It stays attached after the screen closes,
     * so view updates are guarded by null checks and it keeps posting progress and moving to the
     * next episode.
     */
    QTPlaybackListener playbackListener = new QTPlaybackListener() {
        // Error code 10013 stops the player, resets the play icon and shows a toast. Any other URL
        // failure skips ahead with next(true).
        @Override public void onPrepareUrlFail(QTException failException) {
            failException.printStackTrace();
            LogUtils.e("onPrepareUrlFail==" + failException.getErrorCode());
            LogUtils.e("onPrepareUrlFail==" + failException.getMessage());
            if (failException.getErrorCode() == 10013) {
                if (imgPlayBtn != null) {
                    imgPlayBtn.setBackgroundResource(R.drawable.ic_play_btn);
                }
                player.stop();
                ToastUtils.showShortToast(mcontext, "亲，本节目为收费节目，请先购买在收听。");
            } else {
                next(true);
            }
        }

        // ENDED calls next(true), which moves forward whatever the loop setting is and wraps from
        // the last episode back to the first.
        @Override public void onPlaybackStateChanged(PlaybackState state) {
            super.onPlaybackStateChanged(state);
            switch (state) {
                case PLAYING:
                    if (imgPlayBtn != null) {
                        imgPlayBtn.setBackgroundResource(R.drawable.ic_play_puse_btn);
                    }
                    break;
                case PAUSE:
                    if (imgPlayBtn != null) {
                        imgPlayBtn.setBackgroundResource(R.drawable.ic_play_btn);
                    }
                    break;
                case ENDED:
                    if (imgPlayBtn != null) {
                        imgPlayBtn.setBackgroundResource(R.drawable.ic_play_btn);
                    }
                    next(true);
                    break;

            }
        }

        // 用于更新进度条相关信息
        @Override
        public void onPlaybackProgressChanged(long position, long bufferPosition, long duration) {
            // Max and progress are set in milliseconds, cast to int.
            super.onPlaybackProgressChanged(position, bufferPosition, duration);
            if (playbackCurrentProgress != null) {
                playbackCurrentProgress.setText(DateUtils.convertToString1(position));
                playbackDurations.setText(DateUtils.convertToString1(duration));
                playbackProgressBar.setMax((int) duration);
                if (!isSeeking) {
                    playbackProgressBar.setProgress((int) position);
                }
            }
            // Progress is posted as a percentage. For example, position 90000 of duration 360000
            // ms gives (90000/360000)*100 = 25. Both values must be positive, which keeps the
            // division defined and skips an episode that has not started.
            if (duration > 0 && position > 0) {
                ListenBooksPlayMessage messageWrap = new ListenBooksPlayMessage();
                messageWrap.setDurationMS(duration);
                messageWrap.setCurrentPositionMS((int) (((float) position / duration) * 100));
                messageWrap.setChannelDetailData(channelDetailData);
                messageWrap.setChannelId(QTSPUtils.getChannelId());
                // programList.get(currentIndex) relies on currentIndex lying within the loaded
                // list.
                if (IsNull.hasValue(programList)) {
                    messageWrap.setChannelProgramList(programList);
                    messageWrap.setChannelProgram(programList.get(currentIndex));
                }
                messageWrap.setPlaybackState(player.getPlaybackState());
                messageWrap.setCurrentIndex(currentIndex);
                EventBus.getDefault().post(messageWrap);
                // When a quit time is set and the "after this episode" option is chosen, the first
                // progress update of an episode starts the timer for the time left. Clearing
                // playState stops later updates from restarting it.
                if (QTSPUtils.getTimerQuitAppTime() > 0) {
                    if (QTSPUtils.getTimerCheckedPosition() == 1 && playState) {
                        TimerQuitAppService.startService(mcontext, duration - position);
                        ToastUtils.showShortToast(mcontext, "本集后关闭");
                        playState = false;
                    }
                }
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            // Player errors are only logged; nothing on screen changes and the episode does not
            // advance.
            super.onPlayerError(error);
            LogUtils.e("onPlayerError==" + error.getMessage());
        }
    };

    /**
     * 播放逻辑
     */
    private void preparePlay() {
        // Once programIds is loaded, currentIndex picks the program and replaces programId; before
        // that, the intent's programId is used. The id is posted on EventBus, the program is
        // prepared, and the index and id are saved in QTSPUtils.
        QTSPUtils.qTLogin(mcontext);
        if (IsNull.hasValue(channelId)) {
            if (programIds.size() > 0) {
                programId = programIds.get(currentIndex);
            }
            // timerReceiver here also subscribes to MessageWrap, but it changes btnTimer only when
            // getTime() is above 0.
            MessageWrap messageWrap = new MessageWrap();
            messageWrap.setId(programId);
            EventBus.getDefault().post(messageWrap);
            LogUtils.e("channelId==" + channelId);
            LogUtils.e("curIndex111==" + currentIndex);
            LogUtils.e("programIds==" + programIds);
            LogUtils.e("programId==" + programId);
            // Prepares the album and program ids; the resulting state and progress changes come
            // back through playbackListener.
            player.prepare(channelId, programId);
            if (IsNull.hasValue(programList) && IsNull.hasValue(tvAlbumTitle)) {
                tvAlbumTitle.setText(programList.get(currentIndex).getTitle());
            }
            QTSPUtils.setPlayCurrentIndex(currentIndex);
            QTSPUtils.setPlayCurrentProgramId(programId);
        } else {
            ToastUtils.showShortToast(mcontext, "播放失败");
        }
    }

    /**
     * 切换到下一集（末集后回到第一集）；循环状态非0且autoCall为false时退回上一集
     */
    private void next(boolean autoCall) {
        // Re-arms the "after this episode" timer for the new episode.
        playState = true;
        // Every caller in this class passes true, so the forward branch runs. With 5 ids, index 3
        // becomes 4 and index 4 wraps to 0. With no ids the index stays the same and preparePlay
        // plays the same program again.
        if (QTSPUtils.getPlayLoopState() == 0 || autoCall) {
            if (IsNull.hasValue(programIds)) {
                if (currentIndex < programIds.size() - 1) {
                    currentIndex++;
                } else if (currentIndex == programIds.size() - 1) {
                    currentIndex = 0;
                }
            }
        } else {
            if (currentIndex > 0) {
                LogUtils.e("curIndex333==" + currentIndex);
                currentIndex--;
            }
        }
        preparePlay();
    }

    /**
     * Click dispatcher for the screen's buttons, switching on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_play_list:
                // 播放列表
                if (IsNull.hasValue(programList)) {
                    ListeningBooksPlayListPopup listeningBooksPlayListPopup =
                            new ListeningBooksPlayListPopup(mcontext, programList, programId,
                                    currentIndex);
                    playListPopup = listeningBooksPlayListPopup;
                    listeningBooksPlayListPopup.setOnItemClickListener(new ListeningBooksPlayListPopup.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView parent, View view, int position,
                                ChannelProgram item) {
                            // Choosing an entry plays that position directly, treating the popup's
                            // position as an index into programList.
                            currentIndex = position;
                            preparePlay();
                        }
                    });
                    new XPopup.Builder(mcontext).moveUpToKeyboard(false)
                            .asCustom(listeningBooksPlayListPopup)
                            .show();
                    TextView btnSort = listeningBooksPlayListPopup.findViewById(R.id.btn_sort);
                    btnSort.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            // Flips the order and clears programList so that the reloaded page 1
                            // replaces the list instead of being appended. programIds and
                            // currentIndex are rebuilt when that page arrives.
                            if (sort.equals("asc")) {
                                sort = "desc";
                            } else {
                                sort = "asc";
                            }
                            programList.clear();
                            LogUtils.e("sort==" + sort);
                            pageIndex = 1;
                            mPresenter.getProgramList(channelId, programId,pageIndex, sort);
                        }
                    });
                    SmartRefreshLayout mSmart =
                            listeningBooksPlayListPopup.findViewById(R.id.mSmartRefreshLayout);
                    // Only load-more is offered, and each request asks for the next page.
                    // finishLoadMore is called right away rather than when the result arrives; the
                    // rows appear when getProgramListSuccess refreshes playListPopup's adapter.
                    mSmart.setEnableRefresh(false);
                    mSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override public void onLoadMore(RefreshLayout refreshLayout) {
                            pageIndex++;
                            mPresenter.getProgramList(channelId, programId,pageIndex, sort);
                            listeningBooksPlayListPopup.mAdapter.notifyDataSetChanged();
                            mSmart.finishLoadMore();
                        }
                    });
                }
                break;
            case R.id.btn_timer:
                //定时关闭
                int upTimerCheckedPosition = QTSPUtils.getTimerCheckedPosition();
                String[] strings = {
                        "不开启 ", "播完当前节目 ", "15分钟", " 30分钟 ", " 60分钟 ", "90分钟"
                };
                ListeningBooksListSelectPopup listeningBooksTimerPopup =
                        new ListeningBooksListSelectPopup(mcontext, strings, upTimerCheckedPosition);
                new XPopup.Builder(mcontext).autoOpenSoftInput(true)
                        .asCustom(listeningBooksTimerPopup)
                        .show();
                listeningBooksTimerPopup.setOnItemClickListener(new ListeningBooksListSelectPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position, String item) {
                        if (position == 0) {
                            btnTimer.setText("定时关闭");
                        }
                        QTSPUtils.setTimerCheckedPosition(position);
                        long[] longs = {
                                -1, player.getDurationMS() - player.getPositionMS(), 1000 * 60 * 15, 1000 * 60 * 30,
                                1000 * 60 * 60, 1000 * 60 * 90
                        };
                        TimerQuitAppService.startService(mcontext, longs[position]);
                    }
                });
                break;
            case R.id.btn_play_multiple:
                //播放倍数
                if (IsNull.hasValue(player)) {
                    Float[] playerMultiples = {0.5f, 1.0f, 1.25f, 1.5f, 2f};
                    int defaultIndex = 0;
                    for (int i = 0; i < playerMultiples.length; i++) {
                        if (player.getSpeedRate() == playerMultiples[i]) {
                            defaultIndex = i;
                        }
                    }
                    String[] playerMultiplesStr = {
                            "0.5倍速 ", " 正常倍速 ", " 1.25倍速 ", " 1.5倍速 ", " 2倍速"
                    };
                    ListeningBooksListSelectPopup listeningBooksPlayMultiplePopup =
                            new ListeningBooksListSelectPopup(mcontext, playerMultiplesStr, defaultIndex);
                    new XPopup.Builder(mcontext).autoOpenSoftInput(true)
                            .asCustom(listeningBooksPlayMultiplePopup)
                            .show();
                    listeningBooksPlayMultiplePopup.setOnItemClickListener(new ListeningBooksListSelectPopup.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView parent, View view, int position, String item) {
                            player.setSpeedRate(playerMultiples[position]);
                        }
                    });
                }
                break;
            case R.id.btn_share:
                //分享
                String title = "sdfas";//分享标题
                String text = "sdfasd";//分享内容
                String picture = "";//分享图片
                String url = "";//跳转链接
                ShareUtils.useDefaultGUI(mcontext, title, text, picture, url,
                        new PlatformActionListener() {
                            @Override public void onCancel(Platform platform, int i) {
                            }

                            @Override public void onComplete(Platform platform, int i,
                                    HashMap<String, Object> hashMap) {
                            }

                            @Override public void onError(Platform platform, int i, Throwable throwable) {
                            }
                        });
                break;
            case R.id.btn_collection:
                //收藏
                Map<String, Object> map = new HashMap<>();
                map.put("qtUserId", QTSPUtils.getQtUserId());
                map.put("qtAccessToken", QTSPUtils.getQtAccessToken());
                map.put("qtDeviceId", DeviceUtil.getDeviceId(mcontext));
                if(IsNull.hasValue(collectId)){
                    map.put("collectIds", collectId);
                    mPresenter.cancelCollection(GsonUtils.GsonString(map));
                }else {
                    UserInfo user = SingleInstance.getInstance().getUser();
                    map.put("userId", user.getUserId());
                    map.put("userName", user.getUserName());
                    map.put("zjId", channelId + "");
                    map.put("zjName", channelDetailData.getTitle());
                    mPresenter.submitCollection(GsonUtils.GsonString(map));
                }
                break;
            case R.id.btn_rewind:
                // 后退
                player.rewind();
                break;
            case R.id.btn_forward:
                //快进
                player.fastForward();
                break;
            case R.id.img_previous_btn:
                //上一集
                if (IsNull.hasValue(programIds)) {
                    if (currentIndex > 0) {
                        playState = true;
                        currentIndex--;
                        preparePlay();
                    }
                }
                break;
            case R.id.img_play_btn:
                //暂停和播放
                if (player == null) {
                    break;
                }
                PlaybackState playbackState = player.getPlaybackState();
                switch (playbackState) {
                    case IDLE:
                        break;
                    case BUFFERING:
                        break;
                    case PLAYING://播放中
                        imgPlayBtn.setBackgroundResource(R.drawable.ic_play_puse_btn);
                        player.pause();
                        break;
                    case PAUSE://暂停
                        imgPlayBtn.setBackgroundResource(R.drawable.ic_play_btn);
                        player.play();
                        break;
                    case ENDED:
                        imgPlayBtn.setBackgroundResource(R.drawable.ic_play_puse_btn);
                        player.play();
                        break;
                    default:
                        preparePlay();
                }
                break;
            case R.id.img_next_btn:
                //下一集
                next(true);
                break;
            case R.id.commented:
                //跳转到视图
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.scrollTo(0, mRecyclerView.getTop());
                    }
                });
                break;
            case R.id.btn_comment:
                //发表评论
                ListeningBooksCommentPopup listeningBooksCommentPopup =
                        new ListeningBooksCommentPopup(mcontext, "");
                listeningBooksCommentPopup.setOnReportClickListener(new ListeningBooksCommentPopup.OnReportClickListener() {
                    @Override
                    public void onReportClick(View v, String commentStr) {
                        // Input that IsNull.hasValue rejects gets a toast. A top-level album
                        // comment carries empty parent and reply fields and isCommentZj "1", and
                        // submitCommentSuccess puts the new comment at the top of the list.
                        if (IsNull.hasValue(commentStr)) {
                            UserInfo user = SingleInstance.getInstance().getUser();
                            Map<String, Object> map = new HashMap<>();
                            map.put("userId", user.getUserId());
                            map.put("userName", user.getNick());
                            map.put("content", commentStr);
                            map.put("zjName", channelDetailData.getTitle());
                            map.put("zjId", channelId + "");
                            map.put("parentId", "");
                            map.put("replyUserId", "");
                            map.put("replyUserName", "");
                            map.put("isCommentZj", "1");
                            mPresenter.submitComment(GsonUtils.GsonString(map));
                        } else {
                            ToastUtils.showShortToast(mcontext, "不说两句么");
                        }
                    }
                });
                new XPopup.Builder(mcontext).autoOpenSoftInput(true)
                        .asCustom(listeningBooksCommentPopup)
                        .show();
                break;
        }
    }

    /**
     * Only the EventBus registration is undone here; the player keeps playbackListener until
     * another player screen replaces it.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(mcontext);
    }

    /**
     * Shows the remaining timer time on btnTimer, but only for values above 0 and while the view
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timerReceiver(MessageWrap messageWrap) {
        LogUtils.e("time==" + messageWrap.getTime());
        if (btnTimer != null) {
            if (messageWrap.getTime() > 0) {
                btnTimer.setText(DateUtils.convertToString1(messageWrap.getTime()));
            }
        }
    }

    /**
     * EventBus delivers every ListeningBooksPlayCommentBean post to both this method and isGood,
     * so each event updates both the reply count and the like flag of the comment at
     * commentPosition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void numbers(ListeningBooksPlayCommentBean postBean) {
        commentList.get(commentPosition).setReplyNum(postBean.getReplyNum());
        commentListAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isGood(ListeningBooksPlayCommentBean item) {
        // Writes the like flag from the popup back to the comment that was tapped last, then
        // redraws the list.
        commentList.get(commentPosition).setIsGood(item.getIsGood());
        commentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getProgramListSuccess(QTListEntity<ChannelProgram> data) {
        // pageIndex is taken from the reply, so the next load-more continues from the page the
        // server returned.
        resultTotal = data.getTotal();
        pageIndex = data.getPage();
        List<ChannelProgram> result = data.getData();
        // Each page is appended, and programIds is rebuilt from the whole list so the two stay
        // index-aligned. currentIndex moves to the entry whose id equals programId. If none
        // matches, it keeps its old value while that value is inside the list, otherwise 0.
        programList.addAll(result);
        if (programList.size() > 0) {
            programIds.clear();
            for (int i = 0; i < programList.size(); i++) {
                programIds.add(programList.get(i).getId());
                if(programList.get(i).getId() ==programId ){
                    currentIndex = i;
                    tvAlbumTitle.setText(programList.get(i).getTitle());
                }
            }
            if (currentIndex >= programList.size()) {
                currentIndex = 0;
            }
        }
        // The play-list popup, if one was opened, is refreshed so that appended or re-sorted
        // entries appear.
        if (playListPopup != null) {
            playListPopup.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Undoes the popup's increment so that a retry asks for the same page; page 1 is never
     * lowered.
     */
    @Override public void getProgramListFailed(String message) {
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showShortToast(mcontext,message);
    }

    /**
     * Page 1 replaces the list and later pages are appended. pageIndex2 advances only on a
     * non-empty page, and the load-more spinner stops in every case.
     */
    @Override public void getCommentListSuccess(List<ListeningBooksPlayCommentBean> Data) {
        if(IsNull.hasValue(Data)){
            if (pageIndex2 == 1) {
                commentList.clear();
            }
            pageIndex2++;
            commentList.addAll(Data);
            commentListAdapter.notifyDataSetChanged();
        }
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override public void getCommentListFailed(String message) {
        ToastUtils.showShortToast(mcontext, message);
        mSmartRefreshLayout.finishLoadMore();
    }

    // 查看二级评论
    @Override
    public void getSecondCommentListSuccess(String msg, List<ListeningBooksPlayCommentBean> data) {
        // Opens the reply popup with the fetched replies and the parent comment saved by the item
        // click.
        ListeningBooksCommentListPopup listeningBooksCommentListPopup =
                new ListeningBooksCommentListPopup(mcontext, data, listeningBooksPlayCommentBean,
                        channelId, channelDetailData.getTitle());
        new XPopup.Builder(mcontext).moveUpToKeyboard(false)
                .asCustom(listeningBooksCommentListPopup)
                .show();
    }

    @Override public void getSecondCommentListFailed(String message) {
        ToastUtils.showShortToast(mcontext, message);
    }

    @Override public void submitCommentSuccess(String message, ListeningBooksPlayCommentBean newComment) {
        ToastUtils.showShortToast(mcontext, message);
        // The new comment goes in at index 0 so it shows first, and it takes the row that carries
        // the section title.
        commentList.add(0,newComment);
        commentListAdapter.notifyDataSetChanged();
    }

    @Override public void submitCommentFailed(String message) {
        ToastUtils.showShortToast(mcontext, message);
    }

    @Override public void addPlayHistorySuccess(ListeningBooksAddHistoryBean item) {
        // Only the share URL is used from the history reply.
        shareUrl = item.getShareUrl();
    }

    @Override public void addPlayHistoryFailed(String message) {
        ToastUtils.showShortToast(mcontext, message);
    }

    //添加收藏成功
    @Override
    public void submitCollectionSuccess(String message, String collectId) {
        ToastUtils.showShortToast(mcontext,message);
        btnCollection.setTextColor(getResources().getColor(R.color.red));
        btnCollection.setText("取消收藏");
        // Storing the returned id makes the next tap on the button cancel this favourite.
        this.collectId = collectId;
    }

    @Override public void submitCollectionFailed(String message) {
        ToastUtils.showShortToast(mcontext,message);
    }

    //取消收藏
    @Override
    public void cancelCollectionSuccess(String message, String collectIds) {
        ToastUtils.showShortToast(mcontext,message);
        btnCollection.setTextColor(getResources().getColor(R.color.common_text_title_color));
        btnCollection.setText("收藏");
        // Clearing collectId makes the next tap submit a new favourite.
        collectId = "";
    }

    @Override
    public void cancelCollectionFailed(String message) {
        ToastUtils.showShortToast(mcontext,message);
    }

    //收藏点赞-留言
    @Override
    public void collectionPraiseSuccess(String message, String type) {
        // Only shows the server message; nothing else on screen changes.
        ToastUtils.showShortToast(mcontext,message);
    }

    @Override
    public void collectionPraiseFailed(String message) {
        ToastUtils.showShortToast(mcontext,message);
    }
}
