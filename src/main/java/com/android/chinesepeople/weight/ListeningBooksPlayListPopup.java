/*
 * Bottom sheet showing a channel's programs. The program whose id equals programId is highlighted
 * with red text and a visible wave view, and the list is scrolled so the row at curIndex starts at
 * the top. A button toggles the stored play mode between 0 and 1 through QTSPUtils, and its label
 * follows the stored value. Tapping a program updates programId and curIndex, redraws, passes the
 * ChannelProgram to the OnItemClickListener and closes the sheet.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.utils.QTSPUtils;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.android.chinesepeople.weight.recyclerview.RecyclerViewCommonDivider;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import fm.qingting.qtsdk.entity.ChannelProgram;

import java.util.List;

public class ListeningBooksPlayListPopup  extends BottomPopupView {
    OnItemClickListener listener;
    Context mContext;
    List<ChannelProgram> mDataList;
    public BaseRecyclerAdapter<ChannelProgram> mAdapter;
    RecyclerView mRecyclerView;
    TextView btn_cancel;
    TextView btn_loop_play;
    int curIndex = -1;
    /**
     * Id of the program to highlight. Highlighting matches on this id, while curIndex only sets
     * the initial scroll position.
     */
    int programId;
    private int sortState = 0;
    public ListeningBooksPlayListPopup(Context context, List<ChannelProgram> mDataList, int programId, int curIndex) {
        super(context);
        this.mContext = context;
        this.mDataList = mDataList;
        this.programId = programId;
        this.curIndex = curIndex;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_paly_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        btn_loop_play = (TextView) findViewById(R.id.btn_loop_play);

        // The label reflects the stored state: 0 shows the loop label and 1 the single-track
        // label. Each tap flips the stored value and the label together.
        if(QTSPUtils.getPlayLoopState() == 0){
            btn_loop_play.setText("循环播放");
        }else{
            btn_loop_play.setText("单曲播放");
        }
        btn_loop_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(QTSPUtils.getPlayLoopState() == 0){
                    QTSPUtils.setPlayLoopState(1);
                    btn_loop_play.setText("单曲播放");
                }else{
                    QTSPUtils.setPlayLoopState(0);
                    btn_loop_play.setText("循环播放");
                }
            }
        });

        RecyclerManager.LinearLayoutManager(mContext,mRecyclerView, LinearLayoutManager.VERTICAL);
        // The cast relies on the layout manager installed on the line above being a
        // LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
        // Puts the row at curIndex at the top edge with no offset. This is requested before the
        // adapter is set, and the layout applies it on its first pass.
        linearLayoutManager.scrollToPositionWithOffset(curIndex, 0);
        linearLayoutManager.setStackFromEnd(false);
        RecyclerViewCommonDivider divider = RecyclerViewCommonDivider.builder()
                .color(getResources().getColor(R.color.bg_color))
                .height(2)
                .build();
        mRecyclerView.addItemDecoration(divider);

        mAdapter = new BaseRecyclerAdapter<ChannelProgram>(mContext,mDataList,
                R.layout.item_listening_books_play_list) {

            @Override
            public void convert(BaseRecyclerHolder holder, ChannelProgram item, int position, boolean isScrolling) {
                // Rows are reused, so both branches set the text color and the wave visibility.
                // This clears state left over from another program.
                AudioWaveView where = (AudioWaveView) holder.getView(R.id.awv_play);
                TextView tv_play_name = (TextView) holder.getView(R.id.tv_play_name);
                tv_play_name.setText(item.getTitle());

                // Highlight the program that is currently playing
                if(programId == item.getId()){
                    tv_play_name.setTextColor(getResources().getColor(R.color.red));
                    where.setVisibility(View.VISIBLE);
                }
                else{
                    tv_play_name.setTextColor(getResources().getColor(R.color.common_text_title_color));
                    where.setVisibility(View.GONE);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int postion) {
                curIndex = postion;
                // programId moves to the tapped program so the redraw highlights it before the
                // sheet closes. The listener must be set by this point.
                programId = mDataList.get(postion).getId();
                mAdapter.notifyDataSetChanged();
                listener.onItemClick(recyclerView,itemView,postion,mDataList.get(postion));
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView btn_sort = (TextView) findViewById(R.id.btn_sort);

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
        public void onItemClick(RecyclerView recyclerView, View itemView, int position, ChannelProgram channelProgram);
    }
}
