/*
 * Lets the user pick one of two voting modes and enter numbers for it. The result goes back to the
 * caller as a serializable CreatVote40 under the "vote40" extra. The drop-down opened from
 * vote_way_layout sets the mode label and switches which input block is visible. The "完成" action
 * reads that label to decide which fields to check and which judge type to set: 1 for the range, 2
 * for the tiers.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.CreatVote40;
import com.android.chinesepeople.mvp.contract.AuthorityVoteSetting_Contract;
import com.android.chinesepeople.mvp.presenter.AuthorityVoteSettingPresenter;
import com.android.chinesepeople.weight.CustomPopWindow;
import com.android.chinesepeople.weight.TitleBar;

public class AuthorityVoteSettingActivity extends BaseActivity<AuthorityVoteSetting_Contract.View, AuthorityVoteSettingPresenter> implements AuthorityVoteSetting_Contract.View, View.OnClickListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    /**
     * Created in click and dismissed in onClick, so onClick depends on click having opened the
     * popup first.
     */
    private CustomPopWindow popWindow;
    //区间
    @BindView(R.id.interval_layout)
    RelativeLayout interval_layout;
    //分档
    @BindView(R.id.gear_layout)
    LinearLayout gear_layout;
    @BindView(R.id.vote_way_layout)
    RelativeLayout vote_way_layout;
    @BindView(R.id.vote_way)
    TextView vote_way;
    @BindView(R.id.select_layout)
    RelativeLayout select_layout;
    @BindView(R.id.min_vote)
    EditText minVote;
    @BindView(R.id.max_vote)
    EditText maxVote;
    @BindView(R.id.dang1)
    EditText dang1;
    @BindView(R.id.dang2)
    EditText dang2;
    @BindView(R.id.dang3)
    EditText dang3;
    @BindView(R.id.dang4)
    EditText dang4;
    @BindView(R.id.dang5)
    EditText dang5;

    @Override
    public void initview() {

        titleBar.setImmersive(true);
        titleBar.setTitle("权威投票设置");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_return);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back also returns RESULT_OK but carries no "vote40" extra, so the caller
                // has to check for the extra, not the result code.
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        TextView actionTv = (TextView) titleBar.addAction(new TitleBar.TextAction("完成") {
            @Override
            public void performAction(View view) {
                CreatVote40 vote40 = new CreatVote40();

                // The mode is chosen by comparing the label text, so these strings must match
                // exactly the ones onClick writes. If the label matches neither, the tap does
                // nothing.
                if (vote_way.getText().toString().equals("区间次数投票")) {

                    // Empty, non-numeric or out-of-range values, or a minimum above the maximum,
                    // show a message instead of returning a setting.
                    if (minVote.getText().toString().equals("") || maxVote.getText().toString().equals("")) {
                        showToast("请完善信息");
                    } else {
                        int ceil;
                        int floor;
                        try {
                            ceil = Integer.valueOf(maxVote.getText().toString());
                            floor = Integer.valueOf(minVote.getText().toString());
                        } catch (NumberFormatException e) {
                            showToast("请完善信息");
                            return;
                        }
                        // An equal minimum and maximum is accepted: for example, 5 and 5 gives
                        // floor 5 and ceil 5. A minimum of 6 with a maximum of 5 is rejected.
                        if (floor > ceil) {
                            showToast("请完善信息");
                            return;
                        }
                        // The ceiling comes from the max field and the floor from the min field.
                        vote40.setJudgeType(1);
                        vote40.setCeilNum(ceil);
                        vote40.setFloorNum(floor);
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vote40", vote40);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                } else if (vote_way.getText().toString().equals("分档次投票")) {

                    // Only the first tier is required; empty later tiers become 0. For example,
                    // tiers 10, blank, 5, blank, blank give class numbers 10, 0, 5, 0, 0. With the
                    // first tier empty, the tap does nothing.
                    if (!dang1.getText().toString().equals("")) {
                        try {
                            vote40.setJudgeType(2);
                            vote40.setClass1Num(Integer.valueOf(dang1.getText().toString()));
                            vote40.setClass2Num(TextUtils.isEmpty(dang2.getText().toString()) ? 0 : Integer.valueOf(dang2.getText().toString()));
                            vote40.setClass3Num(TextUtils.isEmpty(dang3.getText().toString()) ? 0 : Integer.valueOf(dang3.getText().toString()));
                            vote40.setClass4Num(TextUtils.isEmpty(dang4.getText().toString()) ? 0 : Integer.valueOf(dang4.getText().toString()));
                            vote40.setClass5Num(!TextUtils.isEmpty(dang5.getText().toString()) ? Integer.valueOf(dang5.getText().toString()) : 0);
                        } catch (NumberFormatException e) {
                            showToast("请完善信息");
                            return;
                        }

                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("vote40", vote40);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

            }
        });
        actionTv.setTextColor(getResources().getColor(R.color.white));
        actionTv.setTextSize(13f);

        // The tier block starts hidden, and onClick always shows one block and hides the other.
        gear_layout.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_authority_vote_setting;
    }

    @Override
    public AuthorityVoteSettingPresenter initPresenter() {
        return new AuthorityVoteSettingPresenter();
    }

    /**
     * Builds a new popup on every tap, with both options routed to this activity's onClick.
     */
    @OnClick(R.id.vote_way_layout)
    public void click(View view) {
        View contentView = LayoutInflater.from(mcontext).inflate(R.layout.vote_unit_dialog, null);
        TextView select_zidingyi = (TextView) contentView.findViewById(R.id.select_zidingyi);
        TextView select_gongxuan = (TextView) contentView.findViewById(R.id.select_gongxuan);
        select_zidingyi.setText("区间次数投票");
        select_gongxuan.setText("分档次投票");
        select_zidingyi.setOnClickListener(this);
        select_gongxuan.setOnClickListener(this);

        // The width comes from the dp_210 dimension and the height wraps the content; the popup is
        // anchored below vote_way_layout.
        popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)// 控制亮度
                .setOutsideTouchable(true)
                .size((int) getResources().getDimension(R.dimen.dp_210), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(vote_way_layout, 0, 0, 5);
    }

    @Override
    public void onClick(View view) {
        // Keeps the label and the visible block in step, because the finish action goes only by
        // the label.
        if (view.getId() == R.id.select_zidingyi) {
            vote_way.setText("区间次数投票");
            interval_layout.setVisibility(View.VISIBLE);
            gear_layout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.select_gongxuan) {
            vote_way.setText("分档次投票");
            interval_layout.setVisibility(View.GONE);
            gear_layout.setVisibility(View.VISIBLE);
        }
        // The popup is dismissed after either option is chosen.
        popWindow.dissmiss();
    }
}
