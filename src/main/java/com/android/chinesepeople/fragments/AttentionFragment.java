/*
 * Shows a signed-in user's followed content on one screen: a banner carousel above four horizontal
 * lists of places, relatives, friends and columns. initView sets up pull-to-refresh, the layout
 * managers and the adapters over the field lists. lazyload and each pull-to-refresh ask the
 * presenter for banner data and for the followed-content collection. The presenter answers through
 * getLunboSuccess/getLunboError and getAttentionDataCollectionSuccess/Failed, which refill the
 * lists in place and end the refresh animation. Taps that open another screen first check the
 * current user's token, and an empty token calls JverificateUtils.checkEnvironment instead of
 * navigating.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.ArticleListActivity;
import com.android.chinesepeople.activity.CareAuthorActivity;
import com.android.chinesepeople.activity.CareColumnActivity;
import com.android.chinesepeople.activity.CarePlaceActivity;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.RelativesActivity;
import com.android.chinesepeople.activity.WriterInfoActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.ConcernColumnResult;
import com.android.chinesepeople.bean.ConcernDataCollectionResult;
import com.android.chinesepeople.bean.ConcernFriendResult;
import com.android.chinesepeople.bean.ConcernPlaceResult;
import com.android.chinesepeople.bean.ConcernRelativesResult;
import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.bean.MessageWrap;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.AttentionFragment_Contract;
import com.android.chinesepeople.mvp.presenter.AttentionFragmentPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.JverificateUtils;
import com.android.chinesepeople.utils.LogUtils;
import com.android.chinesepeople.utils.NormalUtils;
import com.android.chinesepeople.weight.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionFragment extends BaseLazyFragment<AttentionFragment_Contract.View, AttentionFragmentPresenter> implements AttentionFragment_Contract.View {
    /**
     * Banner entries kept after a successful response so a banner tap can look up the tapped
     * entry's description and content by position.
     */
    private List<LunboItem> lunbolists = new ArrayList<>();
    /**
     * The relatives and friends lists end with a placeholder entry carrying only a fixed label,
     * which the adapters draw as a "more" avatar. Updates change these lists in place with clear
     * and addAll and never assign a new list.
     */
    private List<ConcernFriendResult> concernFriendList = new ArrayList<ConcernFriendResult>();
    private List<ConcernRelativesResult> concernRelativeList = new ArrayList<>();
    private List<ConcernPlaceResult> concernPlaceList = new ArrayList<>();
    private List<ConcernColumnResult> concernColumnList = new ArrayList<>();
    /**
     * The place and column adapters are built once and notified on new data. The relative and
     * friend adapters are rebuilt and reattached on every successful collection response.
     */
    private BaseRecyclerAdapter carePlaceAdapter, careFriendAdapter, careRelativeAdapter, careColumnAdapter;
    /**
     * Assigned in lazyload. The click listeners built in initView read the current user at tap
     * time instead of this field.
     */
    private UserInfo userInfo;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.banner_view)
    Banner attention_banner;
    @BindView(R.id.horizontal_care_place_recycler)
    RecyclerView horizontal_care_place_recycler;
    @BindView(R.id.more_place)
    TextView more_place;
    @BindView(R.id.horizontal_care_relatives_recycler)
    RecyclerView horizontal_care_relatives_recycler;
    @BindView(R.id.horizontal_care_friend_recycler)
    RecyclerView horizontal_care_friend_recycler;
    @BindView(R.id.horizontal_care_column_recycler)
    RecyclerView horizontal_care_column_recycler;
    @BindView(R.id.more_colunn)
    TextView more_column;

    @Override
    protected void initView() {
        // Pairs with the isRegistered-guarded unregister in onDestroy; onMessageEvent receives
        // nothing before this call.
        EventBus.getDefault().register(this);
        NormalUtils.expandViewTouchDelegate(more_place);
        NormalUtils.expandViewTouchDelegate(more_column);
        // Only pull-down refresh is used. The refresh indicator is closed by finishRefresh, which
        // all four presenter callbacks call.
        smartLayout.setEnableLoadMore(false);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh issues two independent requests, so the indicator is closed by
                // whichever answer arrives first.
                mPresenter.requestLunbo(SingleInstance.getInstance().getUser().getUserId(), SingleInstance.getInstance().getUser().getToken());

                // Unlike lazyload, this path requests the collection even when the user id is
                // empty.
                UserInfo userInfo = SingleInstance.getInstance().getUser();
                mPresenter.requestAttentionDataCollection("", userInfo.getUserId(), userInfo.getToken());
            }
        });
        horizontal_care_place_recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        carePlaceAdapter = new BaseRecyclerAdapter<ConcernPlaceResult>(mContext, concernPlaceList, R.layout.homefragment_care_place_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ConcernPlaceResult concernPlaceResult, int position, boolean isScrolling) {
                holder.setText(R.id.place_name, concernPlaceResult.getPlacesname());
            }
        };
        horizontal_care_place_recycler.setAdapter(carePlaceAdapter);

        // Seeds the relatives list with its placeholder so the "more" avatar shows before any
        // response arrives.
        ConcernRelativesResult relatives = new ConcernRelativesResult();
        relatives.setKinname("关注更多");
        concernRelativeList.add(relatives);
        horizontal_care_relatives_recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        if (null == concernFriendList) {
            concernFriendList = new ArrayList<>();
        }
        // Seeds the friends list the same way. A later null response adds a placeholder only to an
        // empty list, so this one is not doubled.
        ConcernFriendResult concernFriendResultMore = new ConcernFriendResult();
        concernFriendResultMore.setNick("关注更多");
        concernFriendList.add(concernFriendResultMore);
        horizontal_care_friend_recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        if (null == concernColumnList) {
            concernColumnList = new ArrayList<>();
        }
        horizontal_care_column_recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Columns reuse the place item layout and its place_name text view, showing each column's
        // catname.
        careColumnAdapter = new BaseRecyclerAdapter<ConcernColumnResult>(mContext, concernColumnList, R.layout.homefragment_care_place_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ConcernColumnResult concernColumnResult, int i, boolean b) {
                holder.setText(R.id.place_name, concernColumnResult.getCatname());
            }
        };
        horizontal_care_column_recycler.setAdapter(careColumnAdapter);
        careColumnAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // An empty token sends the user to JverificateUtils.checkEnvironment. Otherwise
                // the column's id and name are passed to ArticleListActivity.
                if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                    JverificateUtils.checkEnvironment(mContext);
                } else {
                    // The position indexes concernColumnList directly, so the list must match what
                    // the adapter last drew.
                    int catId = concernColumnList.get(position).getCatid();
                    String catName = concernColumnList.get(position).getCatname();
                    Bundle bundle = new Bundle();
                    bundle.putInt("CatId", catId);
                    bundle.putString("CatName", catName);
                    readyGo(ArticleListActivity.class, bundle);
                }
            }
        });
        careRelativeAdapter = new BaseRecyclerAdapter<ConcernRelativesResult>(mContext, concernRelativeList, R.layout.home_care_author_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ConcernRelativesResult concernRelativesResult, int position, boolean isScrolling) {
                holder.setText(R.id.name, concernRelativesResult.getKinname());
                ImageView headImg = (ImageView) holder.getView(R.id.head_img);
                // The last position is the placeholder. With [A, B, placeholder] the size is 3, so
                // position 2 gets the gray_cicle_more drawable and the RelativesActivity tap.
                // Positions 0 and 1 load getRelatio as a circular image and get no tap listener
                // here.
                if (position == (concernRelativeList.size() - 1)) {
                    headImg.setImageResource(R.drawable.gray_cicle_more);
                } else {
                    GlideImgManager.loadCircleImage(mContext, concernRelativesResult.getRelatio(), headImg);
                }
                if (position == (concernRelativeList.size() - 1)) {
                    headImg.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                            JverificateUtils.checkEnvironment(mContext);
                        } else {
                            readyGo(RelativesActivity.class);
                        }
                    });
                }
            }
        };
        horizontal_care_relatives_recycler.setAdapter(careRelativeAdapter);

        careFriendAdapter = new BaseRecyclerAdapter<ConcernFriendResult>(mContext, concernFriendList, R.layout.home_care_author_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ConcernFriendResult concernFriendResult, int position, boolean isScrolling) {
                holder.setText(R.id.name, concernFriendResult.getNick());
                ImageView headImg = (ImageView) holder.getView(R.id.head_img);
                // The same last-position test applies here. Real friends instead get a tap that
                // opens WriterInfoActivity with their id, user name, nick and image.
                if (position == (concernFriendList.size() - 1)) {
                    headImg.setImageResource(R.drawable.gray_cicle_more);
                } else {
                    GlideImgManager.loadCircleImage(mContext, concernFriendResult.getImgUrl(), headImg);
                }
                if (position == (concernFriendList.size() - 1)) {
                    headImg.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                            JverificateUtils.checkEnvironment(mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            // The placeholder tap opens CareAuthorActivity with ViewType 2.
                            bundle.putInt("ViewType", 2);
                            readyGo(CareAuthorActivity.class, bundle);
                        }
                    });
                } else {
                    headImg.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                            JverificateUtils.checkEnvironment(mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", concernFriendResult.getUserId());
                            bundle.putString("AuthorUserName", concernFriendResult.getUserName());
                            bundle.putString("nickname", concernFriendResult.getNick());
                            bundle.putString("headpath", concernFriendResult.getImgUrl());
                            // A notify value of exactly 1 passes concern 1; any other value passes
                            // 0.
                            if (concernFriendResult.getNotify() == 1) {
                                //已关注
                                bundle.putInt("concern", 1);
                            } else {
                                bundle.putInt("concern", 0);
                            }
                            // The author screen is opened with position -1.
                            bundle.putInt("position", -1);
                            readyGo(WriterInfoActivity.class, bundle);
                        }
                    });
                }
            }
        };
        horizontal_care_friend_recycler.setAdapter(careFriendAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-scroll is started here and stopped in onStop.
        attention_banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        attention_banner.stopAutoPlay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWrap event) {
        // Matches the message text exactly. On a match, the user preferences are reinitialised
        // from the application first, so the follow-up request uses the refreshed user's id and
        // token.
        if (event.message.equals("account already cancellated!")){
            SingleInstance.getInstance().InitUserPrefer(mContext.getApplication());
            UserInfo userInfo = SingleInstance.getInstance().getUser();
            mPresenter.requestAttentionDataCollection("", userInfo.getUserId(), userInfo.getToken());
        }
    }

    @Override
    protected void lazyload() {
        // Cached for the requests made here.
        userInfo = SingleInstance.getInstance().getUser();
        mPresenter.requestLunbo(userInfo.getUserId(), userInfo.getToken());
        // The collection is requested only for a non-empty user id; with an empty id the relatives
        // and friends lists keep just their placeholders.
        if (!TextUtils.isEmpty(userInfo.getUserId())) {
            mPresenter.requestAttentionDataCollection("", userInfo.getUserId(), userInfo.getToken());
        }
    }

    @Override
    public AttentionFragmentPresenter initPresenter() {
        return new AttentionFragmentPresenter();
    }

    @OnClick({R.id.more_colunn, R.id.more_place})
    public void click(View view) {
        UserInfo userInfo = SingleInstance.getInstance().getUser();
        switch (view.getId()) {
            case R.id.more_colunn:
                if (TextUtils.isEmpty(userInfo.getToken())) {
                    JverificateUtils.checkEnvironment(mContext);
                } else {
                    readyGo(CareColumnActivity.class);
                }
                break;
            case R.id.more_place:
                if (TextUtils.isEmpty(userInfo.getToken())) {
                    JverificateUtils.checkEnvironment(mContext);
                } else {
                    readyGo(CarePlaceActivity.class);
                }
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getAttentionDataCollectionSuccess(ConcernDataCollectionResult concernDataCollectionResult) {
        // On a null response, every list keeps its current contents, and an empty relatives or
        // friends list gets a placeholder.
        if (null == concernDataCollectionResult) {
            if (concernRelativeList.size() == 0) {
                ConcernRelativesResult relatives = new ConcernRelativesResult();
                relatives.setKinname("关注更多");
                concernRelativeList.add(relatives);
            }
            if (concernFriendList.size() == 0) {
                ConcernFriendResult concernFriendResultMore = new ConcernFriendResult();
                concernFriendResultMore.setNick("关注更多");
                concernFriendList.add(concernFriendResultMore);
            }
        } else {
            // A non-null friend list replaces the contents and then appends the placeholder, so 2
            // returned friends give a list of size 3. A null friend list keeps the old entries and
            // adds a placeholder only if the list is empty.
            if (null != concernDataCollectionResult.getMyconcernfriresp()) {
                LogUtils.e("关注的好友:" + concernDataCollectionResult.getMyconcernfriresp().size());
                concernFriendList.clear();
                concernFriendList.addAll(concernDataCollectionResult.getMyconcernfriresp());
                ConcernFriendResult concernFriendResultMore = new ConcernFriendResult();
                concernFriendResultMore.setNick("关注更多");
                concernFriendList.add(concernFriendResultMore);
            } else if (concernFriendList.size() == 0) {
                ConcernFriendResult concernFriendResultMore = new ConcernFriendResult();
                concernFriendResultMore.setNick("关注更多");
                concernFriendList.add(concernFriendResultMore);
            }
            if (null != concernDataCollectionResult.getMyconcernedrelativesresp()) {
                concernRelativeList.clear();
                concernRelativeList.addAll(concernDataCollectionResult.getMyconcernedrelativesresp());
                ConcernRelativesResult relatives = new ConcernRelativesResult();
                relatives.setKinname("关注更多");
                concernRelativeList.add(relatives);
            } else if (concernRelativeList.size() == 0) {
                ConcernRelativesResult relatives = new ConcernRelativesResult();
                relatives.setKinname("关注更多");
                concernRelativeList.add(relatives);
            }
            // Places and columns have no placeholder. A null part keeps the old data, and a new
            // part is shown through notifyDataSetChanged on the existing adapter.
            if (concernDataCollectionResult.getPlacelistresp() != null) {
                concernPlaceList.clear();
                concernPlaceList.addAll(concernDataCollectionResult.getPlacelistresp());
                carePlaceAdapter.notifyDataSetChanged();
            }
            if (null != concernDataCollectionResult.getConcerncolumnresp()) {
                concernColumnList.clear();
                concernColumnList.addAll(concernDataCollectionResult.getConcerncolumnresp());
                careColumnAdapter.notifyDataSetChanged();
            }
        }
        // The relatives and friends adapters are rebuilt and reattached rather than notified,
        // which covers both the null-response branch and the data branch above.
        careRelativeAdapter = new BaseRecyclerAdapter<ConcernRelativesResult>(mContext, concernRelativeList, R.layout.home_care_author_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ConcernRelativesResult concernRelativesResult, int position, boolean isScrolling) {
                holder.setText(R.id.name, concernRelativesResult.getKinname());
                ImageView headImg = (ImageView) holder.getView(R.id.head_img);
                if (position == (concernRelativeList.size() - 1)) {
                    headImg.setImageResource(R.drawable.gray_cicle_more);
                } else {
                    GlideImgManager.loadCircleImage(mContext, concernRelativesResult.getRelatio(), headImg);
                }
                if (position == (concernRelativeList.size() - 1)) {
                    headImg.setOnClickListener(v -> {
                        UserInfo userInfo = SingleInstance.getInstance().getUser();
                        if (TextUtils.isEmpty(userInfo.getToken())) {
                            JverificateUtils.checkEnvironment(mContext);
                        } else {
                            readyGo(RelativesActivity.class);
                        }
                    });
                }
            }
        };
        horizontal_care_relatives_recycler.setAdapter(careRelativeAdapter);
        careFriendAdapter = new BaseRecyclerAdapter<ConcernFriendResult>(mContext, concernFriendList, R.layout.home_care_author_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, ConcernFriendResult friendResult, int position, boolean isScrolling) {
                holder.setText(R.id.name, friendResult.getNick());
                ImageView headImg = (ImageView) holder.getView(R.id.head_img);
                // Here the last-position test uses getItemCount() instead of the list size, to
                // pick out the placeholder.
                if (position == (getItemCount() - 1)) {
                    headImg.setImageResource(R.drawable.gray_cicle_more);
                } else {
                    GlideImgManager.loadCircleImage(mContext, friendResult.getImgUrl(), headImg);
                }
                if (position == (getItemCount() - 1)) {
                    headImg.setOnClickListener(v -> {
                        if (TextUtils.isEmpty(SingleInstance.getInstance().getUser().getToken())) {
                            JverificateUtils.checkEnvironment(mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("ViewType", 2);
                            readyGo(CareAuthorActivity.class, bundle);
                        }
                    });
                } else {
                    headImg.setOnClickListener(v -> {
                        if (SingleInstance.getInstance().getUser().getToken().equals("")) {
                            JverificateUtils.checkEnvironment(mContext);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", friendResult.getUserId());
                            bundle.putString("AuthorUserName", friendResult.getUserName());
                            bundle.putString("nickname", friendResult.getNick());
                            bundle.putString("headpath", friendResult.getImgUrl());
                            if (friendResult.getNotify() == 1) {
                                //已关注
                                bundle.putInt("concern", 1);
                            } else {
                                bundle.putInt("concern", 0);
                            }
                            bundle.putInt("position", -1);
                            readyGo(WriterInfoActivity.class, bundle);
                        }
                    });
                }
            }
        };
        horizontal_care_friend_recycler.setAdapter(careFriendAdapter);
        // Ends the refresh for the collection request; the banner callbacks end it for theirs.
        smartLayout.finishRefresh();
    }

    @Override
    public void getAttentionDataCollectionFailed(String result) {
        // The presenter's failure text is shown as a toast before the refresh indicator closes.
        showToast(result);
        smartLayout.finishRefresh();
    }

    @Override
    public void getLunboSuccess(List<LunboItem> beanlists) {
        List images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // A null or empty banner list leaves the banner and lunbolists unchanged, but the refresh
        // is still finished below.
        if (beanlists != null && beanlists.size() > 0) {
            lunbolists.clear();
            lunbolists.addAll(beanlists);
            // Images and titles are filled in the same index order, so banner position i matches
            // lunbolists entry i.
            for (int i = 0; i < lunbolists.size(); i++) {
                images.add(lunbolists.get(i).getAdvertisePath());
                titles.add(lunbolists.get(i).getDescribe());
            }
            attention_banner.setImageLoader(new GlideImageLoader())
                    .setBannerStyle(BannerConfig.NUM_INDICATOR_TITLE)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Only entries with type "1" react to a tap: their describe becomes
                            // the title and their content the url for
                            // CultureOrGoodDetailsActivity. Other types ignore taps.
                            if (beanlists.get(position).getType().equals("1")) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("title", lunbolists.get(position).getDescribe());
                                bundle1.putString("url", lunbolists.get(position).getContent());
                                readyGo(CultureOrGoodDetailsActivity.class, bundle1);
                            }
                        }
                    })
                    .setImages(images)
                    .setBannerTitles(titles)
                    .start();
        }
        smartLayout.finishRefresh();
    }

    @Override
    public void getLunboError() {
        smartLayout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so that a fragment that never reached initView does not try to unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_attention;
    }
}
