/*
 * Shows one tab of a teacher list whose mode depends on the "position" argument. Position 0 shows
 * a recommendation header over a one-column list of recommended classes; any other value shows a
 * two-column grid of teachers. lazyload reads the "code" and "position" arguments, sets up the
 * matching layout and asks the presenter for data. The presenter answers through success or
 * recommedSuccess, which fill the list and stop the pull-to-refresh spinner. A pull reruns
 * lazyload, and a tap in either mode opens FamousTeaDetailActivity with the item's fields in a
 * Bundle.
 */
package com.android.chinesepeople.fragments;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.activity.FamousTeaDetailActivity;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.adapter.FamousTeacherMoreItemAdapter;
import com.android.chinesepeople.base.BaseLazyFragment;
import com.android.chinesepeople.bean.FamousTeaListBean;
import com.android.chinesepeople.bean.RecommedClassBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.mvp.contract.FamousTeacherListFragment_Contract;
import com.android.chinesepeople.mvp.presenter.FamousTeacherListFragmentPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FamousTeacherListFragment extends BaseLazyFragment<FamousTeacherListFragment_Contract.View,FamousTeacherListFragmentPresenter> implements FamousTeacherListFragment_Contract.View{

    @BindView(R.id.refresh)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recommed_layout)
    LinearLayout recommed_layout;
    @BindView(R.id.recommed_intro)
    TextView recommed_intro;
    /**
     * Read from the arguments in lazyload, where 0 selects recommendation mode; without arguments
     * it keeps its current value, which starts at 0.
     */
    private int position;
    /**
     * Category code from the arguments, passed unchanged to both presenter requests; it stays null
     * if no arguments were ever set.
     */
    private String code;
    /**
     * Backing list that the grid adapter is built on and that the grid click handler reads by
     * adapter position.
     */
    private List<FamousTeaListBean> listBeans=new ArrayList<>();
    private FamousTeacherMoreItemAdapter adapter;
    /**
     * Set in recommedSuccess and read by index in that mode's click handler.
     */
    private List<RecommedClassBean.RecommedClass> recommedClassList;
    /**
     * Kept so a repeated recommedSuccess can remove the earlier divider before adding a new one;
     * otherwise each refresh would stack another divider line.
     */
    private DividerItemDecoration divider;

    @Override
    protected int onLayoutRes() {
        return R.layout.fragment_famous_teacher;
    }
    @Override
    protected void initView() {
        // Only pull-down refresh is used; there is no paging.
        smartLayout.setEnableLoadMore(false);
        smartLayout.setEnableRefresh(true);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reruns the whole load, including the layout manager and adapter setup in
                // grid mode.
                lazyload();
            }
        });

        // The list neither takes focus nor joins nested scrolling, and setHasFixedSize tells
        // RecyclerView that adapter changes do not resize the list itself.
        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void lazyload() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            code = bundle.getString("code");
            position = bundle.getInt("position");
        }
        if(position==0){
            recommed_layout.setVisibility(View.VISIBLE);
            // In recommendation mode the layout manager and adapter are set only when the reply
            // reaches recommedSuccess.
            mPresenter.requesRecomedData(code, SingleInstance.getInstance().getUserId(mContext), SingleInstance.getInstance().getToken(mContext));
        }else{
            recommed_layout.setVisibility(View.GONE);
            // Two spans per row. With the lookup below, five items lay out as rows [0], [1,2],
            // [3,4].
            GridLayoutManager layoutManager=new GridLayoutManager(mContext,2);
            // the first item spans the whole row
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });

            recycler.setLayoutManager(layoutManager);
            // A new adapter over listBeans is made on each load; success later pushes fetched data
            // into it through updata.
            adapter = new FamousTeacherMoreItemAdapter(mContext,listBeans);
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new FamousTeacherMoreItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final View view, final int position) {
                    Bundle bundle = new Bundle();
                    // The keys id, name, intro, lsry and headimg are the same ones the
                    // recommendation mode sends, so the detail screen reads both alike.
                    bundle.putString("id",listBeans.get(position).getId());
                    bundle.putString("name",listBeans.get(position).getLsName());
                    bundle.putString("intro",listBeans.get(position).getLsJs());
                    bundle.putString("lsry",listBeans.get(position).getLsRy());
                    bundle.putString("headimg",listBeans.get(position).getLsPic());
                    readyGo(FamousTeaDetailActivity.class,bundle); //直接跳转，不刷新
                }
            });
            mPresenter.requesData(code,SingleInstance.getInstance().getUserId(mContext),SingleInstance.getInstance().getToken(mContext));
        }
    }

    @Override
    public FamousTeacherListFragmentPresenter initPresenter() {
        return new FamousTeacherListFragmentPresenter();
    }

    @Override
    public void success(List<FamousTeaListBean> list) {
        // A null or empty result leaves the grid as it is, but the spinner is still stopped below.
        if(list!=null&&list.size()>0){
            // adapter is created only in the grid branch of lazyload, so this callback expects a
            // load with a non-zero position to have run first.
            adapter.updata(list);
        }
        smartLayout.finishRefresh();
    }

    @Override
    public void recommedSuccess(RecommedClassBean bean) {
        // A null reply skips all list setup but still ends the refresh.
        if(bean!=null){
            recommed_layout.setVisibility(View.VISIBLE);
            // The description is HTML and is rendered through Html.fromHtml.
            recommed_intro.setText(Html.fromHtml(bean.getMs()));
            recommedClassList = bean.getTuijianKc();
            // A one-column layout replaces whatever layout manager the list had before.
            recycler.setLayoutManager(new LinearLayoutManager(mContext));
            if(divider!=null){
                recycler.removeItemDecoration(divider);
            }
            divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
            recycler.addItemDecoration(divider);
            // This local adapter is separate from the grid's adapter field and is rebuilt on every
            // reply.
            BaseRecyclerAdapter<RecommedClassBean.RecommedClass> adapter = new BaseRecyclerAdapter<RecommedClassBean.RecommedClass>(mContext,recommedClassList,R.layout.recom_class_item_layout) {
                @Override
                public void convert(BaseRecyclerHolder holder, RecommedClassBean.RecommedClass recommedClass, int position, boolean isScrolling) {
                    ImageView image = holder.getView(R.id.item_image);
                    GlideImgManager.loadRoundCornerImage(mContext, recommedClass.getLsTx(), image);
                    holder.setText(R.id.title,recommedClass.getLsMc()+"·"+recommedClass.getKcMc());
                    // The value "0" sets free_icon and "1" sets no_free_icon; null or any other
                    // value sets neither image.
                    if(recommedClass.getXskcjq()!=null&&recommedClass.getXskcjq().equals("0")){
                        holder.setImageResource(R.id.isfree_icon,R.drawable.free_icon);
                    }else if(recommedClass.getXskcjq()!=null&&recommedClass.getXskcjq().equals("1")){
                        holder.setImageResource(R.id.isfree_icon,R.drawable.no_free_icon);
                    }
                    TextView textView = holder.getView(R.id.intro);
                    textView.setText(Html.fromHtml(recommedClass.getKcJs()));
                    holder.setText(R.id.identity,recommedClass.getLsRy());
                }
            };
            recycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    Bundle bundle = new Bundle();
                    // In this mode id comes from getJsId and name from getKcMc, unlike the grid,
                    // which uses getId and getLsName.
                    bundle.putString("id",recommedClassList.get(position).getJsId());
                    bundle.putString("name",recommedClassList.get(position).getKcMc());
                    bundle.putString("intro",recommedClassList.get(position).getKcJs());
                    bundle.putString("lsry",recommedClassList.get(position).getLsRy());
                    bundle.putString("headimg",recommedClassList.get(position).getLsTx());
                    readyGo(FamousTeaDetailActivity.class,bundle); //直接跳转，不刷新
                }
            });
        }
        smartLayout.finishRefresh();
    }
}
