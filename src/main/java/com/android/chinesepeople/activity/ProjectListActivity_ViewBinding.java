/*
 * Binds ProjectListActivity's title bar, recycler, text views and layouts from source by id. It
 * also sends clicks on ask_enroll and ask_competition to the target's click method through
 * butterknife's DebouncingOnClickListener, which drops repeated clicks that arrive before it
 * resets. unbind clears the fields and removes both click listeners.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class ProjectListActivity_ViewBinding<T extends ProjectListActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's own
   * fields have been nulled.
   */
  private View askEnrollClickView;

  private View askCompetitionClickView;

  /**
   * target is final because the anonymous click listeners capture it and call click on it.
   */
  public ProjectListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.vote_works_recycler = Utils.findRequiredViewAsType(source, R.id.vote_works_recycler, "field 'vote_works_recycler'", RecyclerView.class);
    target.theme_intro = Utils.findRequiredViewAsType(source, R.id.theme_intro, "field 'theme_intro'", TextView.class);
    target.vote_time = Utils.findRequiredViewAsType(source, R.id.vote_time, "field 'vote_time'", TextView.class);
    target.works_list_layout = Utils.findRequiredViewAsType(source, R.id.works_list_layout, "field 'works_list_layout'", RelativeLayout.class);
    // The view is found first without a type check, so the same instance can both be cast into the
    // field and receive the listener. A missing id throws with a message naming both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.ask_enroll, "field 'ask_enroll' and method 'click'");
    target.ask_enroll = Utils.castView(view, R.id.ask_enroll, "field 'ask_enroll'", TextView.class);
    askEnrollClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_competition, "field 'ask_competition' and method 'click'");
    target.ask_competition = Utils.castView(view, R.id.ask_competition, "field 'ask_competition'", TextView.class);
    askCompetitionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.content_container = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'content_container'", LinearLayout.class);
    target.vote_time_text = Utils.findRequiredViewAsType(source, R.id.vote_time_text, "field 'vote_time_text'", TextView.class);
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.vote_time_view = Utils.findRequiredView(source, R.id.vote_time_view, "field 'vote_time_view'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.vote_works_recycler = null;
    target.theme_intro = null;
    target.vote_time = null;
    target.works_list_layout = null;
    target.ask_enroll = null;
    target.ask_competition = null;
    target.content_container = null;
    target.vote_time_text = null;
    target.vote_time_view = null;

    // Clearing the listeners removes the listener objects that hold the target, so the views no
    // longer keep the activity reachable.
    askEnrollClickView.setOnClickListener(null);
    askEnrollClickView = null;
    askCompetitionClickView.setOnClickListener(null);
    askCompetitionClickView = null;

    this.target = null;
  }
}
