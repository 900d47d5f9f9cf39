/*
 * Adds vertical drag-to-reorder to a RecyclerView: the public constructor attaches the helper to
 * the given list immediately, and a subclass of the nested callback decides which rows may move.
 * During a drag, getMovementFlags offers up and down only for rows the subclass does not lock.
 * onMove reorders the shared data list one step at a time and then tells the adapter about the
 * move. Swiping is turned off, and subclasses get hooks when a row is picked up and when it is
 * released.
 */
package com.android.chinesepeople.weight.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.Collections;
import java.util.List;

public class DragRecycleViewHelper extends ItemTouchHelper {

    private DragRecycleViewHelper(Callback callback) {
        super(callback);
    }

    public DragRecycleViewHelper(RecyclerView recyclerView, Callback callback) {
        super(callback);
        this.attachToRecyclerView(recyclerView);
    }


    public static abstract class AbstrDragRecycleViewCallback extends ItemTouchHelper.Callback {
        /**
         * Number of adapter rows that come before the first data item; it is subtracted to turn
         * adapter positions into listData indices.
         */
        private final int HEADER_COUNT;
        private List listData;

        public AbstrDragRecycleViewCallback(List listData, int headerCount) {
            this.listData = listData;
            HEADER_COUNT = headerCount;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
            int adapterPosition = viewHolder.getAdapterPosition();
            // A locked row gets zero drag flags, so ItemTouchHelper never lets it be picked up.
            int dragFlags = isLimitDragItem(viewHolder, adapterPosition) ?
                    0 : ItemTouchHelper.UP | ItemTouchHelper.DOWN;//拖拽的方向
            int swipeFlags = 0;//不支持侧滑
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView,
                              RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning false leaves the row in place and listData unchanged.
            if (isLimitSwap(viewHolder, target))
                return false;

            int dragFrom = viewHolder.getAdapterPosition();
            int dragTo = target.getAdapterPosition();

            // Adjacent swaps move the item one slot at a time and keep the rows in between in
            // order. For example, with one header, dragging adapter position 1 to 3 swaps data 0
            // and 1, then 1 and 2.
            if (dragFrom < dragTo) {
                for (int i = dragFrom - HEADER_COUNT; i < dragTo - HEADER_COUNT; i++) {
                    Collections.swap(listData, i, i + 1);
                }
            } else {
                for (int i = dragFrom - HEADER_COUNT; i > dragTo - HEADER_COUNT; i--) {
                    Collections.swap(listData, i, i - 1);
                }
            }
            // The adapter is notified only after listData is reordered, so the rows it rebinds
            // match the data.
            recyclerView.getAdapter().notifyItemMoved(dragFrom, dragTo);
            return true;
        }

        protected abstract boolean isLimitDragItem(RecyclerView.ViewHolder viewHolder, int adapterPosition);

        protected abstract boolean isLimitSwap(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        protected abstract void onDragItemFinish(RecyclerView.ViewHolder viewHolder);

        protected void onDragItemStart(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        @Override
        public void onSwiped(
                RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // The hook runs after the base class has handled the selection change.
            onDragItemStart(viewHolder, actionState);
        }


        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Runs once the dragged row is released and its view has been reset, so subclasses can
            // act on the final order.
            onDragItemFinish(viewHolder);
        }
    }
}
