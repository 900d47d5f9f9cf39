/*
 * Collects a vote-activity application form and submits it through ApplyVoteActivityPresenter. The
 * form starts blank, or prefilled from a serialized ApplyVoteInfo passed as the intent extra
 * "applyinfo". ApplyVoteActivity_ViewBinding fills the view fields and routes taps on the category
 * and limits rows to click(), which opens a picker and writes the chosen label into the matching
 * TextView. The title-bar submit action reads those labels back, maps them to numeric codes,
 * serializes the form with Gson and sends it with the user id and token loaded in initData.
 * commitSuccess shows a one-button dialog whose button closes the screen.
 */
package com.android.chinesepeople.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.ApplyVoteInfo;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.ApplyVoteActivity_Contract;
import com.android.chinesepeople.mvp.presenter.ApplyVoteActivityPresenter;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ApplyVoteActivity extends BaseActivity<ApplyVoteActivity_Contract.View, ApplyVoteActivityPresenter> implements ApplyVoteActivity_Contract.View {


    /**
     * Filled by the binding class; the view fields are package-visible so that class can assign
     * and later clear them.
     */
    LinearLayout root_layout;
    TitleBar titleBar;


    /**
     * Shows the picked label; the text "请选择" counts as nothing picked yet.
     */
    TextView categoryText;
    TextView limitsText;
    EditText activityName;
    EditText activityPlace;
    EditText enterprise;
    EditText contactName;
    EditText contactPhone;
    EditText timeLimit;
    EditText activityIntro;

    /**
     * Prefill source read from the intent extras in initview; stays null when the screen starts
     * without the "applyinfo" extra.
     */
    private ApplyVoteInfo applyinfo;

    /**
     * Labels shown in the pickers; the same text is matched on submit and on prefill, so a changed
     * label must change in all three places.
     */
    private List<String> cateGoryOptions = new ArrayList<>();
    private List<String> limitsOptions = new ArrayList<>();
    /**
     * Set in initData; submit reads its id and token, so it must be set before the user can
     * submit.
     */
    private UserInfo userInfo;


    @Override
    public int initContentView() {
        return R.layout.activity_apply_vote;

    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("发起活动");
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
        TextView commitBtn = (TextView) titleBar.addAction(new TitleBar.TextAction("提交") {
            @Override
            public void performAction(View view) {
                // Every text field must be non-empty after trimming, and both pickers must have
                // left "请选择"; otherwise only a toast is shown and nothing is sent.
                if (!categoryText.getText().toString().equals("请选择") && !limitsText.getText().toString().equals("请选择")
                        && !activityName.getText().toString().trim().equals("") && !activityPlace.getText().toString().trim().equals("") && !enterprise.getText().toString().trim().equals("")
                        && !timeLimit.getText().toString().trim().equals("") && !contactName.getText().toString().trim().equals("") && !contactPhone.getText().toString().trim().equals("")
                        && !activityIntro.getText().toString().trim().equals("")) {
                    ApplyVoteInfo info = new ApplyVoteInfo();
                    // The category label becomes voteType as its position in cateGoryOptions plus
                    // one, e.g. "项目评选" gives 3; text outside the list leaves voteType unset.
                    if (categoryText.getText().toString().equals("作品投票")) {
                        info.setVoteType(1);
                    } else if (categoryText.getText().toString().equals("人物评选")) {
                        info.setVoteType(2);
                    } else if (categoryText.getText().toString().equals("项目评选")) {
                        info.setVoteType(3);
                    } else if (categoryText.getText().toString().equals("投票选举")) {
                        info.setVoteType(4);
                    }
                    // "公开投票" gives open 1 and "非公开投票" gives open 0.
                    if (limitsText.getText().toString().equals("公开投票")) {
                        info.setOpen(1);
                    } else if (limitsText.getText().toString().equals("非公开投票")) {
                        info.setOpen(0);
                    }
                    info.setTitle(activityName.getText().toString().trim());
                    info.setAddress(activityPlace.getText().toString().trim());
                    info.setProposedTime(timeLimit.getText().toString().trim());
                    info.setCompany(enterprise.getText().toString().trim());
                    info.setContactName(contactName.getText().toString().trim());
                    info.setContactPhone(contactPhone.getText().toString().trim());
                    info.setRemark(activityIntro.getText().toString().trim());
                    // The form goes to the presenter as a JSON string, together with the user's id
                    // and token.
                    mPresenter.commit(userInfo.getUserId(), userInfo.getToken(), new Gson().toJson(info));
                } else {
                    showToast("请完善资料");
                }


            }
        });
        commitBtn.setTextColor(getResources().getColor(R.color.white));
        commitBtn.setTextSize(13);


        // Order matters: index 0..3 here lines up with voteType 1..4 used on submit and on
        // prefill.
        cateGoryOptions.add("作品投票");
        cateGoryOptions.add("人物评选");
        cateGoryOptions.add("项目评选");
        cateGoryOptions.add("投票选举");


        limitsOptions.add("公开投票");
        limitsOptions.add("非公开投票");

        // getExtras can be null when the intent carries no extras, hence the check before reading
        // "applyinfo".
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            applyinfo = (ApplyVoteInfo) bundle.getSerializable("applyinfo");
        }

        // Reverse of the submit mapping: voteType 1..4 and open 1/0 become labels again; any other
        // code leaves the placeholder, so the submit check will ask for a choice.
        if (null != applyinfo) {
            if (applyinfo.getVoteType() == 1) {
                categoryText.setText("作品投票");
            } else if (applyinfo.getVoteType() == 2) {
                categoryText.setText("人物评选");
            } else if (applyinfo.getVoteType() == 3) {
                categoryText.setText("项目评选");
            } else if (applyinfo.getVoteType() == 4) {
                categoryText.setText("投票选举");
            }
            if (applyinfo.getOpen() == 1) {
                limitsText.setText("公开投票");
            } else if (applyinfo.getOpen() == 0) {
                limitsText.setText("非公开投票");
            }
            activityName.setText(applyinfo.getTitle());
            activityPlace.setText(applyinfo.getAddress());
            timeLimit.setText(applyinfo.getProposedTime());
            enterprise.setText(applyinfo.getCompany());
            contactName.setText(applyinfo.getContactName());
            contactPhone.setText(applyinfo.getContactPhone());
            activityIntro.setText(applyinfo.getRemark());


        }
    }

    @Override
    public void initData() {
        userInfo = SingleInstance.getInstance().getUser();
    }


    /**
     * Called with the tapped row; ids other than the two rows fall through and do nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.category_layout:
                selectView(cateGoryOptions, categoryText);
                break;
            case R.id.limits_layout:
                selectView(limitsOptions, limitsText);
                break;
        }
    }

    /**
     * Builds a fresh picker on every tap; the listener uses only the first wheel index, e.g.
     * picking the second entry of limitsOptions sets "非公开投票".
     */
    private void selectView(final List<String> optins, final TextView textView) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(mcontext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText(optins.get(options1));
            }
        }).setSubCalSize(20)//确定和取消文字大小
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .build();
        pickerView.setPicker(optins);
        pickerView.show();
    }


    @Override
    public ApplyVoteActivityPresenter initPresenter() {
        return new ApplyVoteActivityPresenter();
    }


    @Override
    public void commitSuccess() {
        // One-button mode: only the right-hand button shows, and tapping it dismisses the dialog
        // and finishes the activity.
        showDialog("恭喜您申请成功", "我们将尽快为您审核，请耐心等待。", true, "确定", "确定");
    }

    @Override
    public void commitError() {

    }

    /**
     * Inflates the prompt layout, hides its password field and shows it centred over root_layout
     * with a darkened background; outside taps do not close it.
     */
    private void showDialog(String title, String describe, boolean onlyOneButton, String leftText, String rightText) {
        View contentView = LayoutInflater.from(mcontext).inflate(R.layout.ask_enroll_poplayout, null);
        final CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOutsideTouchable(false)
                .size((int) getResources().getDimension(R.dimen.dp_270), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAtLocation(root_layout, Gravity.CENTER, 0, 0);
        ((TextView) contentView.findViewById(R.id.title)).setText(title);
        ((TextView) contentView.findViewById(R.id.describe)).setText(describe);
        ((EditText) contentView.findViewById(R.id.pass)).setVisibility(View.GONE);
        TextView comfirm = (TextView) contentView.findViewById(R.id.comfirm);
        TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
        // With onlyOneButton the confirm button and divider are hidden, leaving the rightText
        // button; leftText is still set but not seen.
        if (onlyOneButton) {
            contentView.findViewById(R.id.middle_line).setVisibility(View.GONE);
            ((TextView) contentView.findViewById(R.id.comfirm)).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.middle_line).setVisibility(View.VISIBLE);
            ((TextView) contentView.findViewById(R.id.comfirm)).setVisibility(View.VISIBLE);
        }
        comfirm.setText(leftText);
        cancel.setText(rightText);
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        // The right-hand button both dismisses and closes the screen, while the left one only
        // dismisses.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
                finish();
            }
        });
    }
}
