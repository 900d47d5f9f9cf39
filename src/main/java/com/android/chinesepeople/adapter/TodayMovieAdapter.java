/*
 * Shows one row per TodayMovie, each with a video player, the publisher's avatar and name, a
 * follow button and a comment count. onBindViewHolder fills a row from the bean at its position.
 * It wires three taps to the matching OnItemClickListener callback, passing the row's position at
 * tap time. The listener is optional, and taps do nothing while it is null.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.TodayMovie;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.NormalUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class TodayMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "RecyclerBaseAdapter";
    private Context mContext;
    private List<TodayMovie> beanLists;
    /**
     * Public and may be null. Every click handler checks it before calling.
     */
    public OnItemClickListener detailsListener;

    /**
     * A null list is replaced with an empty one, so later reads never see null. A non-null list is
     * kept, not copied.
     */
    public TodayMovieAdapter(Context context, List<TodayMovie> beanLists) {
        this.mContext = context;
        if (beanLists == null) {
            this.beanLists = new ArrayList<>();
        } else {
            this.beanLists = beanLists;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.detailsListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent with attachToRoot false, so the root's layout params are built
        // for the list but RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.today_movie_item_layout, parent, false);
        return new MovieHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A null or empty title is passed to the player as an empty string.
        String title = beanLists.get(position).getTitle();
        ((MovieHolder) holder).video_view.setUp(beanLists.get(position).getPlayUrl(), 0, TextUtils.isEmpty(title) ? "" : title);
        ((MovieHolder) holder).video_view.titleTextView.setTextSize(17);
        ((MovieHolder) holder).video_view.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The cover goes into the player's own thumbnail view, which FIT_XY just above stretches
        // to fill.
        GlideImgManager.loadImage(mContext, beanLists.get(position).getCover(), ((MovieHolder) holder).video_view.thumbImageView);
        GlideImgManager.loadCircleImage(mContext, beanLists.get(position).getPortrait(), ((MovieHolder) holder).head_img);
        ((MovieHolder) holder).name.setText(TextUtils.isEmpty(beanLists.get(position).getNickName()) ? "" : beanLists.get(position).getNickName());
        NormalUtils.expandViewTouchDelegate(((MovieHolder) holder).comment_num);
        ((MovieHolder) holder).comment_num.setText(String.valueOf(beanLists.get(position).getCommentNum()));
        // concern 1 shows 已关注 in comment_time_color. Any other value shows 关注 in red. Both
        // branches set text and colour, so a recycled row never keeps the old state.
        if (beanLists.get(position).getConcern() == 1) {
            ((MovieHolder) holder).care.setText("已关注");
            ((MovieHolder) holder).care.setTextColor(mContext.getResources().getColor(R.color.comment_time_color));
        } else {
            ((MovieHolder) holder).care.setText("关注");
            ((MovieHolder) holder).care.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        ((MovieHolder) holder).care.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailsListener != null) {
                    // getLayoutPosition gives the row's place at the moment of the tap, not at
                    // bind time.
                    detailsListener.careClick(v, holder.getLayoutPosition());
                }
            }
        });
        ((MovieHolder) holder).comment_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailsListener != null) {
                    // Tapping the comment count reports a details click for this row.
                    detailsListener.detailsClick(v, holder.getLayoutPosition());
                }
            }
        });
        ((MovieHolder) holder).head_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailsListener != null) {
                    // Tapping the avatar reports a publisher-info click for this row.
                    detailsListener.publisherInfoClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, though the constructor already rules it out.
        return beanLists != null ? beanLists.size() : 0;
    }

    class MovieHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_view)
        JCVideoPlayerStandard video_view;
        @BindView(R.id.head_img)
        ImageView head_img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.care)
        TextView care;
        @BindView(R.id.comment_num)
        TextView comment_num;

        /**
         * ButterKnife.bind fills the five fields through
         * TodayMovieAdapter$MovieHolder_ViewBinding, which throws if any id is missing.
         */
        public MovieHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void careClick(View view, int pos);

        void detailsClick(View view, int pos);

        void publisherInfoClick(View view, int pos);
    }
}
