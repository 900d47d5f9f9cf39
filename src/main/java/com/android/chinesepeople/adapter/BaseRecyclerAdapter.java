package com.android.chinesepeople.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over one item layout: each row is bound by {@link #convert}. It keeps the caller's
 * list (callers change it and notify), tells convert whether the list is scrolling, and reports
 * taps on a row through {@link OnItemClickListener}.
 * <p>
 * Its fields are private on purpose: the anonymous subclasses read their screen's own
 * mcontext, mContext and mPresenter.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {
    private final Context ctx;
    private final List<T> datas;
    private final int itemLayoutId;
    private final LayoutInflater inflater;
    private RecyclerView attached;
    private boolean scrolling;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    private final RecyclerView.OnScrollListener scrollWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        }
    };

    public BaseRecyclerAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.ctx = context;
        this.datas = datas;
        this.itemLayoutId = itemLayoutId;
        this.inflater = LayoutInflater.from(context);
    }

    /** Binds one row: item is datas[position]; isScrolling is true while the list moves. */
    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Removes the row at position from the list and from the screen. */
    public void delete(int position) {
        if (datas == null || position < 0 || position >= datas.size()) return;
        datas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, datas.size() - position);
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(itemLayoutId, parent, false);
        return BaseRecyclerHolder.getRecyclerHolder(ctx, view);
    }

    @Override
    public void onBindViewHolder(final BaseRecyclerHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(attached, v, pos);
                }
            }
        });
        convert(holder, datas.get(position), position, scrolling);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        attached = recyclerView;
        recyclerView.addOnScrollListener(scrollWatcher);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(scrollWatcher);
        attached = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
