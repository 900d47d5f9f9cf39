/*
 * Binds AddContactActivity's views by id from the root view. The title bar, search box, avatar,
 * name, user row and empty-state layout are stored in the activity's fields. The indicator is
 * stored too, and tapping it calls onViewClicked. unbind clears these fields and the listener and
 * can run only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AddContactActivity_ViewBinding<T extends AddContactActivity> implements Unbinder {
  protected T target;

  private View indicatorView;

  public AddContactActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The indicator is found once as a plain View, cast to TextView for the field, and kept in
    // indicatorView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.indicator, "field 'indicator' and method 'onViewClicked'");
    target.indicator = Utils.castView(view, R.id.indicator, "field 'indicator'", TextView.class);
    indicatorView = view;
    // Debounced, so a quick double tap on the indicator reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", RelativeLayout.class);
    target.noContentParent = Utils.findRequiredViewAsType(source, R.id.ll_no_content_parent, "field 'noContentParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.editNote = null;
    target.avatar = null;
    target.name = null;
    target.indicator = null;
    target.llUser = null;
    target.noContentParent = null;

    // Removes the click listener so the indicator no longer calls back into the activity.
    indicatorView.setOnClickListener(null);
    indicatorView = null;

    this.target = null;
  }
}
