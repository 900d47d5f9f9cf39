/*
 * Shows one real-name verification request and lets the reviewer agree to it or refuse it. The
 * screen shows the applicant's avatar and nickname, a proxy count when type is 2, and a list of ID
 * entries. initview reads type and askbean from the intent extras. initData and click then call
 * the presenter's Com methods when type is 1 and its Vote methods otherwise. The presenter answers
 * through comSuccess or voteSuccess, which fill the adapter, and through the agreeOrRefuse result
 * callbacks, which on success return RESULT_OK and close the screen.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.CerdentifyTitleAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.NewAskBean;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.bean.VoteCredentifyBean;
import com.android.chinesepeople.mvp.contract.CertificationActivity_Contract;
import com.android.chinesepeople.mvp.presenter.CertificationActivityPresenter;
import com.android.chinesepeople.utils.GlideImgManager;
import com.android.chinesepeople.weight.TitleBar;

import java.util.List;

public class CertificationActivity extends BaseActivity<CertificationActivity_Contract.View, CertificationActivityPresenter> implements CertificationActivity_Contract.View {

    TitleBar titleBar;
    ImageView competor_img;
    TextView competor_name;
    TextView proxy_num;
    RecyclerView recyclerView;

    /**
     * Set in initview; initData and click dereference userInfo and askbean, so initview has to run
     * before them.
     */
    private UserInfo userInfo;
    private NewAskBean askbean;
    /**
     * type comes from the "type" extra, or -1 if it is absent; -1 and any value other than 1 take
     * the Vote path.
     */
    private int type,policeVerify;
    private CerdentifyTitleAdapter adapter;

    @Override
    public int initContentView() {
        return R.layout.activity_certification;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("实名认证审核");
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
        userInfo = SingleInstance.getInstance().getUser();
        Bundle bundle = getIntent().getExtras();
        // getExtras can return null when the intent has no extras, and this line calls getInt on
        // its result directly.
        type = bundle.getInt("type",-1);
        askbean = (NewAskBean) bundle.getSerializable("askbean");
        if (askbean!=null){
            GlideImgManager.loadCircleImage(mcontext,askbean.getImgPath(),competor_img);
            competor_name.setText(askbean.getNickName());
            // The proxy count appears only for type 2, e.g. getProxyNum 3 shows "含3委托人"; for other
            // types proxy_num keeps its layout visibility.
            if (type == 2){
                proxy_num.setVisibility(View.VISIBLE);
                proxy_num.setText("含"+askbean.getProxyNum()+"委托人");
            }
        }

        // Turns off focus and nested scrolling for the list; setHasFixedSize tells RecyclerView
        // that content changes don't alter its own size.
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        // Starts with no data; comSuccess or voteSuccess later supplies the rows through updata.
        adapter = new CerdentifyTitleAdapter(mcontext, null);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (type == 1){
            mPresenter.requestComData(userInfo.getUserId(),askbean.getId());
        }else{
            mPresenter.requestVoteData(userInfo.getUserId(),askbean.getId());
        }
    }

    @Override
    public CertificationActivityPresenter initPresenter() {
        return new CertificationActivityPresenter();
    }

    @Override
    public void comSuccess(VoteCredentifyBean voteCredentifyBean) {
        // Stores policeVerify from the response; the entries from getIdList replace the adapter's
        // rows.
        policeVerify = voteCredentifyBean.getPoliceVerify();
        List<VoteCredentifyBean.VoteCerdentify> list = voteCredentifyBean.getIdList();
        adapter.updata(list);
    }

    @Override
    public void voteSuccess(VoteCredentifyBean voteCredentifyBean) {
        policeVerify = voteCredentifyBean.getPoliceVerify();
        List<VoteCredentifyBean.VoteCerdentify> list = voteCredentifyBean.getIdList();
        adapter.updata(list);
    }

    @Override
    public void agreeOrRefuseComResult(String successMsg,String errorMsg) {
        // Success is recognised only by an exact match on "申请成功"; any other successMsg shows
        // errorMsg instead. On success, RESULT_OK is returned to the launching activity before
        // this one finishes.
        if (successMsg.equals("申请成功")){
            showToast(successMsg);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            setResult(RESULT_OK,intent);
            finish();
        }else{
            showToast(errorMsg);
        }
    }

    @Override
    public void agreeOrRefuseVoteResult(String successMsg,String errorMsg) {
        if (successMsg.equals("申请成功")){
            showToast(successMsg);
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            setResult(RESULT_OK,intent);
            finish();
        }else{
            showToast(errorMsg);
        }

    }

    /**
     * Bound to both buttons; the decision code is 1 for agree and 2 for refuse. For example,
     * refuse with type 1 calls agreeOrRefuseForCom with 2.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.agree:
                if (type == 1) {
                    mPresenter.agreeOrRefuseForCom(userInfo.getUserId(), userInfo.getToken(),askbean.getId(), 1);
                } else {
                    mPresenter.agreeOrRefuseForVote(userInfo.getUserId(), userInfo.getToken(),askbean.getId(),  1);
                }
                break;
            case R.id.refuse:
                if (type == 1) {
                    mPresenter.agreeOrRefuseForCom(userInfo.getUserId(), userInfo.getToken(), askbean.getId(), 2);
                } else {
                    mPresenter.agreeOrRefuseForVote(userInfo.getUserId(), userInfo.getToken(), askbean.getId(),  2);
                }
                break;
        }
    }
}
