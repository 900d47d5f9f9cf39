/*
 * Shows the accusation records for one vote. The vote id comes from the launching intent's
 * "voteId" extra. The presenter fetches the list using the signed-in user's id and token, and the
 * result replaces the contents of the datas list that the adapter renders. Tapping a row opens
 * AccusateDetailActivity with that record's id. A failed request shows the message and closes the
 * screen with RESULT_OK.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AccusationList;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.AccusationInformation_Contract;
import com.android.chinesepeople.mvp.presenter.AccusationInformationPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AccusationInformationActivity extends BaseActivity<AccusationInformation_Contract.View, AccusationInformationPresenter> implements AccusationInformation_Contract.View {


    TitleBar titleBar;
    RecyclerView recycler;
    private String voteId;
    /**
     * Passed to the adapter when it is built. requestSuccess refills this same instance in place
     * and then notifies the adapter, so the field is never reassigned.
     */
    private List<AccusationList> datas=new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    private UserInfo userInfo;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("检举列表");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.0f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Bundle args = getIntent().getExtras();
        // Without extras, voteId stays null and initData skips the request, so the list stays
        // empty.
        if (args!=null){
            voteId=args.getString("voteId");
        }
        // Read once here and used by initData for the user id and token sent with the request.
        userInfo = SingleInstance.getInstance().getUser();

        recycler.setFocusable(false);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mcontext));
        adapter = new BaseRecyclerAdapter<AccusationList>(mcontext, datas, R.layout.accuselist_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, AccusationList item, int position, boolean isScrolling) {
                holder.setText(R.id.name,item.getNickName());
                GlideImgManager.loadCircleImage(AccusationInformationActivity.this.mcontext,item.getPortrait(),(ImageView) holder.getView(R.id.img));
                holder.setText(R.id.time,item.getCreatTime());
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                Bundle bundle=new Bundle();
                // The clicked position indexes datas directly, which matches the row because the
                // adapter renders this same list.
                bundle.putString("id",datas.get(position).getId());
                readyGo(AccusateDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void initData() {
        // No request is sent when voteId is null or empty, so the screen then shows nothing.
        if (!TextUtils.isEmpty(voteId)){
            mPresenter.requestData(userInfo.getUserId(),userInfo.getToken(),voteId);
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_accusation_information;
    }

    @Override
    public AccusationInformationPresenter initPresenter() {
        return new AccusationInformationPresenter();
    }

    @Override
    public void requestSuccess(List<AccusationList> list) {
        // The list is cleared before adding, so repeated responses replace the rows instead of
        // appending duplicates.
        datas.clear();
        datas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void requestError(String msg) {
        showToast(msg);
        // Returns RESULT_OK with an intent that carries only FLAG_ACTIVITY_CLEAR_TOP and no
        // extras, then closes the screen.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        setResult(RESULT_OK,intent);
        finish();
    }
}
