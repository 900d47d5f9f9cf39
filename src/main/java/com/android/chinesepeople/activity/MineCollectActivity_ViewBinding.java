/*
 * Binds MineCollectActivity's title bar and wires its four favorite entries to onViewClicked. Each
 * entry view is kept in its own field so that unbind can remove its click listener, which drops
 * the listener's reference to the activity. unbind then clears the title bar and target, and a
 * second call throws.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class MineCollectActivity_ViewBinding<T extends MineCollectActivity> implements Unbinder {
  protected T target;

  private View view2131296629;

  private View view2131298317;

  private View view2131297306;

  private View view2131297307;

  /**
   * target is final because each anonymous listener captures it.
   */
  public MineCollectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.character, "method 'onViewClicked'");
    view2131296629 = view;
    // ButterKnife's DebouncingOnClickListener drops further debounced clicks until the current one
    // has been handled and the next frame posted, which guards against a quick double tap starting
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "method 'onViewClicked'");
    view2131298317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listening_book, "method 'onViewClicked'");
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listening_broadcast, "method 'onViewClicked'");
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;

    // Listeners are removed before the fields are nulled; the other order would throw
    // NullPointerException.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131298317.setOnClickListener(null);
    view2131298317 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297307.setOnClickListener(null);
    view2131297307 = null;

    this.target = null;
  }
}
