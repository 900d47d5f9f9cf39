/*
 * Shows a fixed list of category names, all with the same image URL, in a vertical list. initView
 * builds the data from the names array and binds it through an anonymous BaseRecyclerAdapter.
 * lazyload does nothing, so the presenter is created but never asked for data.
 */
package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.mvp.contract.Home_Fragment_Contract;
import com.android.chinesepeople.mvp.presenter.HomeFragmentPresenter;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;

import java.util.ArrayList;
import java.util.List;

public class ListeningBooksDownloadFragment extends BaseLazyFragment<Home_Fragment_Contract.View, HomeFragmentPresenter> implements Home_Fragment_Contract.View {
    RecyclerView mRecyclerView;
    private BaseRecyclerAdapter mAdapter;
    private List<AreaInfoListResult> dataList = new ArrayList<>();

    /**
     * Fifteen entries; some names repeat, and each becomes one row.
     */
    String names[] = {"相声评书","儿童","戏曲","情感","更多","相声评书","儿童","戏曲","情感","更多","相声评书","儿童","戏曲","情感","随便"};
    @Override
    protected void initView() {
        // Rows are appended to dataList and it is not cleared here, so each run of initView adds
        // 15 more.
        for (int i=0;i<names.length;i++){
            AreaInfoListResult infoListResult = new AreaInfoListResult();
            infoListResult.setAreaName(names[i]);
            infoListResult.setFirstConcat("http://img2.3lian.com/2014/f2/37/d/40.jpg");
            dataList.add(infoListResult);
        }

        RecyclerManager.LinearLayoutManager(mContext, mRecyclerView, 1);
        RecyclerManager.addItemDecoration(mRecyclerView,2, getActivity().getResources().getColor(R.color.bg_color));

        // convert sets each row's title from the name and loads the image from the stored URL
        // using the fragment's context.
        mAdapter = new BaseRecyclerAdapter<AreaInfoListResult>(mContext, dataList, R.layout.item_child_listening_books1) {
            @Override
            public void convert(BaseRecyclerHolder holder, AreaInfoListResult item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getAreaName());
                holder.setImageByUrl(ListeningBooksDownloadFragment.this.mContext, R.id.img_item, item.getFirstConcat());
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    protected void lazyload() {

    }

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_listening_books_downloaded;
    }

    @Override
    public HomeFragmentPresenter initPresenter() {
        return new HomeFragmentPresenter();
    }

}
