/*
 * Connects CertificationActivity to its layout through ButterKnife. The constructor looks up five
 * views by ID into the activity's fields and routes taps on the refuse and agree buttons to click.
 * unbind undoes both steps.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class CertificationActivity_ViewBinding<T extends CertificationActivity> implements Unbinder {
  protected T target;

  private View view2131297676;

  private View view2131296362;

  /**
   * Each findRequired call throws if its ID is missing from source, so a layout without one of
   * these views fails here rather than at first use.
   */
  public CertificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.competor_img = Utils.findRequiredViewAsType(source, R.id.competor_img, "field 'competor_img'", ImageView.class);
    target.competor_name = Utils.findRequiredViewAsType(source, R.id.competor_name, "field 'competor_name'", TextView.class);
    target.proxy_num = Utils.findRequiredViewAsType(source, R.id.proxy_num, "field 'proxy_num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // Both buttons share click, which tells them apart by view ID. DebouncingOnClickListener drops
    // a second tap that follows the first too closely, which limits duplicate decision requests.
    view = Utils.findRequiredView(source, R.id.refuse, "method 'click'");
    // Kept so unbind can remove this button's listener.
    view2131297676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "method 'click'");
    view2131296362 = view;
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
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBar = null;
    target.competor_img = null;
    target.competor_name = null;
    target.proxy_num = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to target, since each listener calls
    // target.click.
    view2131297676.setOnClickListener(null);
    view2131297676 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;

    this.target = null;
  }
}
