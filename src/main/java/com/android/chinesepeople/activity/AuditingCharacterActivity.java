/*
 * Shows the content of one article for review as a vertical list. initview takes artId and
 * shStatus from the intent extras and attaches the adapter to contentClassList. initData requests
 * the article only when an artId arrived. editBean adds the returned content to that same list and
 * refreshes the adapter, so the adapter and this activity share one list.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.AuditingCharacterAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.PublishedBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.AuditingCharacter_Contract;
import com.android.chinesepeople.mvp.presenter.AuditingCharacterPresenter;
import com.android.chinesepeople.weight.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AuditingCharacterActivity extends BaseActivity<AuditingCharacter_Contract.View, AuditingCharacterPresenter> implements AuditingCharacter_Contract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler)
    RecyclerView mrecycler;
    /**
     * The adapter is built over this exact list instance, so it must be changed in place and not
     * reassigned.
     */
    private List<PublishedBean.ContentClass> contentClassList = new ArrayList<>();
    private AuditingCharacterAdapter adapter;
    private int shStatus;
    private String artId;
    private Bundle bundle;
    private UserInfo userInfo;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("文章详情");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The user read here supplies the id, token and name that initData sends.
        userInfo = SingleInstance.getInstance().getUser();

        bundle = getIntent().getExtras();
        if (bundle != null) {
            artId = bundle.getString("artId");
            // A missing "shStatus" extra reads as 0.
            shStatus = bundle.getInt("shStatus");
        }


        mrecycler.setFocusable(false);
        // Declares that content changes do not change the RecyclerView's own size.
        mrecycler.setHasFixedSize(true);
        mrecycler.setNestedScrollingEnabled(false);
        mrecycler.setLayoutManager(new LinearLayoutManager(mcontext));
        adapter = new AuditingCharacterAdapter(mcontext, contentClassList);
        mrecycler.setAdapter(adapter);


    }

    @Override
    public void initData() {
        // Without an artId nothing is requested, and the list stays empty.
        if (artId != null) {
            mPresenter.requestEditData(userInfo.getUserId(), userInfo.getToken(), userInfo.getUserName(), artId, shStatus);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_auditing_character;
    }

    @Override
    public AuditingCharacterPresenter initPresenter() {
        return new AuditingCharacterPresenter();
    }

    @Override
    public void editBean(PublishedBean bean) {
        // Appends to whatever is already in the list rather than replacing it, so each call adds
        // more rows.
        contentClassList.addAll(bean.getContent());
        adapter.notifyDataSetChanged();
    }
}
