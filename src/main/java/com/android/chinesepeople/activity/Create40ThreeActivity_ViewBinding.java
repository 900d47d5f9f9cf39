/*
 * Binds Create40ThreeActivity's views by id and sends clicks on the add-award text, the mode
 * selector and the next button to its onViewClicked. The constructor finds each required view,
 * casts it to the field's type and keeps the three clicked views. This lets unbind remove their
 * debouncing listeners after clearing the activity's fields. unbind may run only once.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class Create40ThreeActivity_ViewBinding<T extends Create40ThreeActivity> implements Unbinder {
  protected T target;

  /**
   * Held for unbind; addAwards is also bound as a field because the activity hides and shows it
   * when the mode changes.
   */
  private View addAwardsClick;

  /**
   * setting_relati and next_btn have no fields in the activity, so these references exist only so
   * that unbind can detach their listeners.
   */
  private View settingRelatiClick;

  private View nextBtnClick;

  public Create40ThreeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.awardsType = Utils.findRequiredViewAsType(source, R.id.awards_type, "field 'awardsType'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.multilevelLayout = Utils.findRequiredViewAsType(source, R.id.multilevel_layout, "field 'multilevelLayout'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.singleLayout = Utils.findRequiredViewAsType(source, R.id.single_layout, "field 'singleLayout'", RelativeLayout.class);
    View view;
    // One lookup gives both the field and the click target; a missing id raises an error carrying
    // this description.
    view = Utils.findRequiredView(source, R.id.add_awards, "field 'addAwards' and method 'onViewClicked'");
    target.addAwards = Utils.castView(view, R.id.add_awards, "field 'addAwards'", TextView.class);
    addAwardsClick = view;
    // All three listeners call the same onViewClicked, which picks its action by switching on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_relati, "method 'onViewClicked'");
    settingRelatiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared last, so a repeated unbind throws here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.awardsType = null;
    target.recycler = null;
    target.multilevelLayout = null;
    target.num = null;
    target.singleLayout = null;
    target.addAwards = null;

    // Removing the listeners drops the views' references to the activity held through target.
    addAwardsClick.setOnClickListener(null);
    addAwardsClick = null;
    settingRelatiClick.setOnClickListener(null);
    settingRelatiClick = null;
    nextBtnClick.setOnClickListener(null);
    nextBtnClick = null;
    this.target = null;
  }
}
