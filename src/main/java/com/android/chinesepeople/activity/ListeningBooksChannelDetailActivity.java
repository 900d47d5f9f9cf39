/*
 * Shows one album's details and its paged program list for the channel id kept by QTSPUtils, and
 * sends the user on to playback, purchase, collection or sharing. On each resume, getData asks the
 * presenter for the details and for the ondemand program ids, and the ondemand callback then
 * requests page 1 of programs, which fills dataList behind mAdapter. getDataSuccess sets the
 * shared fields channelDetailData, isFree, hadBuy and itemType, which the click handlers read to
 * choose between goPlay and channelBuy. EventBus messages from the player move the highlighted row
 * and drive the floating play indicator, whose click reopens the player with the last message's
 * channel.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.HttpParamsBean;
import com.android.chinesepeople.bean.ListenBooksPlayMessage;
import com.android.chinesepeople.bean.ListeningBooksChannelDetailBean;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ListeningBooksChannelDetail_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksChannelDetailPresenter;
import com.android.chinesepeople.utils.DateUtils;
import com.android.chinesepeople.utils.DeviceUtil;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.utils.ShareUtils;
import com.android.chinesepeople.weight.AroundCircleView;
import com.android.chinesepeople.weight.ExpandableTextView;
import com.android.chinesepeople.weight.ListeningBooksBuySelectPopup;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.VoisePlayingIcon;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import fm.qingting.player.controller.PlaybackState;
import fm.qingting.qtsdk.entity.ChannelProgram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the View of the detail contract: the presenter returned by initPresenter reports back
 * through the Success and Failed methods below, which update the UI and the shared fields.
 */
