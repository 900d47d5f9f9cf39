/*
 * Connects AddCareCityActivity to its layout. The constructor finds the title bar and the search
 * row in the given root view, stores the title bar in the activity and routes clicks on the row to
 * addcityOnclick. unbind undoes both and can run only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AddCareCityActivity_ViewBinding<T extends AddCareCityActivity> implements Unbinder {
  protected T target;

  private View searchAddCityView;

  public AddCareCityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.search_add_city_layout, "method 'addcityOnclick'");
    searchAddCityView = view;
    // ButterKnife's debouncing listener drops a second tap arriving right after the first, so one
    // tap gives one addcityOnclick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addcityOnclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;

    searchAddCityView.setOnClickListener(null);
    searchAddCityView = null;

    this.target = null;
  }
}
