package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.BaseRecyclerAdapter;
import com.android.chinesepeople.adapter.BaseRecyclerHolder;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.NewAskBean;
import com.android.chinesepeople.mvp.contract.NewAskActivity_Contract;
import com.android.chinesepeople.mvp.presenter.NewAskActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

import java.util.List;

//投票申请
public class NewAskActivity extends BaseActivity<NewAskActivity_Contract.View, NewAskActivityPresenter> implements NewAskActivity_Contract.View {
    TitleBar titleBar;
    RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    private List<NewAskBean> datas;
    private String voteId;
    /**
     * 1 means competition entries and any other value means voting. It picks the title, the
     * request made, and the reload after a result.
     */
    private int managerType;

    @Override
    public int initContentView() {
        return R.layout.activity_new_ask;
    }

    @Override
    public void initview() {
        //改变状态栏颜色
        titleBar.setImmersive(true);

        // The activity must be started with extras. A missing managerType reads as 0, which means
        // voting.
        final Bundle bundle = getIntent().getExtras();
        voteId = bundle.getString("voteId");
        managerType = bundle.getInt("managerType");//1参赛，其他为投票
        if (managerType == 1) {
            titleBar.setTitle("参赛申请");
        } else {
            titleBar.setTitle("投票申请");
        }
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textAction = (TextView) titleBar.addAction(new TitleBar.TextAction("全部清除") {
            @Override
            public void performAction(View view) {
                // datas is null until the first list arrives. Only the local list is cleared and
                // nothing is sent to the server.
                if (datas != null) {
                    if (datas.size() > 0) {
                        datas.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        textAction.setTextColor(getResources().getColor(R.color.white));
        textAction.setTextSize(13);

        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
    }

    @Override
    public void initData() {
        if (managerType == 1) {
            mPresenter.requestComNewAskData(voteId, 0);
        } else {
            mPresenter.requestVoteNewAskData(voteId, 0);
        }
    }

    @Override
    public NewAskActivityPresenter initPresenter() {
        return new NewAskActivityPresenter();
    }

    @Override
    public void comSuccess(List<NewAskBean> newAskBeanList) {
        // datas is the same list the adapter shows, so clearing it and notifying empties the
        // screen.
        datas = newAskBeanList;
        adapter = new BaseRecyclerAdapter<NewAskBean>(mcontext, newAskBeanList, R.layout.competor_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final NewAskBean item, int position, boolean isScrolling) {
                TextView agree = holder.getView(R.id.agree);
                TextView refuse = holder.getView(R.id.refuse);
                TextView proxy_num = holder.getView(R.id.proxy_num);
                TextView auditing = holder.getView(R.id.auditing);
                // Rows with idAuthc 0 show agree and refuse. Any other value shows the auditing
                // entry, which opens CertificationActivity.
                int idAuthc = item.getIdAuthc();//0为未通过
                if (idAuthc == 0) {
                    agree.setVisibility(View.VISIBLE);
                    refuse.setVisibility(View.VISIBLE);
                    auditing.setVisibility(View.GONE);
                } else {
                    agree.setVisibility(View.GONE);
                    refuse.setVisibility(View.GONE);
                    auditing.setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.competor_name, item.getNickName());
                GlideImgManager.loadCircleImage(mcontext, item.getImgPath(), (ImageView) holder.getView(R.id.competor_img));
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 1 agrees and 2 refuses, for both competition and voting.
                        mPresenter.agreeOrRefuseForCom(item.getId(), 1);
                    }
                });
                refuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.agreeOrRefuseForCom(item.getId(), 2);
                    }
                });
                auditing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("askbean", item);
                        bundle.putInt("type", 1);//1参赛申请认证 2投票认证
                        // Request code 100 is matched in onActivityResult to reload the list.
                        readyGoForResult(CertificationActivity.class, 100, bundle);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void agreeOrRefuseComResult(String successMsg, String errorMsg) {
        // Success is recognised only by this exact text, so successMsg must be non-null. On
        // success the list is cleared and fetched again.
        if (successMsg.equals("申请成功")) {
            showToast(successMsg);
            datas.clear();
            mPresenter.requestComNewAskData(voteId, 0);
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void voteSuccess(List<NewAskBean> newAskBeanList) {
        // Voting rows differ from competition rows by also showing the proxy count. For example,
        // getProxyNum() 3 gives 含3委托人, and only when idAuthc is not 0.
        datas = newAskBeanList;
        adapter = new BaseRecyclerAdapter<NewAskBean>(mcontext, newAskBeanList, R.layout.competor_list_item_layout) {
            @Override
            public void convert(BaseRecyclerHolder holder, final NewAskBean item, int position, boolean isScrolling) {
                TextView agree = holder.getView(R.id.agree);
                TextView refuse = holder.getView(R.id.refuse);
                TextView proxy_num = holder.getView(R.id.proxy_num);
                TextView auditing = holder.getView(R.id.auditing);
                int idAuthc = item.getIdAuthc();//0为未通过
                if (idAuthc == 0) {
                    agree.setVisibility(View.VISIBLE);
                    refuse.setVisibility(View.VISIBLE);
                    proxy_num.setVisibility(View.GONE);
                    auditing.setVisibility(View.GONE);
                } else {
                    agree.setVisibility(View.GONE);
                    refuse.setVisibility(View.GONE);
                    proxy_num.setVisibility(View.VISIBLE);
                    auditing.setVisibility(View.VISIBLE);
                    proxy_num.setText("含" + item.getProxyNum() + "委托人");
                }
                holder.setText(R.id.competor_name, item.getNickName());
                GlideImgManager.loadCircleImage(mcontext, item.getImgPath(), (ImageView) holder.getView(R.id.competor_img));
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.agreeOrRefuseForVote(item.getId(), 1);
                    }
                });
                refuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.agreeOrRefuseForVote(item.getId(), 2);
                    }
                });
                auditing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("askbean", item);
                        // Type 2 tells CertificationActivity this is a voting application, not a
                        // competition one.
                        bundle.putInt("type", 2);//1参赛申请认证 2投票认证
                        readyGoForResult(CertificationActivity.class, 100, bundle);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void agreeOrRefuseVoteResult(String successMsg, String errorMsg) {
        if (successMsg.equals("申请成功")) {
            showToast(successMsg);
            datas.clear();
            mPresenter.requestVoteNewAskData(voteId, 0);
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens only on RESULT_OK for request 100. datas is non-null by then, because
        // a row had to be shown to start CertificationActivity.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            datas.clear();
            if (managerType == 1) {
                mPresenter.requestComNewAskData(voteId, 0);
            } else {
                mPresenter.requestVoteNewAskData(voteId, 0);
            }
        }
    }
}
