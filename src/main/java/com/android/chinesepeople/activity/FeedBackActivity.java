/*
 * Lets a signed-in user pick a feedback category from a popup and submit it with free text through
 * the presenter. The binding class fills the four view fields and routes taps on selectlayout and
 * commit into click. The popup's choice labels route back through onClick, which writes the chosen
 * label into selectType and closes the popup held in popWindow. commit sends the user id, token,
 * chosen label and text, and the presenter answers through commitResult, which shows a toast and
 * closes the screen.
 */
package com.android.chinesepeople.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.SingleInstance;
import com.android.chinesepeople.bean.UserInfo;
import com.android.chinesepeople.mvp.contract.FeedbackActivity_Contract;
import com.android.chinesepeople.mvp.presenter.FeedBackActivityPresenter;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;

public class FeedBackActivity extends BaseActivity<FeedbackActivity_Contract.View, FeedBackActivityPresenter> implements FeedbackActivity_Contract.View, View.OnClickListener {
    /**
     * Left package-private so FeedBackActivity_ViewBinding, in the same package, can assign these
     * view fields; they stay null until binding has run.
     */
    TitleBar titleBar;
    RelativeLayout selectlayout;
    TextView selectType;
    EditText content;
    private UserInfo userInfo;
    private CustomPopWindow popWindow;

    @Override
    public void initview() {

        titleBar.setImmersive(true);
        titleBar.setTitle("投诉、举报、意见反馈");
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
        // userInfo is read once here and later supplies the id and token for commitData.
        userInfo=SingleInstance.getInstance().getUser();
    }

    @Override
    public void initData() {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_feed_back;
    }

    @Override
    public FeedBackActivityPresenter initPresenter() {
        return new FeedBackActivityPresenter();
    }


    public void click(View view) {
        switch (view.getId()) {
            case R.id.selectlayout:
                // Each tap on selectlayout inflates a fresh view and builds a new popup, replacing
                // whatever popWindow held before.
                View v = LayoutInflater.from(mcontext).inflate(R.layout.vote_unit_dialog, null);
                TextView select_zidingyi = v.findViewById(R.id.select_zidingyi);
                TextView select_gongxuan = v.findViewById(R.id.select_gongxuan);

                TextView select1=v.findViewById(R.id.select1);
                // select1, its divider and select2 are forced visible so all four choices show,
                // whatever visibility the layout gives them.
                select1.setVisibility(View.VISIBLE);
                View line=v.findViewById(R.id.line);
                line.setVisibility(View.VISIBLE);
                TextView select2=v.findViewById(R.id.select2);
                select2.setVisibility(View.VISIBLE);



                select_zidingyi.setText("投诉");
                select_gongxuan.setText("举报");
                select1.setText("内容相关方面");
                select2.setText("UI界面风格");

                select_zidingyi.setTextColor(getResources().getColor(R.color.red));
                select_gongxuan.setTextColor(getResources().getColor(R.color.red));
                select1.setTextColor(getResources().getColor(R.color.red));
                select2.setTextColor(getResources().getColor(R.color.red));

                // The activity itself listens on all four choices, so a tap on any of them lands
                // in onClick below.
                select_zidingyi.setOnClickListener(this);
                select_gongxuan.setOnClickListener(this);
                select1.setOnClickListener(this);
                select2.setOnClickListener(this);
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(v)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOutsideTouchable(true)
                        .size((int) getResources().getDimension(R.dimen.dp_341), ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAsDropDown(selectlayout);
                break;
            case R.id.commit://确定选择
                // Submission is refused while selectType still holds its prompt string or the text
                // is empty after trimming; content of "   " counts as empty. The untrimmed text is
                // what gets sent.
                if (selectType.getText().toString().equals("请选择要反馈的类别")||content.getText().toString().trim().equals("")){
                    showToast("请完善建议类型和意见内容");
                }else{
                    mPresenter.commitData(userInfo.getUserId(),userInfo.getToken(),selectType.getText().toString(),content.getText().toString());


                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_zidingyi:
                selectType.setText("投诉");
                selectType.setTextColor(getResources().getColor(R.color.red));
                break;
            case R.id.select_gongxuan:
                selectType.setText("举报");
                selectType.setTextColor(getResources().getColor(R.color.red));
                break;
            case R.id.select1:
                selectType.setText("内容相关方面");
                selectType.setTextColor(getResources().getColor(R.color.red));
                break;
            case R.id.select2:
                selectType.setText("UI界面风格");
                selectType.setTextColor(getResources().getColor(R.color.red));
                break;

            default:
                break;
        }
        // Runs after every branch, including default, so any tap routed here closes the popup
        // opened in click.
        popWindow.dissmiss();
    }

    @Override
    public void commitResult(String message) {
        showToast(message);
        finish();
    }
}
