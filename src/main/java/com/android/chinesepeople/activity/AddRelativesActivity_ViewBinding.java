/*
 * Binds AddRelativesActivity's views using Butter Knife. The constructor stores the title bar,
 * name, relationship, birthday, phone and save views in the activity's fields. Clicks on the
 * birthday field and the save button go to its onViewClicked. unbind clears those fields, removes
 * both listeners and throws if called again.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AddRelativesActivity_ViewBinding<T extends AddRelativesActivity> implements Unbinder {
  protected T target;

  private View view2131296466;

  private View view2131297764;

  public AddRelativesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.guanxi = Utils.findRequiredViewAsType(source, R.id.guanxi, "field 'guanxi'", EditText.class);
    // Birthday is looked up once as a plain View and then cast to EditText for the field, so that
    // same instance also gets the click listener.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onViewClicked'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", EditText.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.telNumber = Utils.findRequiredViewAsType(source, R.id.tel_number, "field 'telNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_relatives, "field 'saveRelatives' and method 'onViewClicked'");
    target.saveRelatives = Utils.castView(view, R.id.save_relatives, "field 'saveRelatives'", TextView.class);
    view2131297764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.name = null;
    target.guanxi = null;
    target.birthday = null;
    target.telNumber = null;
    target.saveRelatives = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which keep a
    // reference to the activity.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131297764.setOnClickListener(null);
    view2131297764 = null;

    this.target = null;
  }
}
