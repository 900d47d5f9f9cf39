/*
 * A bottom sheet that lists the given strings and reports the one the user taps. The constructor
 * keeps the strings and the index to highlight. onCreate builds a vertical RecyclerView with a
 * 2-high divider, plus an adapter that colors the row at curIndex red and every other row in the
 * title color. A tap moves curIndex, redraws, forwards the position and string to the listener and
 * closes the sheet.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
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

public class LuckyDrawListSelectPopup extends BottomPopupView {
    RecyclerView mRecyclerView;
    public BaseRecyclerAdapter<String> mAdapter;
    /**
     * This is the index of the highlighted row. A place outside the list range, such as -1, leaves
     * every row in the normal color.
     */
    int curIndex = -1;
    TextView btn_cancel;
    List<String> mDataList;

    public LuckyDrawListSelectPopup(Context context, String[] contentStr, int place) {
        super(context);
        // Arrays.asList returns a fixed-size list backed by contentStr, so mDataList cannot grow
        // or shrink.
        mDataList = Arrays.asList(contentStr);
        curIndex = place;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        RecyclerManager.LinearLayoutManager(getContext(), mRecyclerView, RecyclerView.VERTICAL);
        RecyclerViewCommonDivider divider = RecyclerViewCommonDivider.builder().color(getResources().getColor(R.color.bg_color)).height(2).build();
        mRecyclerView.addItemDecoration(divider);
        mAdapter = new BaseRecyclerAdapter<String>(getContext(), mDataList, R.layout.item_lucky_draw_select_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, final String bean, int position, boolean isScrolling) {
                TextView tv_play_name = (TextView) holder.getView(R.id.tv_play_name);
                tv_play_name.setText(bean);
                tv_play_name.setGravity(Gravity.CENTER);
                if (curIndex == position) {
                    tv_play_name.setTextColor(getResources().getColor(R.color.red));
                } else {
                    tv_play_name.setTextColor(getResources().getColor(R.color.common_text_title_color));
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, final int position) {
                curIndex = position;
                // convert runs for each bound row, so this redraw is what moves the red highlight
                // to the tapped row.
                mAdapter.notifyDataSetChanged();
                // setOnItemClickListener must be called before any tap, because listener is used
                // here without a null check.
                listener.onItemClick(parent, view, position, mDataList.get(position));
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .65f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_lucky_draw_list_select;
    }

    public interface OnItemClickListener {
        /**
         * 当列表项被单击时触发
         *
         * @param parent
         * @param view
         * @param position
         * @param bean
         */
        void onItemClick(RecyclerView parent, View view, int position, String bean);
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
