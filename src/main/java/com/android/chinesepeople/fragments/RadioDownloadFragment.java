/*
 * Shows a list of radio downloads in one of two modes, chosen by the integer "mCartId" in the
 * fragment arguments. initView reads that value and fills a list with three fixed
 * RadioDownloadItemBean rows. It then builds a matching adapter and connects it to the
 * XRecyclerView. With 0 (also used when there are no arguments) the rows are finished downloads
 * that each have a delete dialog, and the downloading header is hidden. Any other value shows
 * in-progress rows whose look depends on their download state. The view fields are bound in
 * onCreateView, and the presenter is asked for data only when lazyload runs.
 */
package com.android.chinesepeople.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.RadioDownloadItemBean;
import com.android.chinesepeople.mvp.contract.RadioDownloadFragment_Contract;
import com.android.chinesepeople.mvp.presenter.RadioDownloadFragment_Presenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.CustomDialog;
import com.android.chinesepeople.weight.RecyclerViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RadioDownloadFragment extends BaseLazyFragment<RadioDownloadFragment_Contract.View,
        RadioDownloadFragment_Presenter> implements RadioDownloadFragment_Contract.View {
    @BindView(R.id.all_start_button)
    TextView allStartButton;
    @BindView(R.id.all_delete_button)
    TextView allDeleteButton;
    @BindView(R.id.downloading_layout)
    LinearLayout downloadingLayout;
    @BindView(R.id.recycler)
    XRecyclerView recycler;
    private BaseRecyclerAdapter adapter;
    /**
     * Holds the rows only when mCartId is not 0; in the other mode it stays null.
     */
    List<RadioDownloadItemBean> myDownloadingLists;
    /**
     * Holds the rows only when mCartId is 0; in the other mode it stays null.
     */
    List<RadioDownloadItemBean> myDownloadedLists;
    /**
     * 0 selects the finished-downloads mode, and any other value selects the in-progress mode; the
     * default applies both when there are no arguments and when the key is absent.
     */
    int mCartId = 0;

    @Override
    protected void lazyload() {
        // Fetching is left to the presenter, so this runs only when the base class triggers lazy
        // loading, not when the view is built.
        mPresenter.requestData();
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            mCartId = bundle.getInt("mCartId", 0);
        }
        // The row data and the adapter are chosen by the same test at 94, so the list passed to
        // the adapter is always the one created here.
        if (mCartId == 0) {
            downloadingLayout.setVisibility(View.GONE);
            myDownloadedLists = new ArrayList<>();
            RadioDownloadItemBean mainItemBean0 = new RadioDownloadItemBean("http://www.pptok" +
                    ".com/wp-content/uploads/2012/08/xunguang-4.jpg", "FM107太原交通广播",
                    "2个节目",
                    "115M", "34M", "0");
            RadioDownloadItemBean mainItemBean1 = new RadioDownloadItemBean("http://pic40.nipic" +
                    ".com/20140413/12524762_163417225134_2.jpg", "FM107运城交通广播", "4个节目",
                    "115M", "57M", "0");
            RadioDownloadItemBean mainItemBean2 = new RadioDownloadItemBean("http://www.pptok" +
                    ".com/wp-content/uploads/2012/08/xunguang-4.jpg", "FM98晋中交通广播", "3个节目",
                    "86M", "50M", "0");
            myDownloadedLists.add(mainItemBean0);
            myDownloadedLists.add(mainItemBean1);
            myDownloadedLists.add(mainItemBean2);
        } else {
            downloadingLayout.setVisibility(View.VISIBLE);
            myDownloadingLists = new ArrayList<>();
            RadioDownloadItemBean mainItemBean0 = new RadioDownloadItemBean("http://www.pptok" +
                    ".com/wp-content/uploads/2012/08/xunguang-4.jpg", "FM107太原交通广播",
                    "2个节目",
                    "115M", "34M", "0");
            RadioDownloadItemBean mainItemBean1 = new RadioDownloadItemBean("http://pic40.nipic" +
                    ".com/20140413/12524762_163417225134_2.jpg","FM107运城交通广播", "4个节目",
                    "115M", "57M", "1");
            RadioDownloadItemBean mainItemBean2 = new RadioDownloadItemBean("http://www.pptok" +
                    ".com/wp-content/uploads/2012/08/xunguang-4.jpg", "FM98晋中交通广播", "3个节目",
                    "86M", "50M", "0");
            myDownloadingLists.add(mainItemBean0);
            myDownloadingLists.add(mainItemBean1);
            myDownloadingLists.add(mainItemBean2);
        }
        if (mCartId == 0) {
            adapter = new BaseRecyclerAdapter<RadioDownloadItemBean>(mContext, myDownloadedLists,
                    R.layout.radio_download_item_layout) {
                @Override
                public void convert(final BaseRecyclerHolder holder, final RadioDownloadItemBean item,
                                    int position, boolean isScrolling) {
                    holder.setText(R.id.item_content_title, item.getTitle());
                    // The subtitle joins the program count and the file size with two spaces, e.g.
                    // "2个节目" and "115M" become "2个节目  115M".
                    holder.setText(R.id.item_content_lastplay, item.getProgramNum() + "  " +
                            item.getFileSize());
                    ImageView picImage = holder.getView(R.id.item_show_pic);
                    final TextView downloadLaterView = holder.getView(R.id.delete_tv);
                    // The background is cleared and a delete icon is set as the right compound
                    // drawable, so this view shows only that icon in this mode.
                    downloadLaterView.setBackground(null);
                    downloadLaterView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.delete_icon), null);
                    GlideImgManager.loadImage(mContext, item.getPic(), picImage);
                    downloadLaterView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog message is the my_download_dialog_msg string resource,
                            // with the item's title put into its format placeholder by
                            // String.format.
                            new CustomDialog.Builder(getContext()).setMessage(String.format
                                    (mContext.getResources().getString(R.string.my_download_dialog_msg), item.getTitle()))
                                    .setNegativeButton("删除", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    }).setPositiveButton("取消", new DialogInterface.OnClickListener
                                    () {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The positive button only closes the dialog and leaves the
                                    // list as it is.
                                    dialog.dismiss();
                                }
                            }).create().show();
                        }
                    });
                }
            };
        } else {
            adapter = new BaseRecyclerAdapter<RadioDownloadItemBean>(mContext, myDownloadingLists,
                    R.layout.radio_download_item_layout) {
                @Override
                public void convert(final BaseRecyclerHolder holder, RadioDownloadItemBean item,
                                    int position, boolean isScrolling) {
                    holder.setText(R.id.item_content_title, item.getTitle());
                    ProgressBar progressBar = holder.getView(R.id.progress_horizontal);
                    TextView tv = holder.getView(R.id.delete_tv);
                    // The state is compared as a string, so only exactly "1" counts as
                    // downloading; anything else, including "0", takes the paused branch, and a
                    // null state would throw here.
                    if (item.getDownloadState().equals("1")) {
                        holder.setText(R.id.item_content_lastplay, "正在下载" + "          " + item
                                .getFileSize());
                        // Visibility and background are set in both branches, so a recycled row
                        // never keeps the look of the item it showed before.
                        progressBar.setVisibility(View.VISIBLE);
                        tv.setText("暂停");
                        tv.setBackgroundResource(R.drawable.download_pause);
                    } else {
                        holder.setText(R.id.item_content_lastplay, "已暂停          " + item
                                .getFileSize());
                        progressBar.setVisibility(View.GONE);
                        tv.setText("继续");
                        tv.setBackgroundResource(R.drawable.download_restart);
                    }
                    // Removes every compound drawable, so the state background set above is the
                    // only visual on this view.
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    ImageView picImage = holder.getView(R.id.item_show_pic);
                    GlideImgManager.loadImage(mContext, item.getPic(), picImage);
                }
            };
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL));
        // Both callbacks only end their loading animation. Nothing is reloaded, so the rows stay as
        // initView built them.
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                recycler.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                recycler.loadMoreComplete();
            }
        });
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // A tap on a row only rebinds every visible row through convert; no item data
                // changes here.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Nullable
    @Override
    public RadioDownloadFragment_Presenter initPresenter() {
        return new RadioDownloadFragment_Presenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this call binds them to the view inflated by the
        // base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void Success() {

    }

    @Override
    protected int onLayoutRes() {
        return R.layout.radio_download_layout;
    }
}
