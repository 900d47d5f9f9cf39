/*
 * Binds MakeOrderActivity's eight view fields and routes clicks on the confirm button to its click
 * method. unbind clears those fields and the listener and can run only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.XRadioGroup;

public class MakeOrderActivity_ViewBinding<T extends MakeOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the confirm button, which has no field of its own, so unbind can remove its click
     * listener.
     */
    private View view2131230933;

    public MakeOrderActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.pay_radiogroup = Utils.findRequiredViewAsType(source, R.id.pay_radiogroup, "field 'pay_radiogroup'", XRadioGroup.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.llWalletPay = Utils.findRequiredViewAsType(source, R.id.ll_wallet_pay, "field 'llWalletPay'", LinearLayout.class);
        target.llOtherType = Utils.findRequiredViewAsType(source, R.id.ll_other_type, "field 'llOtherType'", RelativeLayout.class);
        target.tvOtherType = Utils.findRequiredViewAsType(source, R.id.tv_other_type, "field 'tvOtherType'", TextView.class);
        // The confirm button is found only to attach the listener; click then receives it and
        // switches on its ID.
        view = Utils.findRequiredView(source, R.id.comfirm_pay, "method 'click'");
        view2131230933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here instead of dereferencing cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.price = null;
        target.tvType = null;
        target.pay_radiogroup = null;
        target.tvDiscountPrice = null;
        target.llWalletPay = null;
        target.llOtherType = null;
        target.tvOtherType = null;

        // The listener is removed before the reference is dropped, because afterwards nothing can
        // reach the button.
        view2131230933.setOnClickListener(null);
        view2131230933 = null;

        this.target = null;
    }
}
