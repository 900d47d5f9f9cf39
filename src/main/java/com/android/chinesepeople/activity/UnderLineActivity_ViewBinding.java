/*
 * Binds UnderLineActivity's seven view fields from a source view and sets them back to null on
 * unbind. No click listeners are attached, so this class tracks no views of its own.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class UnderLineActivity_ViewBinding<T extends UnderLineActivity>
		implements Unbinder {
	protected T target;

	/**
	 * target is not declared final here because no listener captures it.
	 */
	public UnderLineActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Each lookup throws if source has no view with the id or the view is not of the named
		// class; the quoted text names the field in that error.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
		target.class_name = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
		target.teacher_intro = Utils.findRequiredViewAsType(source, R.id.teacher_intro, "field 'teacher_intro'", TextView.class);
		target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
		target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
		target.class_place = Utils.findRequiredViewAsType(source, R.id.class_place, "field 'class_place'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Clearing target first makes a second unbind throw instead of running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.image = null;
		target.class_name = null;
		target.teacher_intro = null;
		target.content = null;
		target.start_time = null;
		target.class_place = null;
	}
}
