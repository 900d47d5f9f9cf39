/*
 * Binds BusinessCardShareActivity's view fields for ButterKnife. The constructor looks up each
 * view in source by id, casts it and assigns it to the activity's field. It also attaches a click
 * listener to the complete button that calls onViewClicked. unbind reverses this by clearing the
 * fields and the listener, and can succeed only once.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.maning.library.MClearEditText;

public class BusinessCardShareActivity_ViewBinding<T extends BusinessCardShareActivity> implements Unbinder {
  protected T target;

  private View completeBtnView;

  public BusinessCardShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MClearEditText.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", MClearEditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", MClearEditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", MClearEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", MClearEditText.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", MClearEditText.class);
    target.cardStyleRecycler = Utils.findRequiredViewAsType(source, R.id.card_style_recycler, "field 'cardStyleRecycler'", RecyclerView.class);
    // Found as a plain View first so the same object can be cast into completeBtn and also kept in
    // completeBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", TextView.class);
    completeBtnView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so one
    // double tap does not send two save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.name = null;
    target.position = null;
    target.tel = null;
    target.unit = null;
    target.email = null;
    target.intro = null;
    target.cardStyleRecycler = null;
    target.completeBtn = null;

    // Removing the listener drops its hold on the activity through target.
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;

    this.target = null;
  }
}
