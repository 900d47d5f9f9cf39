/*
 * Wires ListeningBooksMainActivity's views to their fields and routes clicks on nine views to
 * target.click. The constructor looks up each view in source by id. It either assigns the view to
 * a field on target or keeps it in one of this class's view fields, and it attaches a
 * DebouncingOnClickListener that forwards the clicked view, so click must tell the views apart by
 * id. unbind must run once, after the constructor, to drop every one of these references; a second
 * call throws.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.AroundCircleView;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.VoisePlayingIcon;
import com.youth.banner.Banner;

public class ListeningBooksMainActivity_ViewBinding<T extends ListeningBooksMainActivity> implements Unbinder {
  /**
   * Held until unbind sets it to null; whether it is null is what marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; flCirclePlay is both a bound field and a
   * click source, while the other eight click views have no field on target.
   */
  private View view2131296953;

  private View view2131297355;

  private View view2131297328;

  private View view2131297326;

  private View view2131297330;

  private View view2131297342;

  private View view2131297052;

  private View view2131297217;

  private View view2131297984;

  /**
   * target is final because every anonymous listener below captures it; a missing view or a view
   * of the wrong class makes the Utils lookups throw, and the quoted description names the field
   * or method in the message.
   */
  public ListeningBooksMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    target.voisePlayerBg = Utils.findRequiredViewAsType(source, R.id.voise_player_bg, "field 'voisePlayerBg'", AroundCircleView.class);
    target.voisePlayer = Utils.findRequiredViewAsType(source, R.id.voise_player, "field 'voisePlayer'", VoisePlayingIcon.class);
    // Looked up once with findRequiredView and cast separately, because the same view is both
    // stored in target.flCirclePlay and given a listener.
    view = Utils.findRequiredView(source, R.id.fl_circle_play, "field 'flCirclePlay' and method 'click'");
    target.flCirclePlay = Utils.castView(view, R.id.fl_circle_play, "field 'flCirclePlay'", FrameLayout.class);
    view2131296953 = view;
    // The debouncing listener filters a quick second tap so click does not run twice for one
    // gesture; every listener here calls the same click, passing the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", Banner.class);
    target.recyclerClassify = Utils.findRequiredViewAsType(source, R.id.recycler_classify, "field 'recyclerClassify'", RecyclerView.class);
    target.recyclerHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'recyclerHot'", RecyclerView.class);
    target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
    target.recyclerJp = Utils.findRequiredViewAsType(source, R.id.recycler_jp, "field 'recyclerJp'", RecyclerView.class);
    target.llHotLinear = Utils.findRequiredViewAsType(source, R.id.ll_hot_parent, "field 'llHotLinear'", LinearLayout.class);
    target.llLikeLinear = Utils.findRequiredViewAsType(source, R.id.ll_like_parent, "field 'llLikeLinear'", LinearLayout.class);
    target.llJpLinear = Utils.findRequiredViewAsType(source, R.id.ll_jp_parent, "field 'llJpLinear'", LinearLayout.class);
    // From here on the views are only click sources, so they are kept solely in this class's
    // fields and not on target.
    view = Utils.findRequiredView(source, R.id.llt_search, "method 'click'");
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "method 'click'");
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'click'");
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "method 'click'");
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_purchased, "method 'click'");
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_more, "method 'click'");
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jp_more, "method 'click'");
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_exchange, "method 'click'");
    view2131297984 = view;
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
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.llBottomBar = null;
    target.voisePlayerBg = null;
    target.voisePlayer = null;
    target.flCirclePlay = null;
    target.bannerView = null;
    target.recyclerClassify = null;
    target.recyclerHot = null;
    target.recyclerLike = null;
    target.recyclerJp = null;
    target.llHotLinear = null;
    target.llLikeLinear = null;
    target.llJpLinear = null;

    // Removing the listeners matters because each one captures target; a view that kept its
    // listener would still hold the activity.
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297984.setOnClickListener(null);
    view2131297984 = null;

    // Cleared last, so the null check above rejects any later call.
    this.target = null;
  }
}
