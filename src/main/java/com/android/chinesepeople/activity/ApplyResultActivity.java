/*
 * Displays the outcome of an application to launch an activity, taken from the serializable
 * "applyinfo" extra, with the "type" extra naming what was applied for. initview chooses the icon,
 * status text, description and action label from the approval status: 1 approved, 2 refused, 0
 * under review, 3 needs changes, and for 2 and 3 the description is the record's reason. The
 * action button closes the screen for an approved application and otherwise opens
 * ApplyVoteActivity with the same record. initData and both presenter callbacks are empty, so
 * nothing on this screen calls the presenter.
 */
package com.android.chinesepeople.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ApplyVoteInfo;
import com.android.chinesepeople.mvp.contract.ApplyResultActivity_Contract;
import com.android.chinesepeople.mvp.presenter.ApplyResultActivityPresenter;
import com.android.chinesepeople.weight.TitleBar;

public class ApplyResultActivity extends BaseActivity<ApplyResultActivity_Contract.View,ApplyResultActivityPresenter> implements ApplyResultActivity_Contract.View{

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.apply_time)
    TextView applyTime;
    @BindView(R.id.status_img)
    ImageView statusImg;
    @BindView(R.id.apply_status)
    TextView applyStatus;
    @BindView(R.id.apply_descri)
    TextView applyDescri;
    @BindView(R.id.apply_edit)
    TextView applyEdit;
    private ApplyVoteInfo applyinfo;
    private String type;

    @Override
    public int initContentView() {
        return R.layout.activity_apply_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("发起活动");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        Bundle bundle = getIntent().getExtras();
        applyinfo = (ApplyVoteInfo) bundle.getSerializable("applyinfo");
        type = bundle.getString("type");
        // Joins the approval time, a fixed "you applied for" phrase and the type with no separator
        // between them.
        applyTime.setText(applyinfo.getApprovalTime()+"您申请了"+type);
        // A status outside 0 to 3 matches no branch and leaves all four views as the layout
        // defines them.
        if(applyinfo.getApprovalStatus() == 1){
            statusImg.setImageResource(R.drawable.apply_success_img);
            applyStatus.setText("申请通过");
            applyDescri.setText("恭喜您，申请成功。\n请进入对应分类发起活动。");
            applyEdit.setText("创建活动");

        }else if(applyinfo.getApprovalStatus() == 2){
            statusImg.setImageResource(R.drawable.apply_failed_img);
            applyStatus.setText("申请被拒绝");
            applyDescri.setText(applyinfo.getReason());
            applyEdit.setText("重新申请");
        }else if(applyinfo.getApprovalStatus() == 0){
            statusImg.setImageResource(R.drawable.apply_neededit_img);
            applyStatus.setText("申请审核中");
            applyDescri.setText("您已提交过一个申请\n请耐心等待审核");
            applyEdit.setText("修改");
        }
        else if(applyinfo.getApprovalStatus() == 3){
            statusImg.setImageResource(R.drawable.apply_neededit_img);
            applyStatus.setText("申请需修改");
            applyDescri.setText(applyinfo.getReason());
            applyEdit.setText("修改");
        }

    }

    @Override
    public ApplyResultActivityPresenter initPresenter() {
        return new ApplyResultActivityPresenter();
    }

    @OnClick({R.id.apply_edit,R.id.back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.apply_edit:
                // Status 1 only closes the screen; the following check cannot match 1, so an
                // approved application never reopens the form.
                if (applyinfo.getApprovalStatus() == 1) {
                    finish();
                }
                // Statuses 0, 2 and 3 hand the current record to ApplyVoteActivity under the same
                // "applyinfo" key, and this screen stays open beneath it.
                if (applyinfo.getApprovalStatus() == 2 || applyinfo.getApprovalStatus() == 3 || applyinfo.getApprovalStatus() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("applyinfo", applyinfo);
                    readyGo(ApplyVoteActivity.class,bundle);

                }
                break;
        }
    }

    @Override
    public void success() {

    }

    @Override
    public void failed() {

    }
}
