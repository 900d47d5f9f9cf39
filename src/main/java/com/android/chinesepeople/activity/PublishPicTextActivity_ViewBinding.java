/*
 * Connects the activity's view fields to the layout: each id is looked up as a required view and
 * cast to its field's type, and the select_column view also gets a debounced click listener that
 * calls click(). unbind clears every field and that listener, and rejects a second call.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class PublishPicTextActivity_ViewBinding<T extends PublishPicTextActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view.
   */
  private View viewSelectColumn;

  public PublishPicTextActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.pic_text_recycler = Utils.findRequiredViewAsType(source, R.id.pic_text_recycler, "field 'pic_text_recycler'", RecyclerView.class);
    target.select_column_view = Utils.findRequiredView(source, R.id.select_column_view, "field 'select_column_view'");
    view = Utils.findRequiredView(source, R.id.select_column, "field 'select_column' and method 'click'");
    target.select_column = Utils.castView(view, R.id.select_column, "field 'select_column'", TextView.class);
    viewSelectColumn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.content_edittext = Utils.findRequiredViewAsType(source, R.id.content_edittext, "field 'content_edittext'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pic_text_recycler = null;
    target.select_column_view = null;
    target.select_column = null;
    target.title = null;
    target.content_edittext = null;

    viewSelectColumn.setOnClickListener(null);
    viewSelectColumn = null;
  }
}
