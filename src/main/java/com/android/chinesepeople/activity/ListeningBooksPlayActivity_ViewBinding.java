/*
 * Binds the views of a listening-book play screen into fields of the target activity, sends clicks
 * from thirteen controls to the target's single onViewClicked method, and undoes all of it in
 * unbind. The constructor looks up each view by resource id under the source view; a required
 * lookup throws with a message naming the field or method when the view is missing or has the
 * wrong type. Each clickable view is also kept in a private field, so unbind can detach its
 * listener even when the target has no field for it. unbind may run only once; after it the
 * binding no longer holds the target.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T lets the binding write fields on the exact activity instance passed in, including a subclass
 * of the play activity.
 */
public class ListeningBooksPlayActivity_ViewBinding<T extends ListeningBooksPlayActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind treats null as proof the bindings were
   * already cleared.
   */
  protected T target;

  /**
   * The next thirteen fields each hold one clickable view, kept only so unbind can remove its
   * listener and drop the reference.
   */
  private View previousBtnView;

  private View playBtnView;

  private View nextBtnView;

  private View playListBtnView;

  private View downloadBtnView;

  private View shareBtnView;

  private View timerBtnView;

  private View playMultipleBtnView;

  private View rewindBtnView;

  private View collectionBtnView;

  private View forwardBtnView;

  private View commentBtnView;

  private View commentedView;

  /**
   * source is the root view to search, and target must have every field assigned below.
   */
  public ListeningBooksPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is assigned inside the lookup call and
    // copied into its own field before the next lookup overwrites it.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRecyclerView'", RecyclerView.class);
    // The view is found first as a plain View so a listener can be attached, then cast to
    // ImageView for the field; the description names both field and method so a failure message
    // points at both.
    target.imgPreviousBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.img_previous_btn, "field 'imgPreviousBtn' and method 'onViewClicked'"), R.id.img_previous_btn, "field 'imgPreviousBtn'", ImageView.class);
    previousBtnView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before an earlier accepted
    // click's re-enable has run on the main thread, so a rapid second tap on any of these buttons
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every control calls the same method with the clicked view, so the activity must tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.imgPlayBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.img_play_btn, "field 'imgPlayBtn' and method 'onViewClicked'"), R.id.img_play_btn, "field 'imgPlayBtn'", ImageView.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgNextBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.img_next_btn, "field 'imgNextBtn' and method 'onViewClicked'"), R.id.img_next_btn, "field 'imgNextBtn'", ImageView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound straight to their type and keep no reference here, since they
    // have no listener to detach.
    target.tvListenNum = Utils.findRequiredViewAsType(source, R.id.tv_listen_num, "field 'tvListenNum'", TextView.class);
    target.tvListenTime = Utils.findRequiredViewAsType(source, R.id.tv_listen_time, "field 'tvListenTime'", TextView.class);
    target.playbackProgressBar = Utils.findRequiredViewAsType(source, R.id.playback_progress_bar, "field 'playbackProgressBar'", SeekBar.class);
    target.playbackCurrentProgress = Utils.findRequiredViewAsType(source, R.id.playback_current_progress, "field 'playbackCurrentProgress'", TextView.class);
    target.playbackDurations = Utils.findRequiredViewAsType(source, R.id.playback_durations, "field 'playbackDurations'", TextView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvAlbumAnchor = Utils.findRequiredViewAsType(source, R.id.tv_album_anchor, "field 'tvAlbumAnchor'", TextView.class);
    target.imgAlbumCover = Utils.findRequiredViewAsType(source, R.id.img_album_cover, "field 'imgAlbumCover'", ImageView.class);
    // These buttons are TextViews in the layout, so the cast target differs from the image buttons
    // above while the wiring is the same.
    target.btnPlayList = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_play_list, "field 'btnPlayList' and method 'onViewClicked'"), R.id.btn_play_list, "field 'btnPlayList'", TextView.class);
    playListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnDownload = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onViewClicked'"), R.id.btn_download, "field 'btnDownload'", TextView.class);
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnShare = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'"), R.id.btn_share, "field 'btnShare'", TextView.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnTimer = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_timer, "field 'btnTimer' and method 'onViewClicked'"), R.id.btn_timer, "field 'btnTimer'", TextView.class);
    timerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnPlayMultiple = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_play_multiple, "field 'btnPlayMultiple' and method 'onViewClicked'"), R.id.btn_play_multiple, "field 'btnPlayMultiple'", TextView.class);
    playMultipleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRewind = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_rewind, "field 'btnRewind' and method 'onViewClicked'"), R.id.btn_rewind, "field 'btnRewind'", TextView.class);
    rewindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAlbumCoverSmall = Utils.findRequiredViewAsType(source, R.id.img_album_cover_small, "field 'imgAlbumCoverSmall'", ImageView.class);
    target.tvAlbumTitleSmall = Utils.findRequiredViewAsType(source, R.id.tv_album_title_small, "field 'tvAlbumTitleSmall'", TextView.class);
    target.tvAlbumDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_album_detail_content, "field 'tvAlbumDetailContent'", TextView.class);
    target.btnCollection = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onViewClicked'"), R.id.btn_collection, "field 'btnCollection'", TextView.class);
    collectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Forward, comment and the commented view have no field on the target; they are found only to
    // attach a listener, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_forward, "method 'onViewClicked'");
    forwardBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onViewClicked'");
    commentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commented, "method 'onViewClicked'");
    commentedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target fields first, then detaches each listener and drops its view, then releases the
   * target; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleBar = null;
    target.mSmartRefreshLayout = null;
    target.mScrollView = null;
    target.mRecyclerView = null;
    target.imgPreviousBtn = null;
    target.imgPlayBtn = null;
    target.imgNextBtn = null;
    target.tvListenNum = null;
    target.tvListenTime = null;
    target.playbackProgressBar = null;
    target.playbackCurrentProgress = null;
    target.playbackDurations = null;
    target.tvAlbumTitle = null;
    target.tvAlbumAnchor = null;
    target.imgAlbumCover = null;
    target.btnPlayList = null;
    target.btnDownload = null;
    target.btnShare = null;
    target.btnTimer = null;
    target.btnPlayMultiple = null;
    target.btnRewind = null;
    target.imgAlbumCoverSmall = null;
    target.tvAlbumTitleSmall = null;
    target.tvAlbumDetailContent = null;
    target.btnCollection = null;

    // Removing the listeners matters because each anonymous listener captures target, so a view
    // left with its listener would still reach the activity.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    playListBtnView.setOnClickListener(null);
    playListBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    timerBtnView.setOnClickListener(null);
    timerBtnView = null;
    playMultipleBtnView.setOnClickListener(null);
    playMultipleBtnView = null;
    rewindBtnView.setOnClickListener(null);
    rewindBtnView = null;
    collectionBtnView.setOnClickListener(null);
    collectionBtnView = null;
    forwardBtnView.setOnClickListener(null);
    forwardBtnView = null;
    commentBtnView.setOnClickListener(null);
    commentBtnView = null;
    commentedView.setOnClickListener(null);
    commentedView = null;

    // Cleared last so the null check above trips on any repeated call.
    this.target = null;
  }
}
