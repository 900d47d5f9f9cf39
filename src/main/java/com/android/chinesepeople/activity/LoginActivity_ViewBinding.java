/*
 * Binds LoginActivity's views and click handling. The constructor looks up each required view by
 * id, stores it in the activity's package-private fields, and attaches a DebouncingOnClickListener
 * to seven clickable views that all forward to target.click. unbind reverses this by clearing the
 * fields and listeners, and it throws if run a second time because target is then null.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.maning.library.MClearEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value as its already-cleared
     * marker.
     */
    protected T target;

    /**
     * Each of these fields keeps a clickable view only so unbind can remove its listener.
     * go_login, weixin, qq and sina have no field on the activity and are held only here.
     */
    private View view2131296993;
    private View view2131298303;
    private View view2131297002;
    private View view2131297592;
    private View view2131298392;
    private View view2131297624;
    private View view2131297874;

    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType and findRequiredView fail if the id is missing or the view is of
        // another type, using the quoted text to name the field in the error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        View view;
        // get_code is both a field and a click source, so it is found once, cast to TextView, and
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.get_code, "field 'get_code' and method 'click'");
        target.get_code = Utils.castView(view, R.id.get_code, "field 'get_code'", TextView.class);
        view2131296993 = view;
        // The debouncing listener drops a click that follows closely on another, so a quick double
        // tap reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tel_number = Utils.findRequiredViewAsType(source, R.id.tel_number, "field 'tel_number'", MClearEditText.class);
        target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", MClearEditText.class);
        view = Utils.findRequiredView(source, R.id.user_protocol, "field 'userProtocol' and method 'click'");
        target.userProtocol = Utils.castView(view, R.id.user_protocol, "field 'userProtocol'", TextView.class);
        view2131298303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'click'");
        target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
        view2131297592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.login_parent = Utils.findRequiredViewAsType(source, R.id.login_parent, "field 'login_parent'", NestedScrollView.class);
        target.checkView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'checkView'", CheckBox.class);
        // Views bound only for clicks are looked up with findRequiredView and are never cast or
        // assigned to the activity.
        view = Utils.findRequiredView(source, R.id.go_login, "method 'click'");
        view2131297002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weixin, "method 'click'");
        view2131298392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq, "method 'click'");
        view2131297624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sina, "method 'click'");
        view2131297874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws IllegalStateException rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.titleBar = null;
        target.close = null;
        target.get_code = null;
        target.tel_number = null;
        target.verification_code = null;
        target.userProtocol = null;
        target.privacyPolicy = null;
        target.login_parent = null;
        target.checkView = null;

        // Listeners are set to null before the references are dropped, so the views no longer call
        // into the activity.
        view2131296993.setOnClickListener(null);
        view2131296993 = null;
        view2131298303.setOnClickListener(null);
        view2131298303 = null;
        view2131297592.setOnClickListener(null);
        view2131297592 = null;
        view2131297002.setOnClickListener(null);
        view2131297002 = null;
        view2131298392.setOnClickListener(null);
        view2131298392 = null;
        view2131297624.setOnClickListener(null);
        view2131297624 = null;
        view2131297874.setOnClickListener(null);
        view2131297874 = null;

        // Clearing target last makes any later unbind hit the check above.
        this.target = null;
    }
}
