/*
 * Inflates one layout for every row, marks the row whose position equals selectedIndex as
 * selected, then hands the row to the subclass's convert with isScrolling always false.
 * setSelectedIndex rebinds every row, so the old choice loses its mark and the new one gains it.
 * Taps go to the listener together with the RecyclerView the adapter is attached to. A tap does
 * not change selectedIndex itself, so a caller that wants the mark to follow taps calls
 * setSelectedIndex from its listener.
 */
package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over one item layout, like {@link BaseRecyclerAdapter}, that marks one row as
 * chosen: the chosen row's views are selected (the first row until another is chosen), so the item
 * layout's selectors show it.
 */
public abstract class BaseRecyclerSelctedAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private final Context ctx;
    private final List<T> datas;
    private final int itemLayoutId;
    private RecyclerView attached;
    /**
     * Starts at 0, so the first row shows as chosen until setSelectedIndex is called; a value
     * outside the list, e.g. -1, leaves every row unselected.
     */
    private int selectedIndex;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public BaseRecyclerSelctedAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.ctx = context;
        this.datas = datas;
        this.itemLayoutId = itemLayoutId;
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // A full refresh is used because the earlier index is overwritten above and so is not
        // known for a single-row update.
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(itemLayoutId, parent, false);
        return BaseRecyclerHolder.getRecyclerHolder(ctx, view);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerHolder holder, int position) {
        // Set on each bind because a recycled view may still carry the selection of the row it
        // showed before.
        holder.itemView.setSelected(position == selectedIndex);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so rows inserted or removed after binding still give the row's
                // current position; NO_POSITION means the row has none and the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(attached, v, pos);
                }
            }
        });
        convert(holder, datas.get(position), position, false);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the click callback can pass the list; null again once detached.
        attached = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        attached = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
