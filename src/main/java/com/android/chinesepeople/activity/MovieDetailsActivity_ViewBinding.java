/*
 * Binds fourteen views of the movie details screen into the activity's fields and hooks nine
 * clickable views to the activity's single click(View) handler, each through a debouncing
 * listener. The clickable views are kept in private fields so unbind can detach their listeners.
 * Four of them (cancern_status, collect, prise, head_img) are also bound as fields, so each of
 * those is looked up twice. Unbind clears the activity's fields first, then drops each listener,
 * then forgets the target.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.AlphaTitleScrollView;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Binds the views by id and routes their clicks. A required view that is missing or of the wrong type throws while
 * binding.
 */
public class MovieDetailsActivity_ViewBinding<T extends MovieDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable views so unbind can remove their listeners; the activity's own fields have
   * already been set to null by the time those listeners are removed.
   */
  private View viewIconComment;

  private View viewCancernStatus;

  private View viewCollect;

  private View viewPrise;

  private View viewPushComment;

  private View viewShareSina;

  private View viewShareWx;

  private View viewShareWxCircle;

  private View viewHeadImg;

  /**
   * target is final because each anonymous listener captures it; the listeners keep calling
   * target.click after the activity's fields are cleared, until unbind removes them.
   */
  public MovieDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One reusable local for the nine click views; each is stored in its own field immediately
    // after lookup, before the variable is overwritten.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.mAlphaScrollView = Utils.findRequiredViewAsType(source, R.id.mAlphaScrollView, "field 'mAlphaScrollView'", AlphaTitleScrollView.class);
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", JCVideoPlayerStandard.class);
    target.head_img = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'head_img'", ImageView.class);
    target.movie_title = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'movie_title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cancern_status = Utils.findRequiredViewAsType(source, R.id.cancern_status, "field 'cancern_status'", TextView.class);
    target.collect = Utils.findRequiredViewAsType(source, R.id.collect, "field 'collect'", ImageView.class);
    target.prise = Utils.findRequiredViewAsType(source, R.id.prise, "field 'prise'", ImageView.class);
    target.comment_num_tv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'comment_num_tv'", TextView.class);
    target.recommend_recycler = Utils.findRequiredViewAsType(source, R.id.recommend_recycler, "field 'recommend_recycler'", RecyclerView.class);
    target.comment_recycler = Utils.findRequiredViewAsType(source, R.id.comment_recycler, "field 'comment_recycler'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.comment_edit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'comment_edit'", EditText.class);
    // findRequiredView checks only that the view exists, not its type, since a click listener can
    // be set on any View; the description names the method for the error message.
    view = Utils.findRequiredView(source, R.id.icon_comment, "method 'click'");
    viewIconComment = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's reset has run
    // on the main thread, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the tapped view, so click must tell them
        // apart by the view's id.
        target.click(p0);
      }
    });
    // cancern_status was already bound as a TextView field above; this second lookup finds the
    // same view to attach the listener.
    view = Utils.findRequiredView(source, R.id.cancern_status, "method 'click'");
    viewCancernStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "method 'click'");
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prise, "method 'click'");
    viewPrise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_comment, "method 'click'");
    viewPushComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_sina, "method 'click'");
    viewShareSina = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'click'");
    viewShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx_circle, "method 'click'");
    viewShareWxCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // head_img is both a field and a click target, like cancern_status, collect and prise.
    view = Utils.findRequiredView(source, R.id.head_img, "method 'click'");
    viewHeadImg = view;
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
    // Throws on a second call; the listeners are detached only by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.mAlphaScrollView = null;
    target.video_view = null;
    target.head_img = null;
    target.movie_title = null;
    target.name = null;
    target.cancern_status = null;
    target.collect = null;
    target.prise = null;
    target.comment_num_tv = null;
    target.recommend_recycler = null;
    target.comment_recycler = null;
    target.mSmartRefreshLayout = null;
    target.comment_edit = null;
    // Removing each listener drops the anonymous class, which holds the target, from the view;
    // nulling the field then releases the view from this binder.
    viewIconComment.setOnClickListener(null);
    viewIconComment = null;
    viewCancernStatus.setOnClickListener(null);
    viewCancernStatus = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewPrise.setOnClickListener(null);
    viewPrise = null;
    viewPushComment.setOnClickListener(null);
    viewPushComment = null;
    viewShareSina.setOnClickListener(null);
    viewShareSina = null;
    viewShareWx.setOnClickListener(null);
    viewShareWx = null;
    viewShareWxCircle.setOnClickListener(null);
    viewShareWxCircle = null;
    viewHeadImg.setOnClickListener(null);
    viewHeadImg = null;

    // Cleared last, so the null check at the top catches any later call.
    this.target = null;
  }
}
