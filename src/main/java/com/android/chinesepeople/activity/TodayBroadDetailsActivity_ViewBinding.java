/*
 * Wires the views of a TodayBroadDetailsActivity layout to the activity's fields, routes taps on
 * three views to the activity's click method, and undoes all of this on unbind. The constructor
 * looks up each view in the given source view and assigns it to the target. It keeps the three
 * clickable views in private fields so unbind can later detach their listeners. unbind may run
 * only once, and afterwards the activity's view fields are null.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.ArticalDetailScrollview;
import com.android.chinesepeople.weight.ArticalWebView;
import com.android.chinesepeople.weight.TitleBar;

public class TodayBroadDetailsActivity_ViewBinding<T extends TodayBroadDetailsActivity> implements
		Unbinder {
	/**
	 * The activity being bound; unbind sets it to null, and that is how a second unbind call is
	 * detected.
	 */
	protected T target;

	private View view2131297591;

	private View view2131297618;

	private View view2131297070;

	public TodayBroadDetailsActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Each lookup throws if source has no view with this id or the view is not of the given
		// class; the quoted string names the field in that error message.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
		target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
		target.comment_edit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment_edit'", EditText.class);
		target.comment_num_tv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'comment_num_tv'", TextView.class);
		// prise is both a field and a click target, so it is found once as a plain View, then cast
		// for the field and kept for unbind.
		view = Utils.findRequiredView(source, R.id.prise, "field 'prise' and method 'click'");
		target.prise = Utils.castView(view, R.id.prise, "field 'prise'", ImageView.class);
		view2131297591 = view;
		// The debouncing listener drops further taps until the current one has been handled, so a
		// quick double tap calls click only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		target.root_container = Utils.findRequiredViewAsType(source, R.id.root_container, "field 'root_container'", FrameLayout.class);
		target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'mScrollContainer'", FrameLayout.class);
		target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollview'", ArticalDetailScrollview.class);
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", ArticalWebView.class);
		target.mBottomListLayout = Utils.findRequiredViewAsType(source, R.id.bottom_list_layout, "field 'mBottomListLayout'", LinearLayout.class);
		// push_comment and icon_comment have no field on the activity and are looked up only to
		// attach listeners; all three listeners call the same click method, which receives the
		// tapped view.
		view = Utils.findRequiredView(source, R.id.push_comment, "method 'click'");
		view2131297618 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_comment, "method 'click'");
		view2131297070 = view;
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
		// Clearing target before the fields makes a repeated unbind throw here instead of writing
		// into an activity that was already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.title = null;
		target.source = null;
		target.time = null;
		target.recycler = null;
		target.comment_edit = null;
		target.comment_num_tv = null;
		target.prise = null;
		target.root_container = null;
		target.mScrollContainer = null;
		target.mScrollview = null;
		target.mWebView = null;
		target.mBottomListLayout = null;

		// Removing the listeners stops these views from holding the activity through the anonymous
		// listener classes.
		view2131297591.setOnClickListener(null);
		view2131297591 = null;
		view2131297618.setOnClickListener(null);
		view2131297618 = null;
		view2131297070.setOnClickListener(null);
		view2131297070 = null;
	}
}