public class ListeningBooksChannelDetailActivity extends BaseActivity<ListeningBooksChannelDetail_Contract.View, ListeningBooksChannelDetailPresenter> implements ListeningBooksChannelDetail_Contract.View {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.img_album_cover)
    ImageView imgAlbumCover;
    @BindView(R.id.btn_play_album)
    TextView btnPlayAlbum;
    @BindView(R.id.tv_album_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_album_anchor)
    TextView tvAlbumAnchor;
    @BindView(R.id.tv_album_classify)
    TextView tvAlbumClassify;
    @BindView(R.id.tv_album_number)
    TextView tvAlbumNumber;
    @BindView(R.id.tv_album_explain)
    TextView tvAlbumExplain;
    @BindView(R.id.expandTextView)
    ExpandableTextView expandTextView;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;
    @BindView(R.id.btn_collection)
    TextView btnCollection;
    @BindView(R.id.btn_share)
    TextView btnShare;
    @BindView(R.id.btn_batch_download)
    TextView btnBatchDownload;
    @BindView(R.id.btn_sort)
    TextView btnSort;
    @BindView(R.id.btn_album_buy)
    TextView btnAlbumBuy;
    @BindView(R.id.rv_album_list)
    RecyclerView rvAlbumList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_album_price)
    TextView tvAlbumPrice;
    @BindView(R.id.voise_player)
    VoisePlayingIcon voisePlayer;
    @BindView(R.id.voise_player_bg)
    AroundCircleView voisePlayerBg;
    @BindView(R.id.fl_circle_play)
    FrameLayout flCirclePlay;
    @BindView(R.id.rl_price_price)
    RelativeLayout rlPricePrice;
    /**
     * The adapter is built over this same list, so rows are cleared and refilled in place and
     * shown after notifyDataSetChanged. The play button and goPlay also read program ids from it.
     */
    private List<ChannelProgram> dataList = new ArrayList<>();
    private BaseRecyclerAdapter mAdapter;

    //点击跳转传递数据
    int channelId;
    /**
     * Stays null until getDataSuccess; share, collection and goPlay check it first, while
     * channelBuy and the buy popup read it directly and so need the details loaded.
     */
    ListeningBooksChannelDetailBean channelDetailData;
    /**
     * Last player event, assigned only in playerListener, the same handler that makes the circle
     * play frame visible; that frame's click reads it.
     */
    ListenBooksPlayMessage playMessage;
    /**
     * -1 means no programId extra was passed; any other value makes getDataSuccess open the player
     * for that program and close this screen.
     */
    private int pId = -1;

    @Override
    public void initview() {
        titleBar.setTitle("专辑简介");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The share action reads channelDetailData, which is only assigned in getDataSuccess, and
        // until then only says that there are no details.
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_luck_draw_share) {
            @Override
            public void performAction(View view) {
                if (!IsNull.hasValue(channelDetailData)) {
                    ToastUtils.showShortToast(mcontext, "暂无专辑详情");
                    return;
                }
                String toTextSting = channelDetailData.getTitle();
                String toDESCRIPTION = channelDetailData.getDescription();
                String ImageUrl = channelDetailData.getZjPic();
                String sharepageUrl = channelDetailData.getShareUrl();
                ShareUtils.useDefaultGUI(mcontext, toTextSting, toDESCRIPTION, ImageUrl,
                        sharepageUrl, new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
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
            }
        });

        setAdapter();
        // Subscribes itemSelect and playerListener; onDestroy unregisters the same object.
        EventBus.getDefault().register(mcontext);
        Intent intent = getIntent();
        // The channel id comes from QTSPUtils storage, not from the Intent; only programId is read
        // from the extras below.
        channelId = QTSPUtils.getChannelId();
        LogUtils.e("channelId==" + channelId);
        QTSPUtils.setChannelId(channelId);
        QTSPUtils.qTLogin(mcontext);


        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Falls back to -1 when the key is absent, which keeps the direct jump to the player
            // off.
            pId = bundle.getInt("programId",-1);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so details and ondemand ids are fetched again after returning from
        // other screens, and the programmes start over at page 1.
        getData();
    }

    private void getData() {
        // Reset before the requests so that getProgramListSuccess treats the coming response as
        // page 1 and replaces the rows.
        pageIndex = 1;
        UserInfo user = SingleInstance.getInstance().getUser();
        Map<String, String> map = new HashMap<>();
        map.put("zjId", channelId + "");
        // The request body is the one-entry map serialized by GsonUtils, with the channel id as a
        // decimal string under zjId.
        mPresenter.getData(GsonUtils.GsonString(map));
        // The first program page is requested from getChannelOndemandSuccess, so the list loads
        // only after the ondemand ids arrive, or from getChannelOndemandFailed without them.
        mPresenter.getChannelOndemand(mcontext,channelId);

    }

    @Override
    public ListeningBooksChannelDetailPresenter initPresenter() {
        return new ListeningBooksChannelDetailPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_listening_books_channel_detail;
    }

    @Override
    public void initData() {

    }

    private void setAdapter() {
        // Turning off focus and nested scrolling keeps the list from taking focus and from running
        // its own nested scroll inside the refresh layout.
        rvAlbumList.setFocusable(false);
        rvAlbumList.setNestedScrollingEnabled(false);
        RecyclerManager.LinearLayoutManager(mcontext, rvAlbumList, LinearLayoutManager.VERTICAL);
        RecyclerManager.addItemDecoration(rvAlbumList, getResources().getColor(R.color.bg_color));
        // Binds one ChannelProgram per row: title, popularity, duration, update time and a price
        // label.
        mAdapter = new BaseRecyclerAdapter<ChannelProgram>(mcontext, dataList, R.layout.item_listening_album_introduction) {
            @Override
            public void convert(BaseRecyclerHolder holder, ChannelProgram item, final int position, boolean isScrolling) {
                TextView textView = holder.getView(R.id.tv_title);
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_listen_num, item.getPopularity() + "次");
                // The duration is multiplied by 1000 and truncated to a long before formatting,
                // e.g. 90.5 becomes 90500.
                holder.setText(R.id.tv_listen_time, DateUtils.getDurationInString1((long) (item.getDuration() * 1000)));
                holder.setText(R.id.tv_upload_date, item.getUpdateTime());
                // itemPosition holds a program id from itemSelect, not a row index, so the row
                // whose id matches is drawn in red.
                if (itemPosition == item.getId()) {
                    textView.setTextColor(getResources().getColor(R.color.red));
                } else {
                    textView.setTextColor(getResources().getColor(R.color.common_text_title_color));
                }
                // The free or paid label is set first and may be overwritten just below.
                if (item.isFree()) {
                    holder.setText(R.id.tv_is_free, "免费");

                } else {
                    holder.setText(R.id.tv_is_free, "收费");

                }
                if (IsNull.hasValue(programIds)) {
                    // Ids in the ondemand list are labelled as bought and the item itself is
                    // marked free, so a later click on that row passes the isFree check and goes
                    // to goPlay.
                    if (programIds.contains(item.getId())) {
                        item.setIsFree(true);
                        holder.setText(R.id.tv_is_free, "已购");
                    }
                }
            }
        };
        rvAlbumList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, final int position) {
                if (IsNull.hasValue(dataList)) {
                    // Kept in the programId field because channelBuy and buyChannelSuccess read it
                    // later.
                    programId = dataList.get(position).getId();
                    // With itemType "channel", a row plays if hadBuy is "1" or the program is
                    // free, otherwise the whole channel is bought. With "channel_programs", free
                    // rows play and paid rows open a popup. Any other or missing itemType ignores
                    // the click.
                    if (IsNull.hasValue(itemType)) {
                        if (itemType.equals("channel")) {
                            if ("1".equals(hadBuy)) {
                                //跳转 副播放界面
                                goPlay(programId);
                            } else {
                                if (dataList.get(position).isFree()) {
                                    goPlay(programId);
                                } else {
                                    channelBuy();
                                }
                            }
                        } else if (itemType.equals("channel_programs")) {
                            if (dataList.get(position).isFree()) {
                                goPlay(programId);
                            } else {
                                // The popup is given the album price from the details, so this
                                // path needs getDataSuccess to have run.
                                ListeningBooksBuySelectPopup listeningBooksBuySelectPopup = new ListeningBooksBuySelectPopup(mcontext, channelDetailData.getPrice());
                                listeningBooksBuySelectPopup.setOnClickListener(new ListeningBooksBuySelectPopup.OnBuyClickListener() {
                                    @Override
                                    public void onSingleBuyClick(View view) {
                                        // Single purchase goes through channelBuy, which adds the
                                        // clicked programId because itemType is
                                        // "channel_programs".
                                        channelBuy();
                                    }

                                    @Override
                                    public void onMultisetBuyClick(View view) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("channelId", channelId);
                                        // Passes the current page number and the details on to the
                                        // batch purchase screen.
                                        bundle.putInt("pageIndex", pageIndex);
                                        bundle.putSerializable("channelDetailData", channelDetailData);
                                        readyGo(ListeningBooksBatchBuyActivity.class, bundle);
                                    }
                                });
                                new XPopup.Builder(mcontext)
                                        .asCustom(listeningBooksBuySelectPopup)
                                        .show();
                            }
                        }
                    }
                }
            }
        });

        // Pull-to-refresh is off; only load more is used, for paging.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setFocusable(true);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request; getProgramListFailed lowers it again
                // if the page fails, so the next load more asks for the same page.
                pageIndex++;
                mPresenter.getProgramList(channelId, pageIndex, sort);
            }
        });

    }

    private void goPlay(int programId) {

        // Only channelId, programId and the details go into the bundle for the player screen.
        if (IsNull.hasValue(channelDetailData)) {
            List<Integer> integers = new ArrayList<>();
            for (ChannelProgram data : dataList) {
                integers.add(data.getId());
            }

            Bundle bundle = new Bundle();
            bundle.putInt("channelId", channelId);
            bundle.putInt("programId", programId);
            bundle.putSerializable("channelDetailData", channelDetailData);
            readyGo(ListeningBooksPlayActivity.class, bundle);
        } else {
            // Without details nothing opens, because the player bundle needs channelDetailData.
            ToastUtils.showShortToast(mcontext, "暂无专辑详情");
        }



    }


    @OnClick({R.id.btn_play_album, R.id.btn_album_buy, R.id.btn_collection, R.id.btn_sort, R.id.fl_circle_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_play_album:
                // When both isFree and hadBuy are "0" the whole-album play is refused. These
                // fields start as "0", so this also holds before details arrive.
                if ("0".equals(hadBuy) && "0".equals(isFree)) {
                    ToastUtils.showShortToast(mcontext, "请您先购买专辑再听书!");
                } else {

                    if (IsNull.hasValue(dataList)) {
                        List<Integer> integers = new ArrayList<>();
                        for (ChannelProgram data : dataList) {
                            integers.add(data.getId());
                        }

                        Bundle bundle = new Bundle();
                        bundle.putInt("channelId", channelId);
                        // Starts at the first row as currently sorted, so with "desc" it is the
                        // first id in descending order.
                        bundle.putInt("programId", integers.get(0));
                        bundle.putSerializable("channelDetailData", channelDetailData);
                        readyGo(ListeningBooksPlayActivity.class, bundle);
                    } else {
                        ToastUtils.showShortToast(mcontext, "暂无专辑内容");
                    }


                }
                break;
            case R.id.btn_album_buy:
                channelBuy();
                break;
            case R.id.btn_collection:
                // Needs the details because collectId on them decides between cancel and submit.
                if (!IsNull.hasValue(channelDetailData)) {
                    ToastUtils.showShortToast(mcontext, "暂无专辑详情");
                    break;
                }
                Map<String, String> map = new HashMap<>();
                map.put("qtUserId", QTSPUtils.getQtUserId());
                map.put("qtAccessToken", QTSPUtils.getQtAccessToken());
                map.put("qtDeviceId", DeviceUtil.getDeviceId(mcontext));
                // A stored collectId leads to a cancel request, and no collectId leads to a submit
                // request with user and album data. Each success callback updates collectId, so
                // the next tap does the other action.
                if (IsNull.hasValue(channelDetailData.getCollectId())) {

                    map.put("collectIds", channelDetailData.getCollectId());
                    mPresenter.cancelCollection(GsonUtils.GsonString(map));
                } else {
                    UserInfo user = SingleInstance.getInstance().getUser();
                    map.put("userId", user.getUserId());
                    map.put("userName", user.getUserName());
                    map.put("zjId", channelId + "");
                    map.put("zjName", tvAlbumTitle.getText().toString());
                    mPresenter.submitCollection(GsonUtils.GsonString(map));
                }
                break;
            case R.id.btn_sort:
                // Toggles between the only two values ever assigned. Rows are cleared at once and
                // pageIndex goes back to 1, so the response replaces the list and load more
                // restarts from page 2.
                if (sort.equals("asc")) {
                    sort = "desc";
                } else {
                    sort = "asc";
                }
                dataList.clear();
                LogUtils.e("sort==" + sort);
                pageIndex = 1;
                mPresenter.getProgramList(channelId, pageIndex, sort);
                break;
            case R.id.fl_circle_play:
                //点击跳转副屏
                LogUtils.e("playMessage==" + playMessage.toString());
                List<Integer> integers = new ArrayList<>();
                for (ChannelProgram data : playMessage.getChannelProgramList()) {
                    integers.add(data.getId());
                }

                Bundle bundle = new Bundle();
                bundle.putInt("channelId", playMessage.getChannelId());
                // The program id comes from the currently playing id in QTSPUtils, while channel
                // and details come from the last player message.
                bundle.putInt("programId", QTSPUtils.getPlayCurrentProgramId());
                bundle.putSerializable("channelDetailData", playMessage.getChannelDetailData());
                readyGo(ListeningBooksPlayActivity.class, bundle);

                break;
        }
    }

    /**
     * Reads channelDetailData and itemType directly, so the details must have been loaded before
     * any buy path is used.
     */
    private void channelBuy() {
        //购买专辑
        HttpParamsBean httpParamsBean = new HttpParamsBean();

        UserInfo user = SingleInstance.getInstance().getUser();
        httpParamsBean.put("userId", user.getUserId());
        httpParamsBean.put("userName", user.getUserName());
        httpParamsBean.put("qtUserId", QTSPUtils.getQtUserId());
        httpParamsBean.put("qtAccessToken", QTSPUtils.getQtAccessToken());
        httpParamsBean.put("qtDeviceId", DeviceUtil.getDeviceId(mcontext));
        httpParamsBean.put("zjId", channelId + "");
        httpParamsBean.put("zjName", tvAlbumTitle.getText().toString());
        httpParamsBean.put("orderPrice", channelDetailData.getPrice());
        httpParamsBean.put("isFree", channelDetailData.getIsFree());
        httpParamsBean.put("itemId", channelDetailData.getItemId());
        httpParamsBean.put("itemType", channelDetailData.getItemType());
        // Only per-program albums send the last clicked programId; whole-channel purchases leave
        // it out.
        if (itemType.equals("channel_programs")) {
            httpParamsBean.put("programId", programId + "");
        }
        // The presenter receives the parameters as the string form of HttpParamsBean.
        mPresenter.buyChannel(httpParamsBean.toString());
    }

    /**
     * Holds the id of the selected program, not a position; -1 means no row is highlighted.
     */
    int itemPosition = -1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemSelect(MessageWrap message) {
        LogUtils.e("getId==" + message.getId());
        if (IsNull.hasValue(mAdapter)) {
            // Ids of zero or below are ignored, so the previous highlight remains.
            if (message.getId() > 0) {
                itemPosition = message.getId();
                mAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Id of the last clicked row; it stays 0 until a row is clicked and is also used in
     * buyChannelSuccess.
     */
    int programId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playerListener(ListenBooksPlayMessage message) {
        LogUtils.e(" message.getChannelId()==" + message.getChannelId());
        playMessage = message;


        flCirclePlay.setVisibility(View.VISIBLE);

        // BUFFERING or PLAYING starts the icon animation and any other state stops it; a message
        // without a state leaves the icon as it is.
        if (message.getPlaybackState() != null) {
            if (message.getPlaybackState() == PlaybackState.BUFFERING || message.getPlaybackState() == PlaybackState.PLAYING) {
                if (voisePlayer != null) {
                    voisePlayer.start();
                }
            } else {
                if (voisePlayer != null) {
                    voisePlayer.stop();
                }
            }
        }
        if (IsNull.hasValue(message.getCurrentPositionMS())) {
            if (voisePlayerBg != null) {
                // The circle's progress is set to the position in milliseconds, truncated to int.
                voisePlayerBg.setProgress((int) message.getCurrentPositionMS());
            }
        }


        if (message.getChannelDetailData() != null && mcontext != null && voisePlayerBg != null) {
            // The cover shown comes from QTSPUtils, not from the message; it is loaded again for
            // each message that carries details.
            GlideImgManager.loadCircleImage(mcontext, QTSPUtils.getChannelCover(), voisePlayerBg);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initview, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(mcontext);
    }

    /**
     * Both start as "0" and are replaced in getDataSuccess; until then the album play button
     * refuses to play.
     */
    private String isFree = "0";
    private String hadBuy = "0";
    private String itemType;


    @Override
    public void getDataSuccess(ListeningBooksChannelDetailBean data) {
        // Stored first because the click handlers, share, collection and the buy flow all read
        // this field.
        channelDetailData = data;
        GlideImgManager.loadImage(mcontext, data.getZjPic(), imgAlbumCover);
        tvAlbumTitle.setText(data.getTitle());
        tvAlbumAnchor.setText("主播：" + data.getZbNickNmae());
        tvAlbumClassify.setText("分类：" + data.getLmglName());
        tvAlbumNumber.setText("集数：共" + data.getProgramCount() + "集");
        expandTextView.setText("      " + data.getDescription());

        // 设置是否收藏
        if (IsNull.hasValue(channelDetailData.getCollectId())) {
            btnCollection.setTextColor(getResources().getColor(R.color.red));
            btnCollection.setText("取消收藏");
        }
        // 设置收费以及隐藏显示价格
        isFree = data.getIsFree();
        hadBuy = data.getHadBuy();
        LogUtils.e("isFree==" + isFree);
        LogUtils.e("hadBuy==" + hadBuy);
        if (IsNull.hasValue(isFree)) {
            // The price row appears only when both flags are "0", e.g. a price of 9.9 shows as 9.9
            // followed by the currency label; otherwise it is hidden. If isFree is empty the row
            // keeps its layout visibility.
            if ("0".equals(hadBuy) && "0".equals(isFree)) {

                rlPricePrice.setVisibility(View.VISIBLE);
                tvAlbumPrice.setText(data.getPrice() + "元");
            } else {
                rlPricePrice.setVisibility(View.GONE);
            }
        }
        // 设置购买按钮是否显示
        itemType = data.getItemType();
        if (IsNull.hasValue(itemType)) {
            // The album buy button is only for "channel" items; "channel_programs" items are
            // bought per program through the row popup.
            if (itemType.equals("channel")) {
                btnAlbumBuy.setVisibility(View.VISIBLE);
            } else {
                btnAlbumBuy.setVisibility(View.GONE);
            }
        }

        // Opening with a programId extra goes straight to the player once details arrive, then
        // closes this screen so going back skips it.
        if(pId!=-1){
            Bundle bundle = new Bundle();
            bundle.putInt("channelId", channelId);
            bundle.putInt("programId", pId);
            bundle.putSerializable("channelDetailData", channelDetailData);
            readyGo(ListeningBooksPlayActivity.class, bundle);
            finish();
        }


    }

    @Override
    public void getDataFailed(String message) {

        ToastUtils.showShortToast(mcontext, message);
    }

    @Override
    public void getProgramListSuccess(List<ChannelProgram> data) {
        // Page 1 replaces the rows. A later empty page leaves the list unchanged, but the load-more
        // indicator is still closed.
        if (pageIndex == 1) {
            dataList.clear();
        }
        // A page 1 response is shown even when it is empty, so rows left from an earlier list
        // disappear.
        if (pageIndex == 1 || data.size() > 0) {
            dataList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
        mSmartRefreshLayout.finishLoadMore();

    }

    @Override
    public void getProgramListFailed(String message) {
        // Page 1 is never lowered; e.g. if page 3 fails the index returns to 2 and the next load
        // more asks for 3 again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        ToastUtils.showShortToast(mcontext, message);
        mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void submitCollectionSuccess(String message, String collectId) {
        ToastUtils.showShortToast(mcontext, message);
        btnCollection.setTextColor(getResources().getColor(R.color.red));
        btnCollection.setText("取消收藏");
        // Storing the returned id makes the next tap on the button send a cancel request.
        channelDetailData.setCollectId(collectId);
    }

    @Override
    public void submitCollectionFailed(String message) {
        ToastUtils.showShortToast(mcontext, message);
    }

    @Override
    public void cancelCollectionSuccess(String message, String collectId) {
        ToastUtils.showShortToast(mcontext, message);
        btnCollection.setTextColor(getResources().getColor(R.color.common_text_title_color));
        btnCollection.setText("收藏");
        // Clears the id that the collection button checks when it chooses between cancel and
        // submit.
        channelDetailData.setCollectId("");
    }

    @Override
    public void cancelCollectionFailed(String message) {
        ToastUtils.showShortToast(mcontext, message);
    }

    @Override
    public void buyChannelSuccess(String message, String ddid) {

        // The order screen gets the ddid, a fixed classType of "3" and the details.
        Bundle bundle = new Bundle();
        bundle.putString("ddid", ddid);
        bundle.putString("classType", "3");
        bundle.putSerializable("channelDetail", channelDetailData);
        // buyNum is added only when programId is above 1, so with no row clicked (programId 0) it
        // is left out.
        if (programId > 1) {
            bundle.putInt("buyNum", 1);
        }
        // Request code 100 is matched in onActivityResult to reload the album after the order.
        readyGoForResult(MakeOrderActivity.class,100,bundle);
    }

    @Override
    public void buyChannelFailed(String message) {
        ToastUtils.showShortToast(mcontext, message);
    }

    ///查询当前专辑下的ondemand支持的programId
    List<Integer> programIds = new ArrayList<>();

    @Override
    public void getChannelOndemandSuccess(List<Integer> data) {
        // Replaces the ids that convert uses for its bought label, then requests the current page.
        programIds = data;
        mPresenter.getProgramList(channelId, pageIndex, sort);
    }

    @Override
    public void getChannelOndemandFailed(String message) {
        ToastUtils.showShortToast(mcontext, message);
        // The program list still loads when the ondemand lookup fails; programIds keeps its
        // earlier value, empty on the first load.
        mPresenter.getProgramList(channelId, pageIndex, sort);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful order, details and the first page are fetched again so purchase
        // state and labels are refreshed.
        if (requestCode ==100) {

                // Only RESULT_OK reloads; a cancelled or failed order leaves the screen unchanged.
                if(resultCode==RESULT_OK){
                    int state = data.getIntExtra("state", -1);
                    // getData resets pageIndex to 1 before the direct program list request that
                    // follows.
                    getData();
                    mPresenter.getProgramList(channelId, pageIndex, sort);
                }



        }
    }

    /**
     * One-based page counter shared by the first load, load more, sort, post-order reload and the
     * batch buy bundle.
     */
    int pageIndex = 1;
    /**
     * Sent with every program list request; only "asc" and "desc" are ever assigned.
     */
    private String sort = "asc"; //排序



}
