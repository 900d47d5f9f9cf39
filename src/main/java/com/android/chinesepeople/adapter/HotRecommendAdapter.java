/*
 * Each row binds from the wrapper's type and its inner course bean; a missing inner bean leaves
 * the texts empty and hands the image loader a null address. Taps report the adapter position at
 * tap time and are skipped if the row has none.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.HotListBean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.List;

/**
 * The hot list of the home page, mixing courses (type 1), articles (2), audio books (3) and web
 * pages (4): picture, name, introduction and a label for the kind. A tap reports the position.
 */
public class HotRecommendAdapter extends RecyclerView.Adapter<HotRecommendAdapter.Holder> {
    /**
     * Indexed by the item type; slot 0 is empty so types 1 to 4 map straight to their label.
     */
    private static final String[] KINDS = {"", "名师课堂", "文章", "听书", "活动"};

    private final Context mContext;
    private final List<HotListBean> list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public HotRecommendAdapter(Context context, List<HotListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        HotListBean item = list.get(position);
        HotListBean.HotList bean = item.getBean();
        int type = item.getType();
        // Types outside 1 to 4, such as 0 or 5, get an empty label instead of an index error; type
        // 3 shows KINDS[3].
        holder.kind.setText(type > 0 && type < KINDS.length ? KINDS[type] : "");
        holder.title.setText(bean == null ? "" : bean.getKcMc());
        // The introduction is HTML, so it is rendered through Html.fromHtml; an empty or null text
        // is shown as blank without parsing.
        holder.intro.setText(bean == null || TextUtils.isEmpty(bean.getKcJs()) ? "" : Html.fromHtml(bean.getKcJs()));
        GlideImgManager.loadRoundCornerImage(mContext, bean == null ? null : bean.getLsTx(), holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time so inserts or removals since binding don't report a stale
                // index.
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
        ImageView image;
        TextView title, intro, kind;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.hot_img);
            title = view.findViewById(R.id.hot_title);
            intro = view.findViewById(R.id.hot_intro);
            kind = view.findViewById(R.id.hot_type);
        }
    }
}
