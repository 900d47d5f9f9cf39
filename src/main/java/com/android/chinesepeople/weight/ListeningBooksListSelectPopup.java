/*
 * Bottom sheet listing the given titles as a centered single-choice list, with the entry at
 * curIndex drawn in red. A tap records the new index, redraws, reports the position and title to
 * the OnItemClickListener, then closes the sheet. The sheet is at most 65% of the window height.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.android.chinesepeople.weight.recyclerview.RecyclerViewCommonDivider;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.Arrays;
import java.util.List;

public class ListeningBooksListSelectPopup extends BottomPopupView {
    Context mContext;
    OnItemClickListener listener;
    List<String> mDataList;
    public BaseRecyclerAdapter<String> mAdapter;
    RecyclerView mRecyclerView;
    TextView btn_cancel;
    /**
     * Index of the highlighted row. -1, or any index outside the list, highlights no row.
     */
    int curIndex = -1;
    private int sortState = 0;
    public ListeningBooksListSelectPopup(Context context, String[] titleArr, int curIndex) {
        super(context);
        this.mContext = context;
        // Arrays.asList gives a fixed-size list backed by titleArr, so this list cannot grow or
        // shrink.
        this.mDataList = Arrays.asList(titleArr);
        this.curIndex = curIndex;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_paly_list_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);

        RecyclerManager.LinearLayoutManager(mContext,mRecyclerView, LinearLayoutManager.VERTICAL);
        RecyclerViewCommonDivider divider = RecyclerViewCommonDivider.builder()
                .color(getResources().getColor(R.color.bg_color))
                .height(2)
                .build();
        mRecyclerView.addItemDecoration(divider);

        mAdapter = new BaseRecyclerAdapter<String>(mContext,mDataList,
                R.layout.item_listening_books_play_list) {

            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
                TextView tv_play_name = (TextView) holder.getView(R.id.tv_play_name);
                tv_play_name.setText(item);
                tv_play_name.setGravity(Gravity.CENTER);
                // Rows are reused by RecyclerView, so both branches set a color; this clears the
                // red left over from another position.
                if(curIndex == position){
                    tv_play_name.setTextColor(getResources().getColor(R.color.red));
                }
                else{
                    tv_play_name.setTextColor(getResources().getColor(R.color.common_text_title_color));
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int postion) {
                // The listener must be set before a tap. It receives the title as its last
                // argument, and the sheet dismisses after the listener returns.
                curIndex = postion;
                mAdapter.notifyDataSetChanged();
                listener.onItemClick(recyclerView,itemView,postion,mDataList.get(postion));
                dismiss();
            }
        });

    }

    @Override
    protected int getMaxHeight() {
        // Example: a 2000 px window gives a sheet of at most 1300 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .65f);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(RecyclerView recyclerView, View itemView, int position, String channelProgram);
    }
}
