/*
 * Drag moves arrive through onItemMove and reorder the kept list in place, so later binds and taps
 * see the new order. The RecyclerView the adapter is attached to is kept so the click listener can
 * pass it along with the tapped position and the category now at that position.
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
import com.android.chinesepeople.bean.ListeningBooksClassifyMoveBean;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.recyclerview.ItemDragCallback;

import java.util.Collections;
import java.util.List;

/**
 * All audio-book categories as tiles (picture and name) that can be dragged into a new order
 * (through ItemDragCallback); a tap reports the category.
 */
public class ListeningBooksAllClassifyAdapter extends RecyclerView.Adapter<ListeningBooksAllClassifyAdapter.Holder>
        implements ItemDragCallback.OnItemMoveListener {
    private final Context mContext;
    private final List<ListeningBooksClassifyMoveBean> list;
    /**
     * Set in onAttachedToRecyclerView and null until the adapter is attached.
     */
    private RecyclerView attached;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position, ListeningBooksClassifyMoveBean item);
    }

    public ListeningBooksAllClassifyAdapter(Context context, List<ListeningBooksClassifyMoveBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Moves the tile's category from fromPosition to toPosition; ItemDragCallback moves the view. */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Walking by adjacent swaps carries the item to toPosition and shifts the ones between by
        // one. For [A,B,C,D] from 0 to 2: swap(0,1) gives [B,A,C,D], then swap(1,2) gives
        // [B,C,A,D].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) Collections.swap(list, i, i + 1);
        } else {
            // Moving up mirrors this: from 2 to 0 on [A,B,C,D], swap(2,1) gives [A,C,B,D], then
            // swap(1,0) gives [C,A,B,D].
            for (int i = fromPosition; i > toPosition; i--) Collections.swap(list, i, i - 1);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_listening_books_all_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ListeningBooksClassifyMoveBean item = list.get(position);
        holder.name.setText(item.getLmglName());
        GlideImgManager.loadRoundCornerImage(mContext, item.getLmglPic(), holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category is looked up at tap time, so a tile dragged since binding reports
                // its current position and category.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(attached, v, pos, list.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // If the adapter is attached to more than one RecyclerView, the last one attached is the
        // one reported.
        attached = recyclerView;
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.classify_img);
            name = view.findViewById(R.id.classify_name);
        }
    }
}
