/*
 * Connects RadioModuleSearchActivity's fields to views inside the given source view and routes
 * clicks on the search button to target.onClick through a debouncing listener. Every lookup is
 * required, so construction needs the layout to be in place already. unbind reverses the binding
 * by nulling the fields and detaching the listener, and it may run only once.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RadioModuleSearchActivity_ViewBinding<T extends RadioModuleSearchActivity> implements Unbinder {
  protected T target;

  private View view2131296970;

  public RadioModuleSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or of another type. The quoted field name
    // is used in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.hot_recom_list = Utils.findRequiredViewAsType(source, R.id.hot_recom_list, "field 'hot_recom_list'", ListView.class);
    target.radio_search_et = Utils.findRequiredViewAsType(source, R.id.radio_search_et, "field 'radio_search_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fsm_search_btn, "field 'fsm_search_btn' and method 'onClick'");
    target.fsm_search_btn = Utils.castView(view, R.id.fsm_search_btn, "field 'fsm_search_btn'", Button.class);
    // The button is kept here so that unbind can detach its listener later.
    view2131296970 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.hot_recom_list = null;
    target.radio_search_et = null;
    target.fsm_search_btn = null;
    target.smartLayout = null;

    view2131296970.setOnClickListener(null);
    view2131296970 = null;

    this.target = null;
  }
}
