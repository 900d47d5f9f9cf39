/*
 * Hosts the audiobook home screen: a banner, a category grid, and hot, guess-you-like and featured
 * album lists. initview sets up the title bar, registers with EventBus and builds layout managers
 * and adapters over field lists. initData then asks the presenter for the page data, which arrives
 * in getDataSuccess and is copied into those same lists before the adapters are notified. The
 * exchange button pages through guess-you-like results, taps open list, detail or player screens,
 * and playerListener keeps a floating play button in step with playback events. Leaving through
 * back or the title bar tells the presenter to quit, and onDestroy unregisters and calls
 * QTSPUtils.release.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ListenBooksPlayMessage;
import com.android.chinesepeople.bean.ListeningBooksMainBean;
import com.android.chinesepeople.mvp.contract.ListeningBooksMain_Contract;
import com.android.chinesepeople.mvp.presenter.ListeningBooksMainPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.AroundCircleView;
import com.android.chinesepeople.weight.GlideImageLoader;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.VoisePlayingIcon;
import com.android.chinesepeople.weight.recyclerview.DividerGridItemDecoration;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import fm.qingting.player.controller.PlaybackState;
import fm.qingting.qtsdk.entity.ChannelProgram;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListeningBooksMainActivity extends BaseActivity<ListeningBooksMain_Contract.View, ListeningBooksMainPresenter> implements ListeningBooksMain_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.banner_view)
    Banner bannerView;
    @BindView(R.id.recycler_classify)
    RecyclerView recyclerClassify;
    @BindView(R.id.ll_hot_linear)
    LinearLayout llHotLinear;
    @BindView(R.id.recycler_hot)
    RecyclerView recyclerHot;
    @BindView(R.id.ll_like_linear)
    LinearLayout llLikeLinear;
    @BindView(R.id.recycler_like)
    RecyclerView recyclerLike;
    @BindView(R.id.ll_jp_linear)
    LinearLayout llJpLinear;
    @BindView(R.id.recycler_jp)
    RecyclerView recyclerJp;
    @BindView(R.id.voice_player)
    VoisePlayingIcon voisePlayer;
    @BindView(R.id.voice_player_bg)
    AroundCircleView voisePlayerBg;
    @BindView(R.id.fl_circle_play)
    FrameLayout flCirclePlay;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;

    private BaseRecyclerAdapter classifyAdapter;
    private BaseRecyclerAdapter hotAdapter;
    private BaseRecyclerAdapter likeAdapter;
    private BaseRecyclerAdapter jpAdapter;
    private ListeningBooksMainBean listeningBooksMainBean;
    /**
     * Each adapter keeps a reference to one of these lists, so they are filled in place with
     * addAll or clear and never replaced; assigning a new list would leave its adapter showing the
     * old one.
     */
    private List<ListeningBooksMainBean.ListAdsenseBean> listAdsense = new ArrayList<>();
    private List<ListeningBooksMainBean.ListLmglBean> listLmglBeans = new ArrayList<>();
    private List<ListeningBooksMainBean.ListZjRmtjBean> listZjRmtj = new ArrayList<>();
    private List<ListeningBooksMainBean.ListZjCnxhBean> listZjCnxh = new ArrayList<>();
    private List<ListeningBooksMainBean.ListZjJptjBean> listZjJptj = new ArrayList<>();
    /**
     * Latest playback event, stored by playerListener and read when the floating play button is
     * tapped.
     */
    private ListenBooksPlayMessage playMessage;


    @Override
    public int initContentView() {
        return R.layout.activity_listening_books;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("听书");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        // The title bar back arrow does what onBackPressed does, telling the presenter to quit
        // before the screen closes.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.quitActivity();
                finish();
            }
        });
        // Registers for the ListenBooksPlayMessage events handled by playerListener; this is
        // matched by the unregister in onDestroy.
        EventBus.getDefault().register(mcontext);
        QTSPUtils.clean();
        // Grid lists pass their column count, five categories or three guess-you-like albums per
        // row; linear lists ignore the count, hence -1.
        initRecyclerView(1, recyclerClassify, 5);
        initRecyclerView(0, recyclerHot,-1);
        initRecyclerView(1, recyclerLike, 3);
        initRecyclerView(0, recyclerJp,-1);
        // Adapters are built now over the still-empty lists, so the data callbacks only need to
        // fill those lists and notify.
        bindRecyclerviewData();
    }

    /**
     * type 0 gives a linear list with a divider and type 1 a grid of spanCount columns; any other
     * value leaves the RecyclerView without a layout manager from this method.
     */
    private void initRecyclerView(int type, RecyclerView recyclerView, int spanCount) {
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        if (type == 0) {//列表
            RecyclerManager.LinearLayoutManager(mcontext,recyclerView,1);
            // 给Recyclerview添加分割线
            recyclerView.addItemDecoration(new DividerGridItemDecoration(mcontext,1));
        } else if (type == 1) {//网格
            RecyclerManager.GridLayoutManager(mcontext,recyclerView,spanCount,true);
        }
    }

    /**
     * 给recyclerview绑定数据
     */
    private void bindRecyclerviewData() {
        classifyAdapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListLmglBean>(mcontext, listLmglBeans, R.layout.item_listening_books) {
            @Override
            public void convert(BaseRecyclerHolder holder, ListeningBooksMainBean.ListLmglBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_name, item.getLmglName());
                ImageView imageView = (ImageView) holder.getView(R.id.image);
                // Entries without an id are the local 更多 entry added in getDataSuccess, whose pic
                // holds a drawable resource id as a string, so it is parsed back to an int. Other
                // entries load their pic URL with a circle crop and a round placeholder for
                // loading and errors.
                if (!IsNull.hasValue(item.getLmglId())) {
                    holder.setImageResource(R.id.image, Integer.valueOf(item.getLmglPic()));
                } else {
                    Glide.with(mcontext).load(item.getLmglPic())
                            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.image_default_round).error(R.drawable.image_default_round))
                            .into(imageView);
                }
            }
        };
        recyclerClassify.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                // The same id test picks the target: the 更多 entry opens the full category screen,
                // while a real category opens its selection screen with its name and id.
                if (!IsNull.hasValue(listLmglBeans.get(position).getLmglId())) {
                    readyGo(ListeningBooksAllClassifyMoveActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("titleName", listLmglBeans.get(position).getLmglName());
                    bundle.putString("id", listLmglBeans.get(position).getLmglId());
                    readyGo(ListeningBooksClassifySelectActivity.class, bundle);
                }
            }
        });

        hotAdapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListZjRmtjBean>(mcontext, listZjRmtj, R.layout.item_child_listening_books1) {
            @Override
            public void convert(BaseRecyclerHolder holder, ListeningBooksMainBean.ListZjRmtjBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_description, item.getDescription());
                // Popularity gets a 次 suffix and the program count is wrapped as 共N集, so 12
                // programs show 共12集.
                holder.setText(R.id.tv_listen_num, item.getPopularity() + "次");
                holder.setText(R.id.tv_listen_program_count, "共" + item.getProgramCount() + "集");
                holder.setImageByUrl(mcontext, R.id.img_item, item.getZjPic());
            }
        };
        recyclerHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                // zjId arrives as a string and is parsed to int, and a non-numeric id throws
                // NumberFormatException. The id is saved in QTSPUtils and passed as channelId to
                // the detail screen; the like and featured lists below repeat this.
                int id = Integer.valueOf(listZjRmtj.get(position).getZjId());
                QTSPUtils.setChannelId(id);
                Bundle bundle = new Bundle();
                bundle.putInt("channelId", id);
                readyGo(ListeningBooksChannelDetailActivity.class, bundle);
            }
        });

        // Guess-you-like uses a lighter item layout with only title and cover, while the featured
        // adapter below reuses the hot item layout.
        likeAdapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListZjCnxhBean>(mcontext, listZjCnxh, R.layout.item_child_listening_books2) {
            @Override
            public void convert(BaseRecyclerHolder holder, ListeningBooksMainBean.ListZjCnxhBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setImageByUrl(mcontext, R.id.img_item, item.getZjPic());
            }
        };
        recyclerLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                int id = Integer.valueOf(listZjCnxh.get(position).getZjId());
                QTSPUtils.setChannelId(id);
                Bundle bundle = new Bundle();
                bundle.putInt("channelId", id);
                readyGo(ListeningBooksChannelDetailActivity.class, bundle);
            }
        });

        jpAdapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListZjJptjBean>(mcontext, listZjJptj, R.layout.item_child_listening_books1) {
            @Override
            public void convert(BaseRecyclerHolder holder, ListeningBooksMainBean.ListZjJptjBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_description, item.getDescription());
                holder.setText(R.id.tv_listen_num, item.getPopularity() + "次");
                holder.setText(R.id.tv_listen_program_count, "共" + item.getProgramCount() + "集");
                holder.setImageByUrl(mcontext, R.id.img_item, item.getZjPic());
            }
        };
        recyclerJp.setAdapter(jpAdapter);
        jpAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View itemView, int position) {
                int id = Integer.valueOf(listZjJptj.get(position).getZjId());
                QTSPUtils.setChannelId(id);
                Bundle bundle = new Bundle();
                bundle.putInt("channelId", id);
                readyGo(ListeningBooksChannelDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        // The loading dialog is closed 800 ms after getDataSuccess runs, and the presenter is
        // given an empty parameter string for the first load.
        showLoadingDialog();
        QTSPUtils.qTLogin(mcontext);
        mPresenter.requestData("");
    }

    @Override
    public ListeningBooksMainPresenter initPresenter() {
        return new ListeningBooksMainPresenter();
    }

    /**
     * Page of guess-you-like results last requested. It starts at 1, so the first exchange tap
     * asks for page 2 and the next for page 3, with no upper bound here.
     */
    private int pageIndex = 1;

    /**
     * One handler serves every header entry, more link and the floating play control, choosing the
     * action by the clicked view id.
     */
    @OnClick({R.id.llt_search, R.id.ll_collection, R.id.ll_history, R.id.ll_download, R.id.ll_purchased, R.id.hot_more, R.id.text_exchange, R.id.jp_more, R.id.fl_circle_play})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.llt_search:
                readyGo(ListeningBooksSearchActivity.class);
                break;
            case R.id.ll_collection:
                readyGo(ListeningBooksCollectionActivity.class);
                break;
            case R.id.ll_history:
                readyGo(ListeningBooksHistoryActivity.class);
                break;
            case R.id.ll_download:
                readyGo(ListeningBooksDownloadActivity.class);
                break;
            case R.id.ll_purchased:
                readyGo(ListeningBooksPurchasedActivity.class);
                break;
            case R.id.hot_more:
                // The hot and featured more links open the same list screen, told apart by flag 1
                // or 2 and given a matching title.
                Bundle bundle1 = new Bundle();
                bundle1.putString("titleName", "热门推荐");
                bundle1.putString("flag", "1");
                readyGo(ListeningBooksMainMoveActivity.class, bundle1);
                break;
            case R.id.jp_more:
                Bundle bundle2 = new Bundle();
                bundle2.putString("titleName", "精品推荐");
                bundle2.putString("flag", "2");
                readyGo(ListeningBooksMainMoveActivity.class, bundle2);
                break;
            case R.id.text_exchange:
                pageIndex++;
                // Serialized to a JSON object holding pageIndex, pageSize 6 and flag 3; the
                // presenter answers through getLikeDataSuccess or getLikeDataFailed.
                Map likemap = new HashMap();
                likemap.put("pageIndex", pageIndex);
                likemap.put("pageSize", 6);
                likemap.put("flag", "3");
                @SuppressWarnings("unchecked")
                String params = GsonUtils.GsonString(likemap);
                mPresenter.upDataLike(params);
                break;
            case R.id.fl_circle_play:
                // playMessage is set by playerListener, the same call that makes this button
                // visible.
                LogUtils.e("playMessage==" + playMessage.toString());
                List playIds = new ArrayList<>();
                for (ChannelProgram channelProgram : playMessage.getChannelProgramList()) {
                    playIds.add(channelProgram.getId());
                }
                // The player screen receives the channel from the last event, the current program
                // id from QTSPUtils and the channel detail as a Serializable.
                Bundle playBundle = new Bundle();
                playBundle.putInt("channelId", playMessage.getChannelId());
                playBundle.putInt("programId", QTSPUtils.getPlayCurrentProgramId());
                playBundle.putSerializable("channelDetailData", playMessage.getChannelDetailData());
                readyGo(ListeningBooksPlayActivity.class, playBundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register in initview, so no further events reach this
        // destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(mcontext);
        QTSPUtils.release();
    }

    /**
     * 加载数据成功
     *
     * @param list
     */
    @Override
    public void getDataSuccess(List<ListeningBooksMainBean> list) {
        // Only the first bean is read, so the list must hold at least one element.
        listeningBooksMainBean = list.get(0);
        listAdsense.addAll(listeningBooksMainBean.getListAdsense());
        // The banner is given the ad list held in the field, so banner click positions index that
        // same list.
        bindBannerData(listAdsense);
        List<ListeningBooksMainBean.ListLmglBean> listLmgl = listeningBooksMainBean.getListLmgl();
        // A local 更多 entry with no id is appended last, with the drawable resource id as a string
        // for its pic, which the classify adapter detects by the missing id. It is added to the
        // list returned by the bean before the copy into listLmglBeans.
        ListeningBooksMainBean.ListLmglBean listLmglBean = new ListeningBooksMainBean.ListLmglBean();
        listLmglBean.setLmglName("更多");
        listLmglBean.setLmglPic(String.valueOf(R.drawable.ic_listen_book_classfiy_5));
        listLmgl.add(listLmglBean);
        listLmglBeans.addAll(listLmgl);
        classifyAdapter.notifyDataSetChanged();
        // The loading dialog stays up another 800 ms after the data arrives, then closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
            }
        }, 800);
        // Each album section is made visible and filled only when its list is non-null and
        // non-empty; otherwise the section keeps the visibility the layout gave it.
        if (listeningBooksMainBean.getListZjRmtj() != null && listeningBooksMainBean.getListZjRmtj().size() > 0) {
            llHotLinear.setVisibility(View.VISIBLE);
            listZjRmtj.addAll(listeningBooksMainBean.getListZjRmtj());
            hotAdapter.notifyDataSetChanged();
        }
        if (listeningBooksMainBean.getListZjCnxh() != null && listeningBooksMainBean.getListZjCnxh().size() > 0) {
            llLikeLinear.setVisibility(View.VISIBLE);
            listZjCnxh.addAll(listeningBooksMainBean.getListZjCnxh());
            likeAdapter.notifyDataSetChanged();
        }
        if (listeningBooksMainBean.getListZjJptj() != null && listeningBooksMainBean.getListZjJptj().size() > 0) {
            llJpLinear.setVisibility(View.VISIBLE);
            listZjJptj.addAll(listeningBooksMainBean.getListZjJptj());
            jpAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Image URLs are collected in ad order, so banner position i is ad i. Only ads with linkFlag 2
     * respond to a tap, opening the detail screen with the ad's url under the title 广告; other
     * flags do nothing.
     */
    private void bindBannerData(List<ListeningBooksMainBean.ListAdsenseBean> listAdsense) {
        List<String> list_path = new ArrayList<>();
        for (int i = 0; i < listAdsense.size(); i++) {
            list_path.add(listAdsense.get(i).getAdsensePic());
        }
        bannerView.setImages(list_path).setImageLoader(new GlideImageLoader()).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (listAdsense.get(position).getLinkFlag().equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "广告");
                    bundle.putString("url", listAdsense.get(position).getAdsenseUrl());
                    readyGo(CultureOrGoodDetailsActivity.class, bundle);
                }
            }
        })
                .start();
    }

    /**
     * 加载数据失败
     *
     * @param msg
     */
    @Override
    public void getDataFailed(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
    }

    /**
     * 加载猜你喜欢成功
     *
     * @param listZjCnxh
     */
    @Override
    public void getLikeDataSuccess(List<ListeningBooksMainBean.ListZjCnxhBean> listZjCnxh) {
        // The new page replaces the old items in the same list the adapter holds; when
        // IsNull.hasValue rejects the result, the current items stay on screen.
        if (IsNull.hasValue(listZjCnxh)) {
            this.listZjCnxh.clear();
            this.listZjCnxh.addAll(listZjCnxh);
            likeAdapter.notifyItemRangeChanged(0, this.listZjCnxh.size());
        }
    }

    /**
     * 加载猜你喜欢失败
     *
     * @param msg
     */
    @Override
    public void getLikeDataFailed(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
    }

    @Override
    public void qiutActivitySuccess() {
        LogUtils.i("退出听书模块成功");
    }

    @Override
    public void qiutActivityFailed() {
        LogUtils.i("退出听书模块失败");
    }

    /**
     * Runs on the main thread for every ListenBooksPlayMessage. The floating button is shown on
     * the first event; BUFFERING or PLAYING starts the icon, any other state stops it, and a null
     * state leaves it as it is. The position in ms is cast to int for voisePlayerBg.setProgress,
     * and the cover is reloaded from QTSPUtils when channel detail is present, with each view
     * checked for null before use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playerListener(ListenBooksPlayMessage playerMessage) {
        playMessage = playerMessage;
        flCirclePlay.setVisibility(View.VISIBLE);
        if (playerMessage.getPlaybackState() != null) {
            PlaybackState playbackStateMessage = playerMessage.getPlaybackState();
            if (playbackStateMessage == PlaybackState.BUFFERING || playbackStateMessage == PlaybackState.PLAYING) {
                if (voisePlayer != null) {
                    voisePlayer.start();
                }
            } else {
                if (voisePlayer != null) {
                    voisePlayer.stop();
                }
            }
        }
        if (IsNull.hasValue(Long.valueOf(playerMessage.getCurrentPositionMS()))) {
            if (voisePlayerBg != null) {
                voisePlayerBg.setProgress((int) playerMessage.getCurrentPositionMS());
            }
        }
        if (playerMessage.getChannelDetailData() != null) {
            if (mcontext != null && voisePlayerBg != null) {
                /**
                 * 更新播放的专辑封面cover
                 */
                GlideImgManager.loadCircleImage(mcontext, QTSPUtils.getChannelCover(), voisePlayerBg);
            }
        }
    }

    /**
     * Makes the same quit call as the title bar arrow before the activity closes.
     */
    @Override
    public void onBackPressed() {
        mPresenter.quitActivity();
        super.onBackPressed();
    }
}
