/*
 * Connects TeaClassListFragment's RecyclerView and enroll button by id, and sends clicks on the
 * button to the fragment's click method. Unbind clears both fields and removes the listener, and
 * the button view is kept so that listener can be detached.
 */
package com.android.chinesepeople.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class TeaClassListFragment_ViewBinding<T extends TeaClassListFragment> implements Unbinder {
  protected T target;

  private View enrollClassView;

  @UiThread
  public TeaClassListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is looked up once and used both for the field and as the click source; a missing id
    // throws here.
    view = Utils.findRequiredView(source, R.id.enroll_class, "field 'enroll_class' and method 'click'");
    target.enroll_class = Utils.castView(view, R.id.enroll_class, "field 'enroll_class'", TextView.class);
    enrollClassView = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly, so a fast
    // double tap calls click() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.enroll_class = null;

    // The listener holds target, so removing it drops the button's reference to the fragment.
    enrollClassView.setOnClickListener(null);
    enrollClassView = null;

    this.target = null;
  }
}
