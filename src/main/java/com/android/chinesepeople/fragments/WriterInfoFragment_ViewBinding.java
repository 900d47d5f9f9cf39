/*
 * Connects a WriterInfoFragment to its inflated layout. The constructor finds the four count
 * TextViews and four clickable layouts in source and sends each layout's clicks to target.click,
 * which tells them apart by view id. unbind reverses both steps and may be called only once.
 */
package com.android.chinesepeople.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class WriterInfoFragment_ViewBinding<T extends WriterInfoFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these view fields keeps one clickable layout so unbind can remove its listener later.
   */
  private View view2131296932;

  private View view2131296686;

  private View view2131296705;

  private View view2131297617;

  public WriterInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or has another type, so a
    // layout without these views fails here.
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fansNum, "field 'fansNum'", TextView.class);
    target.collectNum = Utils.findRequiredViewAsType(source, R.id.collectNum, "field 'collectNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
    target.pushNum = Utils.findRequiredViewAsType(source, R.id.pushNum, "field 'pushNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fanslayout, "method 'click'");
    view2131296932 = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_article_layout, "method 'click'");
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_article_layout, "method 'click'");
    view2131296705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_article_layout, "method 'click'");
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of clearing an already-cleared binding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fansNum = null;
    target.collectNum = null;
    target.commentNum = null;
    target.pushNum = null;

    // Removing the listeners stops the layouts from holding the fragment through target.
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296705.setOnClickListener(null);
    view2131296705 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
  }
}
