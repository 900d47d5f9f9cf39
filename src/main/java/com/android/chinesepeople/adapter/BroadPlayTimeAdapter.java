/*
 * Shows one title per BroadTimerBean. A tap passes the bean now at the tapped row, and its
 * position, to the listener given at construction.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.bean.BroadTimerBean;

import java.util.List;

/**
 * The choices of the radio player's sleep timer (off, end of programme, 15 to 90 minutes), one
 * title per row; a tap hands the chosen BroadTimerBean to the listener.
 */
public class BroadPlayTimeAdapter extends RecyclerView.Adapter<BroadPlayTimeAdapter.Holder> {
    private final Context mContext;
    private final List<BroadTimerBean> list;
    /**
     * Fixed at construction; a null listener makes taps do nothing.
     */
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void detailsClick(BroadTimerBean broad, int pos);
    }

    public BroadPlayTimeAdapter(Context context, List<BroadTimerBean> list, OnItemClickListener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_broad_play_time, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken at tap time, so the bean handed over is the one currently at that row, not
                // the one it was bound with.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.detailsClick(list.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView title;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.timer_title);
        }
    }
}
