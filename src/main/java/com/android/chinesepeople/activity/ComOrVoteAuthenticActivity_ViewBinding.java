/*
 * Connects ComOrVoteAuthenticActivity's view fields to the views with matching ids in source, and
 * routes clicks on the add-proxy and upload-credential views to the activity's click method. The
 * two clicked views are kept in fields so unbind can remove their listeners, and unbind also nulls
 * every bound field on the target. The target parameter is final because the click listeners
 * capture it.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class ComOrVoteAuthenticActivity_ViewBinding<T extends ComOrVoteAuthenticActivity> implements Unbinder {
  protected T target;

  private View view2131296354;

  private View view2131298273;

  public ComOrVoteAuthenticActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for the two views that get click listeners.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerview'", RecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.front = Utils.findRequiredViewAsType(source, R.id.front, "field 'front'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.proxy_layout = Utils.findRequiredViewAsType(source, R.id.proxy_layout, "field 'proxy_layout'", RelativeLayout.class);
    // add_proxyer is both a bound field and a click source, so it is found once, cast, and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.add_proxyer, "field 'add_proxyer' and method 'click'");
    target.add_proxyer = Utils.castView(view, R.id.add_proxyer, "field 'add_proxyer'", TextView.class);
    view2131296354 = view;
    // butterknife's DebouncingOnClickListener ignores rapid repeated clicks before passing the
    // view to click, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // upload_credentials has no field on the activity, so only its click is wired.
    view = Utils.findRequiredView(source, R.id.upload_credentials, "method 'click'");
    view2131298273 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mRecyclerview = null;
    target.no_data_layout = null;
    target.data_layout = null;
    target.name = null;
    target.code = null;
    target.front = null;
    target.back = null;
    target.proxy_layout = null;
    target.add_proxyer = null;

    // Removing the listeners drops their references to the target once the fields are cleared.
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131298273.setOnClickListener(null);
    view2131298273 = null;

    this.target = null;
  }
}
