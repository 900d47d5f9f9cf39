/*
 * Binds the four views of VoteActivityNoticeActivity and routes taps on next_btn to its
 * onViewClicked. The constructor writes each view into target's fields and keeps the button in
 * nextBtnView, so unbind can remove the click listener as well as clearing the fields and dropping
 * target.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class VoteActivityNoticeActivity_ViewBinding<T extends VoteActivityNoticeActivity> implements Unbinder {
  protected T target;

  private View nextBtnView;

  public VoteActivityNoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The button is found as a plain View first because the same view is needed both for the typed
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not open two
    // popups or two vote pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.myscrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myscrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind clears target at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.recyclerView = null;
    target.nextBtn = null;
    target.myscrollview = null;

    // Removing the listener stops a later tap from calling into the activity after its fields are
    // cleared.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    this.target = null;
  }
}
