/*
 * Confirmation screen shown after a submission, which routes the user back to another screen. It
 * uses the city-list presenter and contract, but its two area callbacks are empty and initData
 * requests nothing. The back-to-main button goes to MainActivity when the stored isAward flag is
 * true, clearing the flag, and otherwise to the lucky-draw main screen. The hardware back key
 * always goes to the lucky-draw main screen. Both paths finish this screen.
 */
package com.android.chinesepeople.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.AreaInfoListResult;
import com.android.chinesepeople.mvp.contract.CityList_Contract;
import com.android.chinesepeople.mvp.presenter.CityListPresenter;
import com.android.chinesepeople.utils.SPUtils;
import com.android.chinesepeople.weight.TitleBar;

import java.util.List;

public class LuckyDrawSubmitSuccessActivity extends BaseActivity<CityList_Contract.View, CityListPresenter> implements CityList_Contract.View {
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("提交成功");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        // The title bar's left click only finishes this screen, without the redirect that the back
        // key performs.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_lucky_draw_submit_success;
    }

    @Override
    public CityListPresenter initPresenter() {
        return new CityListPresenter();
    }

    /**
     * These callbacks are empty and nothing here calls the presenter, so they have nothing to
     * handle.
     */
    @Override
    public void getAreaInfoDataSuccess(List<AreaInfoListResult> listBeans) {

    }

    @Override
    public void getAreaInfoDataFailed(String msg) {

    }

    @OnClick({R.id.tv_back_main})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_back_main:
                // The flag defaults to false when unset and is reset right away, so only the first
                // press after it was set leads to MainActivity.
                if ((boolean) SPUtils.get(mcontext, "isAward", false)) {
                    SPUtils.put(mcontext, "isAward", false);
                    intent = new Intent(mcontext, MainActivity.class);
                } else {
                    intent = new Intent(mcontext, LuckyDrawMainActivity.class);
                }
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task
                // and closes the activities above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key ignores isAward and returns true, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(mcontext, LuckyDrawMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
