/*
 * Shows the impression labels attached to one user in a three-column grid, each with a count badge
 * and a background colour picked from its colour code. initview takes the user id, name and avatar
 * from the extras and builds the grid. initData then asks the presenter for that user's
 * impressions, using the opUserId set in initview. Tapping add fetches the full list of labels and
 * shows it as a bottom list. Choosing one posts it for the user, and on success the grid is
 * fetched again.
 */
package com.android.chinesepeople.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ImpressionBean;
import com.android.chinesepeople.mvp.contract.AddImpressionActivity_Contract;
import com.android.chinesepeople.mvp.presenter.AddImpressionActivityPresenter;
import com.android.chinesepeople.utils.DensityUtils;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.utils.GsonUtils;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.recyclerview.RecyclerManager;
import com.android.chinesepeople.weight.recyclerview.RecyclerViewCommonDivider;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.noober.background.drawable.DrawableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

public class AddImpressionActivity extends BaseActivity<AddImpressionActivity_Contract.View, AddImpressionActivityPresenter> implements AddImpressionActivity_Contract.View {

    TitleBar                    titleBar;
    ImageView                   writer_image;
    TextView                    tv_name;
    RecyclerView                mRecyclerView;
    /**
     * Full label list from the last getImpressionListSuccess; positions picked in the bottom list
     * index straight into it.
     */
    List<ImpressionBean>        allData  = new ArrayList<>();
    String                      opUserId;
    private BaseRecyclerAdapter mAdapter;
    /**
     * The list the adapter displays; its contents are replaced in place when impressions arrive.
     */
    private List<ImpressionBean> dataList = new ArrayList<>();

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("印象");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle extras = getIntent().getExtras();
        // Without extras, opUserId stays null and the requests send a null user id.
        if (extras != null) {
            opUserId = extras.getString("opUserId");
            String nickName = extras.getString("nickName");
            String headPath = extras.getString("headPath");
            tv_name.setText(nickName);
            GlideImgManager.loadCircleImage(mcontext, headPath, writer_image);
        }

        // The divider is transparent, so it only adds spacing (30 wide, 60 high) between the 3
        // columns.
        RecyclerManager.GridLayoutManager(mcontext, mRecyclerView, 3, true);
        RecyclerViewCommonDivider build = RecyclerViewCommonDivider.builder().
                color(getResources().getColor(R.color.transparent)).
                width(30).height(60).build();
        mRecyclerView.addItemDecoration(build);
        setAdapter();
    }

    /**
     * Each call builds a new adapter around the same dataList and replaces the one on the
     * RecyclerView, which rebinds every item.
     */
    private void setAdapter() {
        mAdapter = new BaseRecyclerAdapter<ImpressionBean>(mcontext, dataList, R.layout.item_impression) {
            @Override
            public void convert(BaseRecyclerHolder holder, ImpressionBean impressionBean, int postion, boolean isScrolling) {
                TextView origin = (TextView) holder.getView(R.id.tv_name);
                // A badge view is created and bound once per label, then reused for recycled
                // holders.
                QBadgeView qBadgeView = (QBadgeView) origin.getTag(R.id.tv_name);
                if (qBadgeView == null) {
                    qBadgeView = new QBadgeView(mcontext);
                    qBadgeView.bindTarget(origin);
                    origin.setTag(R.id.tv_name, qBadgeView);
                }
                // The badge shows this label's count, and the text size is given in sp because of
                // the true flag.
                qBadgeView.setBadgeNumber(impressionBean.getCountNum());
                qBadgeView.setBadgeTextSize(7, true);
                origin.setText(impressionBean.getContent());
                setViewBackground(origin, impressionBean.getColorCode());
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Request body is JSON with the target user_id and an empty "num".
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", opUserId);
        map.put("num", "");
        mPresenter.getImpression(GsonUtils.GsonString(map));
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_add_impression:
                mPresenter.getImpressionList();
                break;
        }
    }

    @Override
    public AddImpressionActivityPresenter initPresenter() {
        return new AddImpressionActivityPresenter();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_impression;
    }

    @Override
    public void getImpressionSuccess(List<ImpressionBean> dataList) {
        // An empty response keeps the labels already shown instead of clearing them.
        if (dataList.size() > 0) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            setAdapter();
        }
    }

    @Override
    public void getImpressionFailed(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
    }

    @Override
    public void getImpressionListSuccess(List<ImpressionBean> dataList) {
        allData.clear();
        allData.addAll(dataList);
        // items is built in the same order as allData, so the position the popup reports indexes
        // both arrays the same way.
        String[] items = new String[allData.size()];
        for (int i = 0; i < allData.size(); i++) {
            items[i] = allData.get(i).getContent();
        }
        new XPopup.Builder(mcontext)
                .maxHeight(1200)
                .isCenterHorizontal(true)
                .asBottomList("请选择你要添加的印象：", items,
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("opUserId", opUserId);
                                // The chosen label's opinion id and content are sent together with
                                // the user being described.
                                map.put("opId", allData.get(position).getOpinionId());
                                map.put("opContent", allData.get(position).getContent());
                                mPresenter.addImpression(GsonUtils.GsonString(map));
                            }
                        })
                .show();
    }


    @Override
    public void getImpressionListFailed(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
    }

    @Override
    public void addImpressionSuccess(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
        // Re-requests the impressions with the same body as initData, so the new label and updated
        // counts appear.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", opUserId);
        map.put("num", "");
        mPresenter.getImpression(GsonUtils.GsonString(map));
    }

    @Override
    public void addImpressionFailed(String msg) {
        ToastUtils.showShortToast(mcontext, msg);
    }

    /**
     * Maps colour codes "1" to "4" to fixed hex colours; any other code keeps the default #FDF1A6,
     * the same as "2". For example, "3" gives #B8FD8A. status must be non-null, because switching
     * on a String dereferences it.
     */
    public static void setViewBackground(TextView textView, String status) {
        String color = "#FDF1A6";
        switch (status) {
            case "1":
                color = "#99DFF6";
                break;
            case "2":
                color = "#FDF1A6";
                break;
            case "3":
                color = "#B8FD8A";
                break;
            case "4":
                color = "#FDD0D0";
                break;
        }
        // Builds a rounded background with 5dp corners and fills it with the chosen solid colour.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(DensityUtils.dp2px(5))
                .setSolidColor(Color.parseColor(color))
                .build();
        textView.setBackground(drawable);
    }
}
