/*
 * Binds CarePlaceActivity's title bar, list and add_city views by ID into its fields and forwards
 * add_city taps to carePlaceOnclick; unbind clears those fields and the listener.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarePlaceActivity_ViewBinding<T extends CarePlaceActivity> implements Unbinder {
  protected T target;

  private View view2131296349;

  public CarePlaceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'xRecyclerView'", XRecyclerView.class);
    // The findRequired lookups throw if an ID is absent from source, so a layout missing any of
    // these views fails during binding.
    view = Utils.findRequiredView(source, R.id.add_city, "field 'add_city' and method 'carePlaceOnclick'");
    target.add_city = Utils.castView(view, R.id.add_city, "field 'add_city'", TextView.class);
    // Held so unbind can detach the click listener from this view.
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carePlaceOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBar = null;
    target.xRecyclerView = null;
    target.add_city = null;

    view2131296349.setOnClickListener(null);
    view2131296349 = null;

    this.target = null;
  }
}
