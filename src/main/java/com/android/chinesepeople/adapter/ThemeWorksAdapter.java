/*
 * Shows a list of WorkListBean entries in one of four row styles picked by themeType and showtype:
 * a person row, a work row in grid or list layout, or a prize group with its own nested list.
 * Callers fill it through setData or setPrizeType. These store the mode values and refill the
 * shared list in place, and onBindViewHolder then reads them to set each vote button's colour,
 * label and whether it can be clicked. Row and vote-button taps go to the OnItemClickListener,
 * while a tap on a nested prize entry opens VoteWorkDetailActivity directly.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.VoteWorkDetailActivity;
import com.android.chinesepeople.bean.Work40Detail;
import com.android.chinesepeople.bean.WorkListBean;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.NormalUtils;

import java.util.List;

public class ThemeWorksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The four values below are the view types returned by getItemViewType and matched in
     * onCreateViewHolder.
     */
    private static final int ZZorRWType = 1;//作者or人物展示
    private static final int ZPType_grid = 2;//网格展示
    private static final int ZPType_list = 3;//列表展示
    private static final int ZPType_prize = 4;//奖项展示
    private Context context;
    private List<WorkListBean> listBeans;
    /**
     * themeType stays 0 until setData or setPrizeType runs, and 0 matches none of the row styles.
     */
    private int themeType;
    /**
     * Only setData sets these three. Until it runs they are 0, so prepare 0 selects the vote table
     * while voteState 0 matches none of its branches.
     */
    private int voteState,userjudge,prepare;
    /**
     * Matters only when themeType is 1: true gives the grid layout, false the list layout.
     */
    private boolean showtype;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set only by setPrizeType and put into the intent when a nested prize entry is tapped.
     */
    private Work40Detail work40Detail;
    /**
     * The given list is kept, not copied, and later cleared and refilled by setData and
     * setPrizeType, so the caller's list object changes with it.
     */
    public ThemeWorksAdapter(Context context, List<WorkListBean> listBeans,boolean showtype) {
        this.context = context;
        this.listBeans = listBeans;
        this.showtype = showtype;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Every row gets the same type, because the result depends only on adapter-wide fields and
     * never on position. Example: themeType 1 with showtype false returns 3, which
     * onCreateViewHolder inflates as the list layout of ZPHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if(themeType == 1)
        {
            if(showtype)
                return ZPType_grid;
            else
                return ZPType_list;
        }
        else if(themeType == 2)
        {
            return ZZorRWType;
        }
        else if(themeType == 5)
        {
            return ZPType_prize;
        }
        // Any themeType other than 1, 2 or 5 yields -1, which matches none of the holder branches
        // in onCreateViewHolder.
        return -1;
    }

    /**
     * The mode values are stored even when the new list is empty. In that case the old items stay
     * and notifyDataSetChanged is skipped, so rows already on screen keep their earlier vote state
     * until they are bound again.
     */
    public void setData(List<WorkListBean> listBeans,int themeType, int voteState,int userjudge,int prepare) {
        this.prepare = prepare;
        this.themeType = themeType;
        this.voteState = voteState;
        this.userjudge = userjudge;
        if (listBeans.size() > 0) {
            this.listBeans.clear();
            // Copying into the existing list, instead of replacing the reference, keeps it the
            // same object the constructor received.
            this.listBeans.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * A full rebind is needed because getItemViewType reads showtype, so with themeType 1 every
     * work row switches between the grid and list layouts.
     */
    public void setShowtype(boolean showtype) {
        this.showtype = showtype;
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, this leaves voteState, userjudge and prepare as they were. An empty list
     * likewise keeps the old items and skips the refresh.
     */
    public void setPrizeType(List<WorkListBean> listBeans,int themeType, Work40Detail work40Detail) {
        this.themeType = themeType;
        this.work40Detail = work40Detail;
        if (listBeans.size() > 0) {
            this.listBeans.clear();
            this.listBeans.addAll(listBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Inflates without a parent view, so the layout's root is not measured against the
     * RecyclerView when it is created.
     */
    private View getView(int layoutId) {
        return View.inflate(context, layoutId, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type maps to one layout and holder. ZPHolder serves both the grid and the list
        // layout, so any id it binds must exist in both.
        if (viewType == ZZorRWType) {
            return new ZZorRWHolder(getView(R.layout.zz_or_rw_item_layout));
        }else if (viewType == ZPType_grid) {
            return new ZPHolder(getView(R.layout.zp_item_layout));
        }else if (viewType == ZPType_list) {
            return new ZPHolder(getView(R.layout.project_listitem_layout));
        }else if (viewType == ZPType_prize) {
            return new PrizeHolder(getView(R.layout.prize_item_layout));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Every holder type reads the bean at this position. getItemCount keeps position inside
        // the same list.
        final WorkListBean bean = listBeans.get(position);
        if (holder instanceof ZZorRWHolder) {

            ((ZZorRWHolder) holder).vote_layout.setVisibility(View.VISIBLE);
            // Person rows put the bean's cover into the round head_img and show its code, title,
            // count and rank as text.
            GlideImgManager.loadCircleImage(context, bean.getCover(), ((ZZorRWHolder) holder).head_img);
            ((ZZorRWHolder) holder).bh.setText("编号:" + bean.getCode());
            ((ZZorRWHolder) holder).name.setText(bean.getTitle() + "");
            ((ZZorRWHolder) holder).vote_num.setText("有效票数:" + (bean.getCount()));
            ((ZZorRWHolder) holder).vote_rank.setText("排名:" + (bean.getRank()));

            ((ZZorRWHolder) holder).vote_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the label currently shown in describe, so it can tell an
                    // ordinary vote from an authoritative one by text. The listener and
                    // getLayoutPosition are read at tap time, so they reflect the latest setter
                    // call and the row's current place.
                    mOnItemClickListener.votelinearClick((((ZZorRWHolder) holder).vote_layout), holder.getLayoutPosition(), ((ZZorRWHolder) holder).describe.getText().toString());
                }
            });


            // These branches run after setOnClickListener above, which makes the view clickable.
            // The later setClickable(false) is what disables the button, so moving the branches
            // before the listener would leave every button active. Example: prepare 0, voteState 2
            // and userPolled 1 give the right_delate_bg background, the label 已投票 and no click.
            if(prepare == 0)
            {
                // voteState 1 shows an inactive 投票 button whatever the bean holds. A voteState
                // outside 1 to 3 changes neither colour nor label, so those stay as this recycled
                // view's previous bind left them.
                if(voteState == 1)
                {
                    ((ZZorRWHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.right_delate_bg));
                    ((ZZorRWHolder) holder).describe.setText("投票");
                    ((ZZorRWHolder) holder).vote_layout.setClickable(false);
                }
                else if(voteState == 2)
                {
                    // In voteState 2, only a bean the user has not polled (userPolled other than
                    // 1) gets the active red 投票 button.
                    if(bean.getUserPolled()==1)
                    {
                        ((ZZorRWHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.right_delate_bg));
                        ((ZZorRWHolder) holder).describe.setText("已投票");
                        ((ZZorRWHolder) holder).vote_layout.setClickable(false);
                    }
                    else
                    {
                        ((ZZorRWHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.red));
                        ((ZZorRWHolder) holder).describe.setText("投票");
                        ((ZZorRWHolder) holder).vote_layout.setClickable(true);
                    }
                }
                else if(voteState == 3)
                {
                    // voteState 3 labels the button 权威投票. With userjudge 0 it stays inactive, and
                    // with userjudge 1 it follows the same polled check as voteState 2. Any other
                    // userjudge leaves colour and label from the previous bind.
                    if(userjudge == 0)
                    {
                        ((ZZorRWHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.right_delate_bg));
                        ((ZZorRWHolder) holder).describe.setText("权威投票");
                        ((ZZorRWHolder) holder).vote_layout.setClickable(false);
                    }
                    else if(userjudge == 1)
                    {
                        if(bean.getUserPolled()==1)
                        {
                            ((ZZorRWHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.right_delate_bg));
                            ((ZZorRWHolder) holder).describe.setText("已投票");
                            ((ZZorRWHolder) holder).vote_layout.setClickable(false);
                        }
                        else
                        {
                            ((ZZorRWHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.red));
                            ((ZZorRWHolder) holder).describe.setText("权威投票");
                            ((ZZorRWHolder) holder).vote_layout.setClickable(true);
                        }
                    }
                }
            }
            else
            {
                ((ZZorRWHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.right_delate_bg));
                ((ZZorRWHolder) holder).describe.setText("投票");
                ((ZZorRWHolder) holder).vote_layout.setClickable(false);
            }

            ((ZZorRWHolder) holder).item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read when tapped, not captured at bind time, so it stays right
                    // after items move.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(((ZZorRWHolder) holder).item_layout, pos);
                }
            });


        }else if (holder instanceof ZPHolder) {

            ((ZPHolder)holder).vote_layout.setVisibility(View.VISIBLE);
            // Work rows load the cover into the large img and the portrait into the round
            // head_img.
            GlideImgManager.loadImage(context, bean.getCover(), ((ZPHolder) holder).img);
            GlideImgManager.loadCircleImage(context, bean.getPortrait(), ((ZPHolder) holder).head_img);
            // A null or empty nickname falls back to uploadCode. For example, nickname "" with
            // uploadCode 1024 shows 1024.
            if(bean.getNickName()!= null&&!bean.getNickName().equals(""))
                ((ZPHolder) holder).name.setText(bean.getNickName());
            else
            ((ZPHolder) holder).name.setText(String.valueOf(bean.getUploadCode()));
            ((ZPHolder) holder).bh.setText(bean.getCode() +"");
            ((ZPHolder) holder).vote_num.setText("有效票数:" + (bean.getCount()));
            ((ZPHolder) holder).vote_rank.setText("排名:" + (bean.getRank()));

            ((ZPHolder) holder).vote_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in person rows, the vote button's current label travels with the click.
                    mOnItemClickListener.votelinearClick((((ZPHolder) holder).vote_layout), holder.getLayoutPosition(), ((ZPHolder) holder).describe.getText().toString());
                }
            });

            // Same decision table as person rows, applied to ZPHolder fields. Both copies must
            // change together to keep the two row styles consistent.
            if(prepare == 0)
            {
                if(voteState == 1)
                {
                    ((ZPHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.right_delate_bg));
                    ((ZPHolder) holder).describe.setText("投票");
                    ((ZPHolder) holder).vote_layout.setClickable(false);
                }
                else if(voteState == 2)
                {
                    if(bean.getUserPolled()==1)
                    {
                        ((ZPHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.right_delate_bg));
                        ((ZPHolder) holder).describe.setText("已投票");
                        ((ZPHolder) holder).vote_layout.setClickable(false);
                    }
                    else
                    {
                        ((ZPHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.red));
                        ((ZPHolder) holder).describe.setText("投票");
                        ((ZPHolder) holder).vote_layout.setClickable(true);
                    }
                }
                else if(voteState == 3)
                {
                    if(userjudge == 0)
                    {
                        ((ZPHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.right_delate_bg));
                        ((ZPHolder) holder).describe.setText("权威投票");
                        ((ZPHolder) holder).vote_layout.setClickable(false);
                    }
                    else if(userjudge == 1)
                    {
                        if(bean.getUserPolled()==1)
                        {
                            ((ZPHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.right_delate_bg));
                            ((ZPHolder) holder).describe.setText("已投票");
                            ((ZPHolder) holder).vote_layout.setClickable(false);
                        }
                        else
                        {
                            ((ZPHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.red));
                            ((ZPHolder) holder).describe.setText("权威投票");
                            ((ZPHolder) holder).vote_layout.setClickable(true);
                        }
                    }
                }
            }
            else
            {
                ((ZPHolder) holder).vote_layout.setBackgroundColor(context.getResources().getColor(R.color.right_delate_bg));
                ((ZPHolder) holder).describe.setText("投票");
                ((ZPHolder) holder).vote_layout.setClickable(false);
            }


            ((ZPHolder) holder).img.setOnClickListener(new View.OnClickListener() {
                // For work rows only the cover image reports an item click, not the whole row.
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(((ZPHolder) holder).img, pos);
                }
            });


        }else if (holder instanceof PrizeHolder) {

            // Prize class 0 hides the heading and the nested list. Any other class shows both,
            // with the heading made from NormalUtils.numberToChinese of the class followed by 等奖.
            if(bean.getPrizeClass() == 0)
            {
                ((PrizeHolder) holder).prizeNum.setVisibility(View.GONE);
                ((PrizeHolder) holder).recyclerView.setVisibility(View.GONE);
            }
            else
            {

                ((PrizeHolder) holder).prizeNum.setVisibility(View.VISIBLE);
                ((PrizeHolder) holder).recyclerView.setVisibility(View.VISIBLE);

                ((PrizeHolder) holder).prizeNum.setText(NormalUtils.numberToChinese(bean.getPrizeClass())+"等奖");
                ((PrizeHolder) holder).recyclerView.setFocusable(false);
                ((PrizeHolder) holder).recyclerView.setHasFixedSize(true);
                ((PrizeHolder) holder).recyclerView.setNestedScrollingEnabled(false);
                ((PrizeHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(context,
                        LinearLayoutManager.VERTICAL, false));

                // A new nested adapter is built on every bind over the bean's sub-item list. Each
                // entry shows its cover, its title and its count with 票 appended.
                BaseRecyclerAdapter<WorkListBean.Prize> prizeAdapter = new BaseRecyclerAdapter<WorkListBean.Prize>(context, bean.getSubItemList(), R.layout.vote_prizer_layout) {

                    @Override
                    public void convert(BaseRecyclerHolder holder, WorkListBean.Prize item, int position, boolean isScrolling) {
                        // The outer adapter's context is named explicitly because holder here is
                        // the nested BaseRecyclerHolder parameter, which hides the outer one.
                        holder.setImageByUrl(ThemeWorksAdapter.this.context, R.id.cover, item.cover);
                        holder.setText(R.id.name, item.title);
                        holder.setText(R.id.count, item.count + "票");
                    }
                };
                ((PrizeHolder) holder).recyclerView.setAdapter(prizeAdapter);
                // Taps on nested entries skip mOnItemClickListener and open the detail screen
                // here.
                prizeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View itemView, int itemPosition) {
                        Bundle bundle = new Bundle();
                        // itemId is the id of the tapped prize entry, found by its position in the
                        // bean's sub-item list.
                        bundle.putString("itemId", bean.getSubItemList().get(itemPosition).id);
                        // work40Detail holds whatever setPrizeType last stored.
                        bundle.putSerializable("workBean", work40Detail);
                        Intent intent = new Intent(context, VoteWorkDetailActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through
     * ThemeWorksAdapter$ZZorRWHolder_ViewBinding, so they are non-null once construction succeeds.
     */
    class ZZorRWHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_img)
        ImageView head_img;
        @BindView(R.id.bh)
        TextView bh;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.vote_num)
        TextView vote_num;
        @BindView(R.id.vote_rank)
        TextView vote_rank;
        @BindView(R.id.vote_layout)
        LinearLayout vote_layout;
        @BindView(R.id.describe)
        TextView describe;
        @BindView(R.id.item_layout)
        RelativeLayout item_layout;
        public ZZorRWHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used for both work layouts. Its fields are filled by ButterKnife.bind through
     * ThemeWorksAdapter$ZPHolder_ViewBinding.
     */
    class ZPHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.head_img)
        ImageView head_img;
        @BindView(R.id.bh)
        TextView bh;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.vote_layout)
        LinearLayout vote_layout;
        @BindView(R.id.vote_num)
        TextView vote_num;
        @BindView(R.id.vote_rank)
        TextView vote_rank;
        @BindView(R.id.describe)
        TextView describe;

        public ZPHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Unlike the other holders, this one looks up its views directly with findViewById. A missing
     * id leaves the field null instead of failing at construction.
     */
    class PrizeHolder extends RecyclerView.ViewHolder {
        TextView prizeNum;
        RecyclerView recyclerView;

        public PrizeHolder(View view) {
            super(view);
            prizeNum = view.findViewById(R.id.prize_num);
            recyclerView = view.findViewById(R.id.recycler);
        }
    }

    /**
     * Both methods get the holder's layout position at tap time. votelinearClick also gets the
     * text of the vote button's describe view.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
        void votelinearClick(View view, int postion, String type);
    }
}
