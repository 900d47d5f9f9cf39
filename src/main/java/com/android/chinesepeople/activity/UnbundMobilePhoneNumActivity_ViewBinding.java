/*
 * Binds UnbundMobilePhoneNumActivity's five view fields from a source view and sends taps on
 * get_verify_number and next_btn to its onViewClicked. The two clickable views are kept in private
 * fields so that unbind can detach their listeners after it nulls the activity's fields.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.maning.library.MClearEditText;

public class UnbundMobilePhoneNumActivity_ViewBinding<T extends UnbundMobilePhoneNumActivity>
		implements Unbinder {
	protected T target;

	/**
	 * Holds the get_verify_number view, while the next field holds the next_btn view; both are
	 * kept only to remove their listeners in unbind.
	 */
	private View view2131296996;

	private View view2131297475;

	public UnbundMobilePhoneNumActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", MClearEditText.class);
		// Each required lookup throws if source lacks the id or the view has the wrong class, so
		// the layout must keep these ids.
		view = Utils.findRequiredView(source, R.id.get_verify_number, "field 'getVerifyNumber' and method 'onViewClicked'");
		target.getVerifyNumber = Utils.castView(view, R.id.get_verify_number, "field 'getVerifyNumber'", TextView.class);
		view2131296996 = view;
		// Debounced listener: repeated taps before the first one is handled call onViewClicked
		// only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.verifyNumber = Utils.findRequiredViewAsType(source, R.id.verify_number, "field 'verifyNumber'", MClearEditText.class);
		view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
		target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
		view2131297475 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.phoneNumber = null;
		target.getVerifyNumber = null;
		target.verifyNumber = null;
		target.nextBtn = null;

		view2131296996.setOnClickListener(null);
		view2131296996 = null;
		view2131297475.setOnClickListener(null);
		view2131297475 = null;
	}
}
