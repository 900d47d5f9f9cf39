// Stand-in for donkingliang's HeaderViewAdapter (com.donkingliang.headerviewadapter), written for
// this project, with only the members the app calls: a RecyclerView whose adapter is wrapped so the
// views given to addHeaderView come first, each full width, before the adapter's items (item
// positions seen through the RecyclerView are shifted by the header count). Changes the inner
// adapter notifies are passed on shifted by the header count.
package com.donkingliang.headerviewadapter.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HeaderRecyclerView extends RecyclerView {

    private static final int TYPE_HEADER_BASE = 0x7ff00000;

    private final List<View> mHeaders = new ArrayList<>();
    private HeaderAdapter mWrapAdapter;

    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition + mHeaders.size(), toPosition + mHeaders.size());
        }
    };

    public HeaderRecyclerView(Context context) {
        super(context);
    }

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View view) {
        if (view == null || mHeaders.contains(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaders.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyItemInserted(mHeaders.size() - 1);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.inner.unregisterAdapterDataObserver(mDataObserver);
            mWrapAdapter = null;
        }
        if (adapter != null) {
            mWrapAdapter = new HeaderAdapter(adapter);
            adapter.registerAdapterDataObserver(mDataObserver);
        }
        super.setAdapter(mWrapAdapter);
        applyFullSpans(getLayoutManager());
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        applyFullSpans(layout);
    }

    private void applyFullSpans(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < mHeaders.size() ? grid.getSpanCount() : 1;
                }
            });
        }
    }

    private class HeaderAdapter extends Adapter<ViewHolder> {
        final Adapter inner;

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
        }

        @Override
        public int getItemCount() {
            return mHeaders.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            int headers = mHeaders.size();
            return position < headers ? TYPE_HEADER_BASE + position : inner.getItemViewType(position - headers);
        }

        @Override
        public long getItemId(int position) {
            int headers = mHeaders.size();
            return position < headers ? NO_ID : inner.getItemId(position - headers);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int index = viewType - TYPE_HEADER_BASE;
            if (index >= 0 && index < mHeaders.size()) {
                View header = mHeaders.get(index);
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                return new ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position >= mHeaders.size()) {
                inner.onBindViewHolder(holder, position - mHeaders.size());
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (position >= mHeaders.size()) {
                inner.onBindViewHolder(holder, position - mHeaders.size(), payloads);
            }
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (holder.getItemViewType() >= TYPE_HEADER_BASE) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
                }
            } else {
                inner.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (holder.getItemViewType() < TYPE_HEADER_BASE) {
                inner.onViewRecycled(holder);
            }
        }
    }
}
