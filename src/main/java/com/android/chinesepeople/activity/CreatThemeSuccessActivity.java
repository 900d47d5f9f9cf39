/*
 * Shows the confirmation screen after a vote theme is saved. It reads the vote type, subtype and a
 * reason text from the launching Intent, and shows the reason in the code row only when that text
 * is non-empty. Tapping the button returns to WorkClassifyActivity with the same type and subtype.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.CreatThemeSuccess_Contract;
import com.android.chinesepeople.mvp.presenter.CreatThemeSuccessPresenter;
import com.android.chinesepeople.weight.TitleBar;

public class CreatThemeSuccessActivity extends BaseActivity<CreatThemeSuccess_Contract.View,
        CreatThemeSuccessPresenter> implements CreatThemeSuccess_Contract.View{
    TitleBar titleBar;
    LinearLayout codeLinear;
    TextView code;

    /**
     * initview fills these from the Intent extras and click forwards them unchanged. They stay 0
     * when the activity is started without extras.
     */
    private int voteType,voteSubType;
    private String reason;

    @Override
    public int initContentView() {
        return R.layout.activity_creat_theme_success;
    }

    @Override
    public CreatThemeSuccessPresenter initPresenter() {
        return new CreatThemeSuccessPresenter();
    }

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("创建成功");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));

        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            voteType = bundle.getInt("voteType");
            voteSubType = bundle.getInt("voteSubType");
            reason = bundle.getString("reason");
        }

        // A null or empty reason hides the whole code row, so no blank label is left on screen.
        if(reason != null && !reason.equals("")){
            codeLinear.setVisibility(View.VISIBLE);
            code.setText(reason);
        }else {
            codeLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    public void click(View view){
        Bundle bundle = new Bundle();
        bundle.putInt("voteType",voteType);
        bundle.putInt("voteSubType",voteSubType);
        Intent intent = new Intent(mcontext,WorkClassifyActivity.class);
        intent.putExtras(bundle);
        // CLEAR_TOP brings an existing WorkClassifyActivity in the back stack to the front and
        // closes the screens above it, this one included.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
