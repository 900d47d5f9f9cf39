/*
 * Shows the delivery details for one prize. initData reads an id from the launch extras and passes
 * it to the presenter, which answers through getDataSuccess or getDataFailed. A result that has a
 * tracking number fills the company and number rows and hides the empty-state layout; otherwise
 * that layout is shown. The copy button puts the last received tracking number on the clipboard.
 */
package com.android.chinesepeople.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.bean.LuckyDrawSeeLogisticsBean;
import com.android.chinesepeople.mvp.contract.LuckyDrawSeeLogistics_Contract;
import com.android.chinesepeople.mvp.presenter.LuckyDrawSeeLogisticsPresenter;
import com.android.chinesepeople.utils.IsNull;
import com.android.chinesepeople.weight.TitleBar;

public class LuckyDrawSeeLogisticsActivity extends BaseActivity<LuckyDrawSeeLogistics_Contract.View,LuckyDrawSeeLogisticsPresenter> implements LuckyDrawSeeLogistics_Contract.View{
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ll_no_content_parent)
    LinearLayout ll_no_content_parent ;
    @BindView(R.id.tv_kdmc)
    TextView tv_kdmc ;
    @BindView(R.id.tv_kddh)
    TextView tv_kddh ;
    @BindView(R.id.tv_content)
    TextView tv_content ;
      /**
       * Taken from the launch extras; if the activity starts without extras it stays null and no
       * request is sent.
       */
      String id;
      /**
       * Set only in getDataSuccess, so before a result arrives it is null and the copy button does
       * nothing.
       */
      String kddh;
    @Override
    public void initview() {
        titleBar.setImmersive(true);
        titleBar.setTitle("查看物流");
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
        // This fixed waiting message is set before any data is loaded.
        tv_content.setText("您的奖品正在安排投递，请耐心等待");
    }

    @Override
    public void initData() {
       // With no extras, nothing is requested and the screen keeps its initial state.
       Bundle  extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id");
            mPresenter.getData(id);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_lucky_draw_see_logistics;
    }

    @Override
    public LuckyDrawSeeLogisticsPresenter initPresenter() {
        return new LuckyDrawSeeLogisticsPresenter();
    }

    @Override
    public void getDataSuccess(LuckyDrawSeeLogisticsBean bean) {
        // The number is stored before the check, so the copy button uses whatever the latest
        // result held.
        kddh = bean.getKddh();
        // The rows are filled and the empty state hidden only when IsNull.hasValue accepts the
        // number.
        if (IsNull.hasValue(kddh)) {
            tv_kdmc.setText("快递公司:  " + bean.getWlgsmc());
            tv_kddh.setText("快递单号:  " + kddh);
            ll_no_content_parent.setVisibility(View.GONE);
        } else {
            ll_no_content_parent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDataFailed(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Without a clipboard service or a stored number, nothing is copied and no toast
                // is shown.
                if (cmb!=null&&kddh!=null) {
                    cmb.setText(kddh);
                    showToast("已复制快递单号到剪切板");
                }
                break;
        }
    }
}
