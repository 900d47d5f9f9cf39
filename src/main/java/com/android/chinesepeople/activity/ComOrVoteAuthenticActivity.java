/*
 * Shows the user's real-name credential and lets them attach proxy credentials before submitting
 * to a vote or competition identified by voteId and password. initData asks the presenter for the
 * user's credential records. Success shows the first record as the user's own and puts the rest,
 * minus those already attached, into popList. The add-proxy popup lists popList, picking a row
 * moves it into list (which the on-screen adapter shows), and new credentials come back through
 * onActivityResult. Submitting calls askEnroll for askType 1 or askCompetition for askType 2, and
 * either success opens SubmitApplicationActivity with voteId.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.adapter.ComOrVoteAuthenticAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CredentialsBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UploadResult;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ComOrVoteAuthenticActivity_Contract;
import com.android.chinesepeople.mvp.presenter.ComOrVoteAuthenticActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:大赛或者投票实名认证页面
 */

public class ComOrVoteAuthenticActivity extends BaseActivity<ComOrVoteAuthenticActivity_Contract.View,ComOrVoteAuthenticActivityPresenter>implements ComOrVoteAuthenticActivity_Contract.View{
    TitleBar titleBar;
    RecyclerView mRecyclerview;
    LinearLayout no_data_layout;
    LinearLayout data_layout;
    TextView name;
    TextView code;
    ImageView front;
    ImageView back;
    RelativeLayout proxy_layout;
    TextView add_proxyer;

    /**
     * Proxies attached to this submission. The on-screen adapter shows it, and submit sends its
     * ids.
     */
    private List<CredentialsBean> list=new ArrayList<>();
    /**
     * Candidate proxies offered in the popup: the fetched records after the first, minus any
     * already in list.
     */
    private List<CredentialsBean> popList=new ArrayList<>();
    private ComOrVoteAuthenticAdapter listAdapter;
    private UserInfo userInfo;
    private TextView righttext;
    /**
     * 1 sends an enroll request with proxies and 2 a competition request without them. It is read
     * from the extras with a default of -1.
     */
    private int askType;
    private String voteId,password;


