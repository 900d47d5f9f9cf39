/*
 * Feeds a fixed five-row home list for the audiobook screen: row 0 is an ad banner, row 1 a
 * category grid, and rows 2 to 4 are the hot, guess-you-like and premium recommendation sections.
 * getItemViewType maps each position to a type constant, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder hands that holder its own list from the ListeningBooksMainBean
 * passed to the constructor. Each section holder builds an inner RecyclerView with a fresh
 * BaseRecyclerAdapter and opens a screen on clicks through the shared startActivity helpers. The
 * like row's right-hand text is the one click handed to an outside OnUpLikeDataListener instead of
 * starting an activity.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.CultureOrGoodDetailsActivity;
import com.android.chinesepeople.activity.ListeningBooksAllClassifyMoveActivity;
import com.android.chinesepeople.activity.ListeningBooksChannelDetailActivity;
import com.android.chinesepeople.activity.ListeningBooksClassifySelectActivity;
import com.android.chinesepeople.activity.ListeningBooksMainMoveActivity;
import com.android.chinesepeople.bean.ListeningBooksMainBean;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.GlideImageLoader;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.android.chinesepeople.weight.recyclerview.RecyclerViewCommonDivider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 听书 - 主页面 - Adapter
 */

public class ListeningBooksMainAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate layouts, load images and start every activity; it must be able to call
     * startActivity, since the intents get no FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mContext;
    private LayoutInflater layoutInflater;

    /**
     * Whole page payload; each row reads one list from it, and it is only assigned in the
     * constructor, so new data means building a new adapter.
     */
    private ListeningBooksMainBean result;
    /**
     * Last type computed by getItemViewType; a position outside 0..4 falls through the switch and
     * gets whatever value this held before.
     */
    private int currentType=0;
    /**
     * The type constants equal their row positions: position n has type n for n from 0 to 4.
     */
    public static final int banner = 0;
    public static final int classify = 1;
    public static final int hot = 2;
    public static final int like = 3;
    public static final int recommend = 4;



    /**
     * Creates the LayoutInflater once here so every onCreateViewHolder call reuses it.
     */
    public ListeningBooksMainAdapter(Context context,ListeningBooksMainBean result) {
        this.mContext = context;
        this.result=result;
        layoutInflater = LayoutInflater.from(mContext);
    }
    /**
     * The classify, hot, like and recommend rows all inflate item_listening_books_main_recycler;
     * only the holder class differs, and each holder's setData sets the header views for its row.
     * Any type outside 0..4 returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == banner) {//最顶层
            return new BannerHolder(layoutInflater.inflate(R.layout.item_listening_books_main_banner,parent,false));
        }else if(viewType==classify){
            return new ClassifyHolder(layoutInflater.inflate(R.layout.item_listening_books_main_recycler,parent,false));
        }else if(viewType==hot){
            return new HotHolder(layoutInflater.inflate(R.layout.item_listening_books_main_recycler,parent,false));
        }else if(viewType==like){
            return new LikeHolder(layoutInflater.inflate(R.layout.item_listening_books_main_recycler,parent,false));
        }else if(viewType==recommend){
            return new RecommendHolder(layoutInflater.inflate(R.layout.item_listening_books_main_recycler,parent,false));
        }
        return null;
    }

    /**
     * Binds nothing when IsNull.hasValue rejects result, so holders keep whatever they showed
     * before. Otherwise the position's type selects both the holder cast and the list taken from
     * result; the cast holds because onCreateViewHolder built the holder from that same type.
     * Example: position 2 gives type hot, so the HotHolder receives getListZjRmtj().
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (IsNull.hasValue(result)) {
            if(getItemViewType(position)==banner){//Banner
                ((BannerHolder) holder).setData(result.getListAdsense());
            }else if(getItemViewType(position)==classify){//分类
                ((ClassifyHolder) holder).setData(result.getListLmgl());
            }else if(getItemViewType(position)==hot){//热门推荐
                ((HotHolder) holder).setData(result.getListZjRmtj());
            }else if(getItemViewType(position)==like){//猜你喜欢
                ((LikeHolder) holder).setData(result.getListZjCnxh());
            }else if(getItemViewType(position)==recommend){//精品推荐
                ((RecommendHolder) holder).setData(result.getListZjJptj());
            }
        }
    }

    /**
     * Always five rows, one per section, whatever the lists in result contain; a section with an
     * empty list still occupies its row.
     */
    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * Maps position to type one to one, and writes the shared currentType field as a side effect
     * on each call.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 0:
                currentType = ListeningBooksMainAdapter.banner;
                break;
            case 1:
                currentType = ListeningBooksMainAdapter.classify;
                break;
            case 2:
                currentType = ListeningBooksMainAdapter.hot;
                break;
            case 3:
                currentType = ListeningBooksMainAdapter.like;
                break;
            case 4:
                currentType = ListeningBooksMainAdapter.recommend;
                break;
            default:
                break;
        }
        return currentType;
    }

    /**
     * 根据提供的字节码文件做跳转
     * @param classTurn
     */
    private void startActivity(Class<?> classTurn) {
        // Plain launch with no extras, used by the synthetic 'more' category cell.
        Intent intent = new Intent(mContext, classTurn);
        mContext.startActivity(intent);
    }

    /**
     * 传递Bundle跳转
     * @param classTurn
     * @param bundle
     */
    private void startActivity(Class<?> classTurn, Bundle bundle) {
        // A null bundle skips putExtras, so the target opens with no extras.
        Intent intent = new Intent(mContext, classTurn);
        if (bundle != null)
            intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 猜你喜欢 - 右侧按钮 - 点击监听
     */
    public interface OnUpLikeDataListener {
        /**
         * parent is the like row's inner RecyclerView, view is the tapped tv_right, and position
         * is the adapter position of the like row itself (3 here), not of any child item.
         */
        public void onUpLikeClick(RecyclerView parent, View view, int position);
    }

    /**
     * LikeHolder calls this directly when tv_right is tapped, so it has to be set before that row
     * can be clicked.
     */
    OnUpLikeDataListener listener;
    public void setOnUpLikeDataListener(OnUpLikeDataListener listener) {
       this.listener=listener;
    }

    /**
     * Banner - ViewHolder
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.banner_view)
        Banner mBanner;

        public BannerHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        /**
         * Builds the image URL list in ad order, so a banner page index equals its index in
         * listAdsense, which the click handler relies on. When the list has no value nothing is
         * set and the banner keeps its old state. Each bind sets images, loader and listener again
         * and calls start().
         */
        public void setData( List<ListeningBooksMainBean.ListAdsenseBean> listAdsense) {
            if (IsNull.hasValue(listAdsense)) {
                List<String> images = new ArrayList<>();
                for (int i = 0; i < listAdsense.size(); i++) {
                    images.add(listAdsense.get(i).getAdsensePic());
                }

                //设置图片、图片加载器和点击监听
                mBanner.setImages(images)
                        .setImageLoader(new GlideImageLoader())
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // Only link flag "2" opens a page; every other flag does nothing
                                // on click. Example: tapping page 1 reads listAdsense.get(1) and
                                // sends its adsense URL.
                                if(listAdsense.get(position).getLinkFlag().equals("2")){//跳转至网页

                                    Bundle bundle=new Bundle();
                                    // The title extra is fixed for every ad; only the url extra
                                    // varies per item.
                                    bundle.putString("title","广告");
                                    bundle.putString("url",listAdsense.get(position).getAdsenseUrl());
                                    startActivity(CultureOrGoodDetailsActivity.class,bundle);
                                }
                            }
                        })
                        .start();
            }
        }
    }

    /**
     * 分类 - ViewHolder
     */
    class ClassifyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_parent)
        LinearLayout ll_parent;
        @Bind(R.id.recycler_view)
        RecyclerView mRecyclerView;
        private RecyclerViewCommonDivider divider;

        public ClassifyHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        /**
         * Hides the shared section header, because this row shows only the grid.
         */
        public void setData(List<ListeningBooksMainBean.ListLmglBean> listLmgl) {
            ll_parent.setVisibility(View.GONE);

            /*
            最多取前4个，最后加上‘更多’
             */
            final List<ListeningBooksMainBean.ListLmglBean> listLmglBeans=new ArrayList<>();
            // Copies at most the first four categories before the 'more' cell is appended, so the
            // grid shows 1 to 5 cells: 7 categories give 4 + 1 = 5 cells, 2 give 3, and an empty
            // list gives only the 'more' cell.
            for (int i = 0; i <listLmgl.size() ; i++) {
                if (i<4) {
                    listLmglBeans.add(listLmgl.get(i));
                }
            }

            // This synthetic cell is given no LmglId; convert and the click handler both recognise
            // it by that missing id.
            ListeningBooksMainBean.ListLmglBean lmglBean=new ListeningBooksMainBean.ListLmglBean();
            lmglBean.setLmglName("更多");//栏目菜单名称
            // Stores a drawable resource id as a decimal string, which convert turns back into an
            // int with Integer.valueOf for setImageResource.
            lmglBean.setLmglPic(String.valueOf(R.drawable.ic_listen_book_classfiy_5));//栏目菜单图标
            listLmglBeans.add(lmglBean);

            // Five columns, so up to four categories plus the 'more' cell fit in one row.
            RecyclerManager.GridLayoutManager(mContext, mRecyclerView, 5, true);
            // The divider is cached per holder so a rebind does not add a second decoration and
            // widen the gaps; being transparent with width 20, it only spaces the cells.
            if (divider == null) {
                divider = RecyclerViewCommonDivider.builder()
                        .color(mContext.getResources().getColor(R.color.transparent))
                        .width(20).build();
                mRecyclerView.addItemDecoration(divider);
            }

            // A new adapter is built on every bind, over the trimmed listLmglBeans rather than the
            // full listLmgl, so cell positions match that trimmed list.
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListLmglBean>(mContext, listLmglBeans, R.layout.item_listening_books) {
                @Override
                public void convert(BaseRecyclerHolder holder, final ListeningBooksMainBean.ListLmglBean itemData, int position, boolean isScrolling) {
                    holder.setText(R.id.tv_name, itemData.getLmglName());
                    ImageView image = (ImageView) holder.getView(R.id.image);
                    if (!IsNull.hasValue(itemData.getLmglId()))  {/*栏目ID为空，则说明是最后一个‘更多’item*/
                        //加载Drawable文件，此处是最后一个‘更多’item
                        holder.setImageResource(R.id.image, Integer.valueOf(itemData.getLmglPic()));
                    } else {
                        //利用Glide加载网络图片
                        Glide.with(mContext).load(itemData.getLmglPic())
                                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.image_default_round)
                                        .error(R.drawable.image_default_round))
                                .into(image);
                    }
                }
            };
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Uses the same missing-id test as convert; real categories open
                    // ListeningBooksClassifySelectActivity with their name as titleName and their
                    // id.
                    if (!IsNull.hasValue(listLmglBeans.get(position).getLmglId())) {/*栏目ID为空，则说明是最后一个‘更多’item*/
                        startActivity(ListeningBooksAllClassifyMoveActivity.class);
                    }else{
                        Bundle bundle=new Bundle();
                        bundle.putString("titleName",listLmglBeans.get(position).getLmglName());
                        bundle.putString("id",listLmglBeans.get(position).getLmglId());
                        startActivity(ListeningBooksClassifySelectActivity.class,bundle);
                    }

                }
            });

        }
    }

    /**
     * 热门推荐 - ViewHolder
     */
    class HotHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_parent)
        LinearLayout ll_parent;
        @Bind(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @Bind(R.id.tv_name) TextView tv_name;
        @Bind(R.id.tv_right) TextView tv_right;
        @Bind(R.id.img_right) ImageView img_right;

        public HotHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        public void setData(final List<ListeningBooksMainBean.ListZjRmtjBean> listZjRmtj) {
            // Shows the header that ClassifyHolder hides, then sets this section's title.
            ll_parent.setVisibility(View.VISIBLE);
            tv_name.setText("热门推荐");

            // The arrow opens ListeningBooksMainMoveActivity; flag "1" here versus "2" in
            // RecommendHolder is the only extra that differs between the two sections' launches.
            img_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("titleName","热门推荐");
                    bundle.putString("flag","1");
                    startActivity(ListeningBooksMainMoveActivity.class,bundle);
                }
            });

            RecyclerManager.LinearLayoutManager(mContext, mRecyclerView, LinearLayoutManager.VERTICAL);
            // Checks the live decoration count instead of a cached field, so only the first bind
            // of this RecyclerView adds the divider.
            if (mRecyclerView.getItemDecorationCount() == 0) {
                RecyclerManager.addItemDecoration(mRecyclerView, 2, mContext.getResources().getColor(R.color.bg_color));
            }
            // Each row shows title, description, popularity with a '次' suffix and the episode
            // count wrapped as '共N集', e.g. programCount 12 renders as 共12集.
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListZjRmtjBean>(mContext, listZjRmtj, R.layout.item_child_listening_books1) {
                @Override
                public void convert(BaseRecyclerHolder holder, ListeningBooksMainBean.ListZjRmtjBean itemData, int position, boolean isScrolling) {
                    holder.setText(R.id.tv_title, itemData.getTitle());//章节名称
                    holder.setText(R.id.tv_description,itemData.getDescription());//描述
                    holder.setText(R.id.tv_listen_num,itemData.getPopularity()+"次");//正在收听
                    holder.setText(R.id.tv_listen_program_count,"共"+itemData.getProgramCount()+"集");//几集
                    holder.setImageByUrl(mContext, R.id.img_item, itemData.getZjPic());//章节图标

                }
            };
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // The chapter id arrives as a string and must parse as an int; the value is
                    // saved through QTSPUtils.setChannelId and also passed as the int extra
                    // channelId to ListeningBooksChannelDetailActivity.
                    int channelId= Integer.valueOf(listZjRmtj.get(position).getZjId());
                    QTSPUtils.setChannelId(channelId);
                    Bundle bundle = new Bundle();
                    bundle.putInt("channelId",channelId);
                    startActivity(ListeningBooksChannelDetailActivity.class, bundle);

                }
            });
        }
    }

    /**
     * 猜你喜欢 - ViewHolder
     */
    class LikeHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_parent)
        LinearLayout ll_parent;
        @Bind(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @Bind(R.id.tv_name) TextView tv_name;
        @Bind(R.id.tv_right) TextView tv_right;
        @Bind(R.id.img_right) ImageView img_right;

        public LikeHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        public void setData(final List<ListeningBooksMainBean.ListZjCnxhBean> listZjCnxh) {
            // Unlike the hot and recommend rows, this header shows the tv_right text and hides the
            // img_right arrow; both visibilities are set explicitly on every bind.
            ll_parent.setVisibility(View.VISIBLE);
            tv_name.setText("猜你喜欢");
            img_right.setVisibility(View.GONE);
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Leaves the action to the listener registered through
                    // setOnUpLikeDataListener; getAdapterPosition is this row's position in the
                    // outer list.
                    listener.onUpLikeClick(mRecyclerView,view,getAdapterPosition());
                }
            });
            // Three-column grid, and unlike the other list sections no decoration is added here.
            RecyclerManager.GridLayoutManager(mContext, mRecyclerView, 3, true);
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListZjCnxhBean>(mContext, listZjCnxh, R.layout.item_child_listening_books2) {
                @Override
                public void convert(BaseRecyclerHolder holder, ListeningBooksMainBean.ListZjCnxhBean itemData, int position, boolean isScrolling) {
                    // Each cell shows only the title and the cover image.
                    LinearLayout ll_parent = (LinearLayout) holder.getView(R.id.ll_parent);
                    holder.setText(R.id.tv_title, itemData.getTitle());
                    holder.setImageByUrl(mContext, R.id.img_item, itemData.getZjPic());
                }
            };
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Same channel hand-off as the hot row: the string id is parsed to an int,
                    // stored through QTSPUtils and sent as the channelId extra.
                    int channelId= Integer.valueOf(listZjCnxh.get(position).getZjId());
                    QTSPUtils.setChannelId(channelId);
                    Bundle bundle = new Bundle();
                    bundle.putInt("channelId",channelId);
                    startActivity(ListeningBooksChannelDetailActivity.class, bundle);

                }
            });
        }
    }

    /**
     * Premium recommendation row: it mirrors HotHolder's vertical list and item layout, but keeps
     * its divider in a field the way ClassifyHolder does.
     */
    class RecommendHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_parent)
        LinearLayout ll_parent;
        @Bind(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @Bind(R.id.tv_name) TextView tv_name;
        @Bind(R.id.tv_right) TextView tv_right;
        @Bind(R.id.img_right) ImageView img_right;
        private RecyclerViewCommonDivider divider;

        public RecommendHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        public void setData(final List<ListeningBooksMainBean.ListZjJptjBean> listZjJptj) {
            // Shows the shared header and titles it for this section; tv_right visibility is left
            // as the layout sets it.
            ll_parent.setVisibility(View.VISIBLE);
            tv_name.setText("精品推荐");

            img_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    bundle.putString("titleName","精品推荐");
                    bundle.putString("flag","2");
                    startActivity(ListeningBooksMainMoveActivity.class,bundle);
                }
            });

            RecyclerManager.LinearLayoutManager(mContext, mRecyclerView, LinearLayoutManager.VERTICAL);
            // The cached divider (bg_color, height 2) is added once per holder, so rebinding does
            // not stack dividers.
            if (divider == null) {
                divider = RecyclerViewCommonDivider.builder()
                        .color(mContext.getResources().getColor(R.color.bg_color)).height(2).build();
                mRecyclerView.addItemDecoration(divider);
            }
            // Uses the same item layout and fields as HotHolder, so the hot and premium rows
            // render identically.
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ListeningBooksMainBean.ListZjJptjBean>(mContext, listZjJptj, R.layout.item_child_listening_books1) {
                @Override
                public void convert(BaseRecyclerHolder holder, ListeningBooksMainBean.ListZjJptjBean itemData, int position, boolean isScrolling) {
                    holder.setText(R.id.tv_title, itemData.getTitle());
                    holder.setText(R.id.tv_description,itemData.getDescription());
                    holder.setText(R.id.tv_listen_num,itemData.getPopularity()+"次");//正在收听
                    holder.setText(R.id.tv_listen_program_count,"共"+itemData.getProgramCount()+"集");//几集
                    holder.setImageByUrl(mContext, R.id.img_item, itemData.getZjPic());//章节图标

                }
            };
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {

                    // The position indexes listZjJptj, whose string id must parse as an int before
                    // it is stored and passed on as channelId.
                    int channelId= Integer.valueOf(listZjJptj.get(position).getZjId());
                    QTSPUtils.setChannelId(channelId);
                    Bundle bundle = new Bundle();
                    bundle.putInt("channelId",channelId);
                    startActivity(ListeningBooksChannelDetailActivity.class, bundle);
                }
            });
        }
    }

}
