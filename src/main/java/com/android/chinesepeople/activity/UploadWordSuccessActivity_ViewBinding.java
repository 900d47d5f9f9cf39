/*
 * Binds UploadWordSuccessActivity's four view fields from a source view and sends taps on
 * lookup_activity to its click method. unbind sets the fields to null and detaches that listener.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class UploadWordSuccessActivity_ViewBinding<T extends UploadWordSuccessActivity> implements
		Unbinder {
	protected T target;

	/**
	 * The lookup_activity view, kept only so unbind can remove its listener; the activity has no
	 * field for it.
	 */
	private View view2131297372;

	public UploadWordSuccessActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.bhLayout = Utils.findRequiredViewAsType(source, R.id.bh_layout, "field 'bhLayout'", LinearLayout.class);
		target.uploaderCode = Utils.findRequiredViewAsType(source, R.id.uploader_code, "field 'uploaderCode'", TextView.class);
		target.workCode = Utils.findRequiredViewAsType(source, R.id.work_code, "field 'workCode'", TextView.class);
		// Required lookup: it throws if source has no view with this id, and the message names the
		// click method.
		view = Utils.findRequiredView(source, R.id.lookup_activity, "method 'click'");
		view2131297372 = view;
		// Debounced, so a fast double tap does not start WorkDetail40Activity twice.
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
		// Throws on a second unbind, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.bhLayout = null;
		target.uploaderCode = null;
		target.workCode = null;

		view2131297372.setOnClickListener(null);
		view2131297372 = null;
	}
}
