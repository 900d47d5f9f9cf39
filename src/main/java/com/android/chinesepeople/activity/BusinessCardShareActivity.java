/*
 * Lets the logged-in user view, edit and save a business card. On load it asks the presenter for
 * the existing card, fills six text fields from the reply and marks the card's style as selected
 * in a horizontal style list. Tapping the complete button runs onViewClicked, which checks each
 * field in turn, turns the edited card into JSON with Gson and hands it to the presenter to save.
 * The presenter reports back through the get and save Success and Failed callbacks. A non-empty
 * save reply is returned to the calling screen under the "url" extra and the activity closes.
 */
package com.android.chinesepeople.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.chinesepeople.R;
import com.android.chinesepeople.adapter.CardStyleAdapter;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.BusinessCardInfoBean;
import com.android.chinesepeople.bean.BusinessCardInfoResult;
import com.android.chinesepeople.bean.BusinessCardStyleListResult;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.BusinessCardShareActivity_Contract;
import com.android.chinesepeople.mvp.presenter.BusinessCardShareActivityPresenter;
import com.android.chinesepeople.weight.TitleBar;
import com.google.gson.Gson;
import com.maning.library.MClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：编辑并保存我的名片
 */

public class BusinessCardShareActivity
        extends BaseActivity<BusinessCardShareActivity_Contract.View, BusinessCardShareActivityPresenter>
        implements BusinessCardShareActivity_Contract.View {

    /**
     * The view fields below are assigned by BusinessCardShareActivity_ViewBinding when
     * ButterKnife.bind runs, and set to null on unbind, so they must stay non-private.
     */
    TitleBar titleBar;

    MClearEditText name;
    MClearEditText position;
    MClearEditText tel;
    MClearEditText unit;
    MClearEditText email;
    MClearEditText intro;
    RecyclerView cardStyleRecycler;
    TextView completeBtn;

    /**
     * Last card fetched from the server; its infId is copied into the bean at save time.
     */
    private BusinessCardInfoResult businessCardInfo;
    /**
     * Backing list handed to CardStyleAdapter; it is only changed in place, never reassigned once
     * created, so the adapter keeps seeing the same object.
     */
    private List<BusinessCardStyleListResult> businessCardStyleList;
    private CardStyleAdapter cardStyleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns every view field from the inflated layout; each later field access depends on
        // this having run.
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_business_card_share;
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("我的名片");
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
        // These defaults mean the adapter and the save path never see null before the fetch reply
        // arrives. If the fetch never succeeds, save sends the default card's infId.
        if (businessCardInfo == null) {
            businessCardInfo = new BusinessCardInfoResult();
        }
        if (businessCardStyleList == null) {
            businessCardStyleList = new ArrayList<>();
        }
        cardStyleRecycler.setHasFixedSize(true);
        //创建横向、反向排列的线性LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        cardStyleRecycler.setLayoutManager(layoutManager);
        cardStyleAdapter = new CardStyleAdapter(this, businessCardStyleList);
        cardStyleRecycler.setAdapter(cardStyleAdapter);
        cardStyleAdapter.setOnItemClickLitener(new CardStyleAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View parent, int position) {

            }
        });
    }

    /**
     * 设置名片信息
     */
    private void setViewsData(BusinessCardInfoResult infoResult) {
        name.setText(infoResult.getName());
        position.setText(infoResult.getPosition());
        tel.setText(infoResult.getTel());
        unit.setText(infoResult.getCompany());
        email.setText(infoResult.getEmail());
        intro.setText(infoResult.getRemark());
    }

    @Override
    public void initData() {

        UserInfo loginUser = SingleInstance.getInstance().getUser();
        // The fetch result comes back through getBusinessCardInfoSuccess or
        // getBusinessCardInfoFailed.
        mPresenter.requestBusinessCardInfo("", loginUser.getUserId(), loginUser.getToken());
    }

    @Override
    public BusinessCardShareActivityPresenter initPresenter() {
        return new BusinessCardShareActivityPresenter();
    }

    /**
     * 请求获取数据结果
     */
    @Override
    public void getBusinessCardInfoSuccess(BusinessCardInfoResult infoResult) {
        // A null result is ignored and the form keeps its current contents.
        if (infoResult != null) {
            businessCardInfo = infoResult;
            // Clear and refill rather than reassign, because the adapter holds this same list
            // object.
            businessCardStyleList.clear();
            businessCardStyleList.addAll(infoResult.getCardStyleList());
            setViewsData(businessCardInfo);
            // Preselects the card's saved style so that saving without touching the list keeps it.
            // The notify comes afterwards so the list redraws with both the new items and the
            // selection.
            cardStyleAdapter.setSelectedStyleId(businessCardInfo.getStyleId());
            cardStyleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBusinessCardInfoFailed(String string) {
        showToast(string);
    }

    /**
     * 保存数据结果
     */
    @Override
    public void saveBusinessCardInfoSuccess(String result) {
        // An empty reply leaves the screen open with no message.
        if (!result.isEmpty()) {
            resultActivity(result);
        }
    }

    @Override
    public void saveBusinessCardInfoFailed(String string) {
        showToast(string);
    }

    //带参数返回上一页
    private void resultActivity(String result) {
        Intent intent = new Intent();
        // The caller reads the save reply under the key "url".
        intent.putExtra("url", result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void onViewClicked() {
        // Checks run in order and stop at the first failure with a toast. Lengths are measured on
        // trimmed text, so "  Li  " counts as 2. Limits: name 1 to 20, position 1 to 40, tel
        // exactly 11, company 1 to 40, email 1 to 40, intro 1 to 80.
        if (name.getText().toString().trim().length() < 1) {
            showToast("请输入姓名！");
            return;
        }
        if (name.getText().toString().trim().length() > 20) {
            showToast("姓名长度不能大于10");
            return;
        }
        if (position.getText().toString().trim().length() < 1) {
            showToast("请输入职位！");
            return;
        }
        if (position.getText().toString().trim().length() > 40) {
            showToast("职位长度不能大于20");
            return;
        }
        if (tel.getText().toString().trim().length() < 1) {
            showToast("请输入手机号！");
            return;
        }
        if (tel.getText().toString().trim().length() != 11) {
            showToast("手机号长度不正确！");
            return;
        }
        if (unit.getText().toString().trim().length() < 1) {
            showToast("请输入公司名称！");
            return;
        }
        if (unit.getText().toString().trim().length() > 40) {
            showToast("公司名称长度不能大于20");
            return;
        }
        if (email.getText().toString().trim().length() < 1) {
            showToast("请输入邮箱！");
            return;
        }
        if (email.getText().toString().trim().length() > 40) {
            showToast("邮箱长度不能大于40");
            return;
        }
        if (intro.getText().toString().trim().length() < 1) {
            showToast("请输入宣传内容！");
            return;
        }
        if (intro.getText().toString().trim().length() > 80) {
            showToast("宣传内容长度不能大于40");
            return;
        }
        // A style id must be set on the adapter; a null or empty id blocks saving.
        if (cardStyleAdapter.getSelectedStyleId() == null || cardStyleAdapter.getSelectedStyleId().isEmpty()) {
            showToast("请请选择名片样式！");
            return;
        }
        UserInfo loginUser = SingleInstance.getInstance().getUser();
        BusinessCardInfoBean info = new BusinessCardInfoBean();
        info.setInfId(businessCardInfo.getInfId());
        // Values are saved untrimmed, so spaces around text that passed the trimmed checks are
        // sent as typed.
        info.setName(name.getText().toString());
        info.setPosition(position.getText().toString());
        info.setTel(tel.getText().toString());
        info.setCompany(unit.getText().toString());
        info.setEmail(email.getText().toString());
        info.setRemark(intro.getText().toString());
        info.setStyleId(cardStyleAdapter.getSelectedStyleId());
        Gson gson = new Gson();
        // The bean goes to the presenter as a JSON string; the reply arrives at
        // saveBusinessCardInfoSuccess or saveBusinessCardInfoFailed.
        String data = gson.toJson(info);
        mPresenter.saveBusinessCardInfo(data, loginUser.getUserId(), loginUser.getToken());
    }
}
