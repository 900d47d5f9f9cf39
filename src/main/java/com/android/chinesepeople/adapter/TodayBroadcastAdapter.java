/*
 * Each bind fills the texts, then picks at most one picture layout, the single image or the
 * three-image row, and hides the other. The single image shows the video thumbnail first, else the
 * first title picture. Taps report the position at tap time.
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
import com.android.chinesepeople.bean.Broadbean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.List;

/**
 * Today's broadcast news: title, source, time and counts, a "置顶" mark on pinned items (zdzt "1"),
 * and pictures by plfs: "1" one picture (or the video thumbnail), "2" a row of three, else none.
 */
public class TodayBroadcastAdapter extends RecyclerView.Adapter<TodayBroadcastAdapter.Holder> {
    private final Context mContext;
    private final List<Broadbean> list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public TodayBroadcastAdapter(Context context, List<Broadbean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_today_broadcast, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        Broadbean bean = list.get(position);
        holder.title.setText(bean.getBt());
        holder.source.setText(bean.getLy());
        holder.time.setText(bean.getFbsj());
        // Missing read or comment counts are shown as 0 rather than left blank; the read count
        // carries a label prefix.
        holder.read.setText("阅读  " + (bean.getNrll() == null ? "0" : bean.getNrll()));
        holder.comment.setText(bean.getNrpl() == null ? "0" : bean.getNrpl());
        // Visibility is set on every bind because holders are recycled and may still show the mark
        // of an earlier item.
        holder.top.setVisibility("1".equals(bean.getZdzt()) ? View.VISIBLE : View.GONE);
        List<String> pics = bean.getBtpic();
        // A non-empty video thumbnail wins; otherwise the first title picture is used; single is
        // null when there is neither.
        String single = !TextUtils.isEmpty(bean.getSpslt()) ? bean.getSpslt()
                : (pics != null && !pics.isEmpty() ? pics.get(0) : null);
        // The row of three needs plfs "2" and at least three pictures; plfs "2" with only two
        // pictures shows no picture at all, since the single image requires plfs "1".
        boolean three = "2".equals(bean.getPlfs()) && pics != null && pics.size() >= 3;
        // For plfs "1" with an empty thumbnail and pictures [p], single is p and only the one
        // image shows.
        boolean one = !three && "1".equals(bean.getPlfs()) && single != null;
        holder.image.setVisibility(one ? View.VISIBLE : View.GONE);
        holder.images.setVisibility(three ? View.VISIBLE : View.GONE);
        // Loads run only for the visible views, so a hidden view may keep an old picture, but it
        // is never seen.
        if (one) GlideImgManager.loadImage(mContext, single, holder.image);
        if (three) {
            GlideImgManager.loadImage(mContext, pics.get(0), holder.image1);
            GlideImgManager.loadImage(mContext, pics.get(1), holder.image2);
            GlideImgManager.loadImage(mContext, pics.get(2), holder.image3);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time; NO_POSITION means the row is leaving, and the tap is ignored.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView title, source, time, read, comment, top;
        ImageView image, image1, image2, image3;
        View images;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.broad_title);
            source = view.findViewById(R.id.broad_source);
            time = view.findViewById(R.id.broad_time);
            read = view.findViewById(R.id.broad_read);
            comment = view.findViewById(R.id.broad_comment);
            top = view.findViewById(R.id.broad_top);
            image = view.findViewById(R.id.broad_img);
            images = view.findViewById(R.id.broad_imgs);
            image1 = view.findViewById(R.id.broad_img1);
            image2 = view.findViewById(R.id.broad_img2);
            image3 = view.findViewById(R.id.broad_img3);
        }
    }
}
