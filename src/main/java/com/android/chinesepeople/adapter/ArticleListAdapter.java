/*
 * Picks one of four row layouts for each article from its classId and catId, and getItemViewType
 * is asked again in onBindViewHolder to decide which views to fill. Every row first gets the
 * shared title, head, content, read count, comment count and time; after that come the images the
 * row's type needs. Times arrive as seconds since the epoch: they are formatted to text, passed
 * through TimeUtil into a relative form, and any failure on the way leaves the time blank. Taps go
 * to the listener the caller sets, with the index of the tapped item.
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

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.ArticleListResult;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.TimeUtil;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The article list of the news screens, in the four row layouts of {@link TopArticleListAdapter}:
 * classId 5 with three images, classId 1 text only, classId 4 of plate (catId) 10 a video row,
 * everything else one image with an audio (3) or video (4) mark. A tap reports the position.
 */
public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.Holder> {
    /**
     * View-type values returned by getItemViewType; the order of its checks decides precedence,
     * e.g. classId 5 is MULTI whatever its catId.
     */
    private static final int MULTI = 0, TEXT = 1, TENTH = 2, SINGLE = 3;

    private final Context mContext;
    private final List<ArticleListResult> mlist;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public ArticleListAdapter(Context context, List<ArticleListResult> list) {
        mContext = context;
        mlist = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        ArticleListResult item = mlist.get(position);
        if (item.getClassId() == 5) return MULTI;
        if (item.getClassId() == 1) return TEXT;
        // classId 4 with any catId other than 10 falls through to SINGLE and gets the video mark
        // there.
        if (item.getClassId() == 4 && item.getCatId() == 10) return TENTH;
        return SINGLE;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == MULTI) {
            layout = R.layout.item_article_list_multi_layout;
        } else if (viewType == TEXT) {
            layout = R.layout.item_article_list_text_layout;
        } else if (viewType == TENTH) {
            layout = R.layout.item_tenth_module_list;
        } else {
            layout = R.layout.item_article_list_single_layout;
        }
        // Inflating with the parent and false takes the parent's layout parameters without
        // attaching the row; RecyclerView attaches it itself.
        return new Holder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        ArticleListResult item = mlist.get(position);
        int type = getItemViewType(position);
        // A null or empty title, head or content is shown as blank rather than the text null.
        holder.item_title.setText(TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        holder.item_head.setText(TextUtils.isEmpty(item.getHead()) ? "" : item.getHead());
        holder.item_content.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        holder.item_read.setText("阅读  " + item.getRead());
        holder.item_comment.setText("" + item.getComment());
        holder.item_comment.setMaxLines(1);
        // Cleared first because holders are reused; otherwise an item without a time would show
        // the previous item's time.
        holder.item_time.setText("");
        if (item.getTime() != null && !item.getTime().isEmpty()) {
            try {
                // e.g. the time "90" becomes 90000 milliseconds after the epoch before formatting;
                // text that is not a number throws, is caught below, and leaves the time blank.
                holder.item_time.setText(TimeUtil.getTimeFormatText(TimeUtil.ConverToDate(showFormatTime(item.getTime()))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (type == MULTI) {
            // The content line is hidden for the three-image and video layouts and shown again for
            // single rows, so a reused holder never keeps the wrong state.
            holder.item_content.setVisibility(View.GONE);
            loadIfAny(item.getThumbnail(), holder.image_1);
            loadIfAny(item.getThumbnail2(), holder.image_2);
            loadIfAny(item.getThumbnail3(), holder.image_3);
        } else if (type == TENTH) {
            holder.item_content.setVisibility(View.GONE);
            holder.item_corner.setVisibility(View.VISIBLE);
            holder.item_corner.setBackgroundResource(R.drawable.video_icon);
            GlideImgManager.loadImage(mContext, item.getThumbnail(), holder.item_thumbnail);
        } else if (type == SINGLE) {
            holder.item_content.setVisibility(View.VISIBLE);
            int classId = item.getClassId();
            // Reset on every bind, so a reused single row that had an audio or video mark loses it
            // for any classId other than 3 or 4.
            holder.item_corner.setVisibility(classId == 3 || classId == 4 ? View.VISIBLE : View.GONE);
            if (classId == 3) {
                holder.item_corner.setBackgroundResource(R.drawable.audio_icon);
            } else if (classId == 4) {
                holder.item_corner.setBackgroundResource(R.drawable.video_icon);
            }
            GlideImgManager.loadImage(mContext, item.getThumbnail(), holder.item_thumbnail);
        }
        // A new listener per bind; it reports the index captured here rather than asking the
        // holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = position; // the list's own index: a header before it shifts the adapter position
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mlist == null ? 0 : mlist.size();
    }

    /**
     * Loads url into view when present; a null url clears instead, so a row reused from an item
     * with three pictures does not keep a stale one.
     */
    private void loadIfAny(String url, ImageView view) {
        if (url != null) {
            GlideImgManager.loadImage(mContext, url, view);
        } else {
            // Cancels a load still pending from this row's earlier item, then blanks the view.
            Glide.with(mContext).clear(view);
            view.setImageDrawable(null);
        }
    }

    /** The time is seconds since the epoch; shown as yyyy年MM月dd日 HH:mm:ss before it is made relative. */
    private String showFormatTime(String time) {
        // A new formatter per call, using the device's default time zone and locale, so the text
        // depends on the device's settings.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // The seconds are multiplied by 1000 because format takes milliseconds; parseLong throws
        // on text that is not a number, which the caller catches.
        return dateFormat.format(Long.parseLong(time) * 1000L);
    }

    /**
     * One holder class serves all four layouts; a field whose id is missing from the inflated
     * layout stays null.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView item_title, item_head, item_content, item_read, item_comment, item_time;
        ImageView image_1, image_2, image_3, item_thumbnail, item_corner;

        Holder(View view) {
            super(view);
            item_title = view.findViewById(R.id.item_title);
            item_head = view.findViewById(R.id.item_head);
            item_content = view.findViewById(R.id.item_content);
            item_read = view.findViewById(R.id.item_read);
            item_comment = view.findViewById(R.id.item_comment);
            item_time = view.findViewById(R.id.item_time);
            image_1 = view.findViewById(R.id.img_1);
            image_2 = view.findViewById(R.id.img_2);
            image_3 = view.findViewById(R.id.img_3);
            item_thumbnail = view.findViewById(R.id.thumbnail);
            item_corner = view.findViewById(R.id.corner);
        }
    }
}