    @Override
    public int initContentView() {
        return R.layout.activity_com_or_vote_authentic;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("实名认证");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        righttext = (TextView) titleBar.addAction(new TitleBar.TextAction("提交") {
            @Override
            public void performAction(View view) {
                // Any askType other than 1 or 2 makes the action do nothing.
                if(askType==1) {
                    if (list != null && list.size()>0) {
                        StringBuffer stringBuffer = new StringBuffer("");
                        // Joins the ids with commas and no trailing comma, so ids 5 and 7 give
                        // "5,7". With no proxies attached, null is sent instead of an empty
                        // string.
                        for (int i = 0; i < list.size(); i++) {
                            if (i == list.size()-1) {
                                stringBuffer.append(list.get(i).getId());
                            } else {
                                stringBuffer.append(list.get(i).getId() + ",");
                            }
                        }
                        mPresenter.askEnroll(SingleInstance.getInstance().getUser().getUserId(), voteId, password, stringBuffer.toString());
                    } else {
                        mPresenter.askEnroll(SingleInstance.getInstance().getUser().getUserId(), voteId, password,null);
                    }
                }else if(askType==2){
                    mPresenter.askCompetition(SingleInstance.getInstance().getUser().getUserId(), voteId, password);
                }
            }
        });
        righttext.setTextColor(getResources().getColor(R.color.white));
        righttext.setTextSize(13f);
        // Hidden until Success receives at least one record, so nothing can be submitted without a
        // credential.
        righttext.setVisibility(View.GONE);
        userInfo= SingleInstance.getInstance().getUser();
        Bundle bundle=getIntent().getExtras();
        askType=bundle.getInt("askType",-1);
        voteId=bundle.getString("voteId");
        password=bundle.getString("password");
        mRecyclerview.setFocusable(false);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mcontext));
        // Shares the list instance, and changes go through updata so the rows refresh.
        listAdapter=new ComOrVoteAuthenticAdapter(mcontext,list);
        mRecyclerview.setAdapter(listAdapter);
    }

    @Override
    public void initData() {
        mPresenter.requestData(userInfo.getUserId());
    }

    @Override
    public ComOrVoteAuthenticActivityPresenter initPresenter() {
        return new ComOrVoteAuthenticActivityPresenter();
    }

    @Override
    public void Success(List<CredentialsBean> infos) {
        // A null or empty result shows the no-data layout and hides submit.
        if(infos!=null&& infos.size()>0) {
            no_data_layout.setVisibility(View.GONE);
            data_layout.setVisibility(View.VISIBLE);
            righttext.setVisibility(View.VISIBLE);
            // Competition requests carry no proxies, so the proxy section and its add button are
            // hidden.
            if(askType==2){
                proxy_layout.setVisibility(View.GONE);
                mRecyclerview.setVisibility(View.GONE);
                add_proxyer.setVisibility(View.GONE);
            }
            // The first record is treated as the user's own credential.
            initTopData(infos.get(0));
            // With a single record, popList is left as it was before this call.
            if (infos.size() > 1) {
                popList = infos.subList(1, infos.size());
                // Ids are compared as text, so numeric and string ids match. The inner loop runs
                // backwards so that removing an entry does not skip the next one. Example: records
                // with ids 1, 4 and 6, with list holding 6, leave popList with only 4.
                for (CredentialsBean added : list) {
                    for (int i = popList.size() - 1; i >= 0; i--) {
                        if (String.valueOf(popList.get(i).getId()).equals(String.valueOf(added.getId()))) {
                            popList.remove(i);
                        }
                    }
                }
            }
        }else {
            no_data_layout.setVisibility(View.VISIBLE);
            data_layout.setVisibility(View.GONE);
            righttext.setVisibility(View.GONE);
        }
    }

    @Override
    public void enrollSuccess(String msg) {
        showToast(msg);
        // Both success paths move on to the same application screen, carrying voteId.
        Bundle bundle=new Bundle();
        bundle.putString("voteId",voteId);
        readyGo(SubmitApplicationActivity.class,bundle);
    }

    @Override
    public void competitonSuccess(String msg){
        showToast(msg);
        Bundle bundle=new Bundle();
        bundle.putString("voteId",voteId);
        readyGo(SubmitApplicationActivity.class,bundle);
    }

    @Override
    public void enrollFaild(String msg) {
        showToast(msg);
    }

    @Override
    public void competitonFaild(String msg){
        showToast(msg);
    }

    private void initTopData(final CredentialsBean creInfo){
        name.setText("姓名："+creInfo.getName());
        code.setText("身份证号："+creInfo.getCode());
        GlideImgManager.loadImage(mcontext,creInfo.getFront(),front);
        GlideImgManager.loadImage(mcontext,creInfo.getBack(),back);
    }

    public void click(View view){
        switch (view.getId()){
            // Request code 100 with proxy "0" marks the returned result as the user's own
            // credential.
            case R.id.upload_credentials://上传证件
                Bundle bundle2 = new Bundle();
                bundle2.putString("proxy","0");
                readyGoForResult(AddCredentials1Activity.class,100,bundle2);
                break;
            case R.id.add_proxyer://添加代理人信息
                View contentView = LayoutInflater.from(mcontext)
                        .inflate(R.layout.add_proxy_poplayout, null);
                // Final so the item-click and add listeners below can dismiss it.
                final CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOutsideTouchable(true)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAtLocation(add_proxyer, Gravity.BOTTOM,0,0);
                TextView add = (TextView)contentView.findViewById(R.id.add);
                RecyclerView popRecyclerview=(RecyclerView)contentView.findViewById(R.id.recycler);
                popRecyclerview.setFocusable(false);
                popRecyclerview.setHasFixedSize(true);
                popRecyclerview.setNestedScrollingEnabled(false);
                popRecyclerview.setLayoutManager(new LinearLayoutManager(mcontext));
                // A fresh adapter over popList is built on every opening, so it always lists the
                // current candidates.
                BaseRecyclerAdapter<CredentialsBean> adapter = new BaseRecyclerAdapter<CredentialsBean>(mcontext, popList, R.layout.addproxy_item_layout) {
                    @Override
                    public void convert(BaseRecyclerHolder holder, CredentialsBean item, int position, boolean isScrolling) {
                        holder.setText(R.id.item_name,item.getName());
                    }
                };
                popRecyclerview.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // Reads the row before removing it, moving the candidate from popList to
                        // list so it cannot be offered twice.
                        list.add(popList.get(position));
                        listAdapter.updata(list);
                        popList.remove(position);
                        mCustomPopWindow.dissmiss();
                    }
                });
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Proxy "1" tells onActivityResult to append the returned credential as a
                        // proxy rather than reload.
                        bundle.putString("proxy","1");
                        readyGoForResult(AddCredentials1Activity.class,100, bundle);
                        mCustomPopWindow.dissmiss();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both launches use request code 100, and the proxy extra returned with the result tells
        // them apart.
        if(requestCode==100&&resultCode==RESULT_OK){
            String proxy=data.getStringExtra("proxy");
            if(proxy.equals("1")) {//代理人添加
                UploadResult result = (UploadResult) data.getSerializableExtra("addProxy");
                // A proxy added this way carries the id the server gave it, and a null last field.
                CredentialsBean bean = new CredentialsBean(result.getId(), result.getCode(), result.getFront(), result.getBack(), result.getName(),null);
                // A new proxy goes straight into list and is not added to popList.
                list.add(bean);
                listAdapter.updata(list);
            }else{//证件添加 重新刷新界面
                // A newly uploaded own credential reloads all records, which also rebuilds popList
                // while list keeps its attached proxies.
                mPresenter.requestData(userInfo.getUserId());
            }
        }
    }
}
