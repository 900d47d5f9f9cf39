/*
 * Connects CharacterEditorActivity's view fields to views in its layout and sends clicks on the
 * four insert buttons to onViewClicked. The constructor looks up each view and fails when a
 * required one is missing. unbind undoes this by clearing the fields and removing the listeners,
 * and it can run only once.
 */
package com.android.chinesepeople.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class CharacterEditorActivity_ViewBinding<T extends CharacterEditorActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It becomes null after unbinding, which is how
   * a second unbind is detected.
   */
  protected T target;

  /**
   * Each button view is held only so unbind can remove its listener. The text and picture buttons
   * have no field in the activity.
   */
  private View audioInsertView;

  private View videoInsertView;

  private View textInsertView;

  private View picInsertView;

  @UiThread
  public CharacterEditorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.audio_insert, "field 'audioInsert' and method 'onViewClicked'");
    target.audioInsert = Utils.castView(view, R.id.audio_insert, "field 'audioInsert'", LinearLayout.class);
    audioInsertView = view;
    // DebouncingOnClickListener ignores a click that comes too close after another, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_insert, "field 'videoInsert' and method 'onViewClicked'");
    target.videoInsert = Utils.castView(view, R.id.video_insert, "field 'videoInsert'", LinearLayout.class);
    videoInsertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text and picture buttons are bound only for clicks, so the error message names only the
    // method.
    view = Utils.findRequiredView(source, R.id.text_insert, "method 'onViewClicked'");
    textInsertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic_insert, "method 'onViewClicked'");
    picInsertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here rather than working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainLayout = null;
    target.titleBar = null;
    target.recyclerview = null;
    target.audioInsert = null;
    target.videoInsert = null;

    audioInsertView.setOnClickListener(null);
    audioInsertView = null;
    videoInsertView.setOnClickListener(null);
    videoInsertView = null;
    textInsertView.setOnClickListener(null);
    textInsertView = null;
    picInsertView.setOnClickListener(null);
    picInsertView = null;

    this.target = null;
  }
}
