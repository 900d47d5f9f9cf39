/*
 * Builds the lucky-draw result card in code when initPopupContent runs: a white rounded column
 * whose texts and buttons the bean's state picks. Each case adds its texts, then a button row from
 * addButtons. The optional left button only dismisses the popup; the action button dismisses it
 * and then passes the bean's state to the OnViewClickListener, which must be set before the tap to
 * receive it. dp() turns every size into pixels.
 */
package com.android.chinesepeople.weight;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.chinesepeople.bean.LuckyDrawPopBean;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Lucky-draw result popup, built in code from a LuckyDrawPopBean's state:
 * 1 another draw costs content points (取消 / 去抽奖);
 * 2 the draw opens in content (e.g. "5分") more;
 * 3 no prize: content is the guide message, url (if any) opened by a tap on it;
 * 4 prize won: content name, other price, url image (去领取);
 * 5 not enough points for another draw (content points).
 * The action button reports the state to the OnViewClickListener, then the popup closes.
 */
public class LuckyDrawPopup extends CenterPopupView {

    private final LuckyDrawPopBean bean;
    private OnViewClickListener onViewClickListener;

    public LuckyDrawPopup(Context context, LuckyDrawPopBean bean) {
        super(context);
        this.bean = bean;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.onViewClickListener = listener;
    }

    /**
     * Rounds to the nearest pixel, e.g. 20 dp at density 2.625 is 52.5 + 0.5, giving 53.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void initPopupContent() {
        // The whole card is built here rather than inflated, so every view depends on the bean
        // passed to the constructor.
        addPopupContent(buildContent(), Gravity.CENTER, LayoutParams.WRAP_CONTENT);
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        root.setBackground(bg);
        // A null content becomes empty so messages never show the word null.
        String content = bean.getContent() == null ? "" : bean.getContent();
        // Any state other than 1 to 4, including 5, gets the not-enough-points message.
        switch (bean.getState()) {
            case 1:
                root.addView(text("再抽一次需要消耗" + content + "积分", 16));
                addButtons(root, "取消", "去抽奖");
                break;
            case 2:
                root.addView(text("还未到开奖时间", 17));
                root.addView(text("距离开奖还有" + content + "钟", 14));
                addButtons(root, null, "知道了");
                break;
            case 3:
                root.addView(text("很遗憾，未中奖", 17));
                TextView guide = text(content, 14);
                // The guide text becomes a link only when a url is present; a tap starts an
                // ACTION_VIEW intent for it.
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    guide.setTextColor(0xFF576B95);
                    guide.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl())));
                        }
                    });
                }
                root.addView(guide);
                addButtons(root, null, "知道了");
                break;
            case 4:
                root.addView(text("恭喜您中奖了", 17));
                // The prize image, 120 dp square and centre-cropped, is shown only when a url is
                // given.
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(getContext()).load(bean.getUrl()).into(image);
                    root.addView(image, new LinearLayout.LayoutParams(dp(120), dp(120)));
                }
                root.addView(text(content, 15));
                // The value line appears only when other is non-empty.
                if (!TextUtils.isEmpty(bean.getOther())) {
                    root.addView(text("价值：" + bean.getOther(), 13));
                }
                addButtons(root, "关闭", "去领取");
                break;
            default:
                root.addView(text("积分不足，再抽一次需要" + content + "积分", 16));
                addButtons(root, null, "知道了");
                break;
        }
        return root;
    }

    private TextView text(String value, int sp) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(6), 0, dp(6));
        return view;
    }

    private void addButtons(LinearLayout root, String cancelText, String actionText) {
        LinearLayout row = new LinearLayout(getContext());
        row.setPadding(0, dp(12), 0, 0);
        // With a null cancelText the action button is the row's only child and takes its full
        // width.
        if (cancelText != null) {
            TextView cancel = text(cancelText, 16);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Width 0 with weight 1 makes the two buttons share the row equally.
            row.addView(cancel, new LinearLayout.LayoutParams(0, dp(40), 1));
        }
        TextView action = text(actionText, 16);
        action.setTextColor(0xFFE64340);
        action.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the listener runs, so the listener acts after the
                // card is closed.
                dismiss();
                if (onViewClickListener != null) {
                    // Passing the state lets one listener tell draw-again, claim-prize and
                    // acknowledge taps apart.
                    onViewClickListener.onClick(v, bean.getState());
                }
            }
        });
        row.addView(action, new LinearLayout.LayoutParams(0, dp(40), 1));
        root.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Receives the tapped action view and the bean state as type.
     */
    public interface OnViewClickListener {
        void onClick(View view, int type);
    }
}
