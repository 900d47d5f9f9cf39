/*
 * Shows a centered two-button popup asking whether to give up yesterday's make-up check-in; the
 * title, message and both button labels are set in code in onCreate instead of coming from the
 * layout. Each button dismisses the popup before reporting to the caller's OnClickListener, set
 * through setOnClickListener. Cancel, labelled as the make-up option, goes through this class's
 * onClick to onRightClick, while OK, labelled as signing today only, calls onLeftClick.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.chinesepeople.R;
import com.lxj.xpopup.core.CenterPopupView;

public class IosRedPopup extends CenterPopupView implements View.OnClickListener{
    TextView btn_cancel;
    TextView btn_ok;
    TextView tv_title;
    TextView tv_content;
    /**
     * Caller callback; it must be set before cancel is tapped, because the cancel path calls it
     * without a null check.
     */
    OnClickListener listener;

    public IosRedPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("您确定吗？");
        tv_content = findViewById(R.id.tv_content);
        tv_content.setText("放弃补签昨日学习积分将不计入成绩 今日签到仅能获得1积分");
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_cancel.setText("立即补签");
        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setText("只签今日");
        // Routing cancel to the popup itself sends its taps into the id switch in onClick below.
        btn_cancel.setOnClickListener(this);
        // This anonymous listener replaces the popup as btn_ok's handler; OK dismisses and then
        // reaches the listener when one is set.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onLeftClick(v);
                }
            }
        });
    }

    public interface OnClickListener {
        void onLeftClick(View view);

        void onRightClick(View view);
    }

    @Override
    public void onClick(View v) {
        // Chooses the callback by the tapped view's id, so only views registered with this popup
        // as their listener arrive here.
        switch (v.getId()) {
            case R.id.btn_cancel:
                // Dismissing before the callback means the popup is already closing when the
                // caller reacts to the choice.
                dismiss();
                listener.onRightClick(v);
                break;
            case R.id.btn_ok:
                dismiss();
                listener.onLeftClick(v);
                break;
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_red_ios;
    }
}
