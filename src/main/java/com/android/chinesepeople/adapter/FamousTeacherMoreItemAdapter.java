/*
 * Position 0 gets its own view type and layout, and every other position shares one; binding then
 * fills picture, name and honours from the bean at that position. Taps go to the listener set with
 * setOnItemClickListener, using the holder's position at tap time.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.FamousTeaListBean;
import com.android.chinesepeople.utils.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The famous teachers of a category as a two-column grid whose first teacher takes a wide row of
 * its own: picture, name and honours. It keeps the caller's list, so tap positions index it.
 */
public class FamousTeacherMoreItemAdapter extends RecyclerView.Adapter<FamousTeacherMoreItemAdapter.Holder> {
    /**
     * View type numbers returned by getItemViewType; onCreateViewHolder maps FIRST to the top
     * layout and anything else to the regular one.
     */
    private static final int FIRST = 1, OTHER = 0;

    private final Context mContext;
    private final List<FamousTeaListBean> list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public FamousTeacherMoreItemAdapter(Context context, List<FamousTeaListBean> list) {
        this.mContext = context;
        // A null list becomes an empty one here, so getItemCount and onBindViewHolder never meet a
        // null list.
        this.list = list != null ? list : new ArrayList<FamousTeaListBean>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Refills the kept list with data and redraws. */
    public void updata(List<FamousTeaListBean> data) {
        // Copying first matters when data is the kept list itself: clearing before copying would
        // empty data too and leave nothing to add back.
        List<FamousTeaListBean> copy = new ArrayList<>(data);
        list.clear();
        list.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? FIRST : OTHER;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == FIRST ? R.layout.item_famous_teacher_top : R.layout.item_famous_teacher_more;
        return new Holder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        FamousTeaListBean bean = list.get(position);
        GlideImgManager.loadRoundCornerImage(mContext, bean.getLsPic(), holder.image);
        holder.name.setText(bean.getLsName());
        holder.honour.setText(bean.getLsRy());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not captured at bind, so inserts or removals
                // since binding don't report a stale index; NO_POSITION means the row is being
                // removed or not yet laid out, and the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, honour;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.teacher_img);
            name = view.findViewById(R.id.teacher_name);
            honour = view.findViewById(R.id.teacher_ry);
        }
    }
}
