/*
 * Wires a ListeningBooksChannelDetailActivity to its layout with Butter Knife. The constructor
 * looks up each required view under source, casts it and stores it in the matching field of
 * target. For seven clickable views it also keeps the view here and attaches a debounced listener
 * that forwards to target.onViewClicked. unbind reverses all of this by nulling the target fields,
 * detaching the seven listeners and dropping target, so it can run only once after the
 * constructor.
 */
package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.AroundCircleView;
import com.android.chinesepeople.weight.ExpandableTextView;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.VoisePlayingIcon;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListeningBooksChannelDetailActivity_ViewBinding<T extends ListeningBooksChannelDetailActivity> implements Unbinder {
  /**
   * The bound activity: set by the constructor and set to null by unbind, which uses that null to
   * detect a second call.
   */
  protected T target;

  /**
   * Each of the seven View fields below keeps a clickable view found in the constructor so that
   * unbind can remove its listener later.
   */
  private View playAlbumClickView;

  private View collectionClickView;

  private View shareClickView;

  private View albumBuyClickView;

  private View batchDownloadClickView;

  private View sortClickView;

  private View circlePlayClickView;

  /**
   * source is the root searched for every id. A missing id or a view of the wrong class makes the
   * Butter Knife lookup throw, with the quoted field text in the message, so the layout must
   * contain all 22 ids.
   */
  public ListeningBooksChannelDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped first so the same instance can be
    // cast into the target field and also given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.imgAlbumCover = Utils.findRequiredViewAsType(source, R.id.img_album_cover, "field 'imgAlbumCover'", ImageView.class);
    target.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
    target.tvAlbumAnchor = Utils.findRequiredViewAsType(source, R.id.tv_album_anchor, "field 'tvAlbumAnchor'", TextView.class);
    target.tvAlbumClassify = Utils.findRequiredViewAsType(source, R.id.tv_album_classify, "field 'tvAlbumClassify'", TextView.class);
    target.tvAlbumNumber = Utils.findRequiredViewAsType(source, R.id.tv_album_number, "field 'tvAlbumNumber'", TextView.class);
    // Clickable views take three steps in this order: find the view, cast it into the target field
    // (the cast throws if the class does not match), then record it and attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_play_album, "field 'btnPlayAlbum' and method 'onViewClicked'");
    target.btnPlayAlbum = Utils.castView(view, R.id.btn_play_album, "field 'btnPlayAlbum'", TextView.class);
    playAlbumClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the main
    // thread, has run, so a fast double tap reaches onViewClicked once. The clicked view is passed
    // on so the activity can tell the seven views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collection, "field 'btnCollection' and method 'onViewClicked'");
    target.btnCollection = Utils.castView(view, R.id.btn_collection, "field 'btnCollection'", TextView.class);
    collectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only fields like these are just looked up and cast; they get no listener and no
    // click-view field.
    target.tvAlbumPrice = Utils.findRequiredViewAsType(source, R.id.tv_album_price, "field 'tvAlbumPrice'", TextView.class);
    target.tvAlbumExplain = Utils.findRequiredViewAsType(source, R.id.tv_album_explain, "field 'tvAlbumExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_album_buy, "field 'btnAlbumBuy' and method 'onViewClicked'");
    target.btnAlbumBuy = Utils.castView(view, R.id.btn_album_buy, "field 'btnAlbumBuy'", TextView.class);
    albumBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_batch_download, "field 'btnBatchDownload' and method 'onViewClicked'");
    target.btnBatchDownload = Utils.castView(view, R.id.btn_batch_download, "field 'btnBatchDownload'", TextView.class);
    batchDownloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort' and method 'onViewClicked'");
    target.btnSort = Utils.castView(view, R.id.btn_sort, "field 'btnSort'", TextView.class);
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvAlbumList = Utils.findRequiredViewAsType(source, R.id.rv_album_list, "field 'rvAlbumList'", RecyclerView.class);
    target.rlPricePrice = Utils.findRequiredViewAsType(source, R.id.rl_price_price, "field 'rlPricePrice'", RelativeLayout.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.voisePlayerBg = Utils.findRequiredViewAsType(source, R.id.voise_player_bg, "field 'voisePlayerBg'", AroundCircleView.class);
    target.voisePlayer = Utils.findRequiredViewAsType(source, R.id.voise_player, "field 'voisePlayer'", VoisePlayingIcon.class);
    // The circle-play frame is bound as a FrameLayout but sends its clicks to the same
    // onViewClicked as the buttons above.
    view = Utils.findRequiredView(source, R.id.fl_circle_play, "field 'flCirclePlay' and method 'onViewClicked'");
    target.flCirclePlay = Utils.castView(view, R.id.fl_circle_play, "field 'flCirclePlay'", FrameLayout.class);
    circlePlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Call it once, after the constructor. A second call finds target null and throws
   * IllegalStateException before changing anything.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any activity code that reads these fields sees null.
    target.titleBar = null;
    target.imgAlbumCover = null;
    target.tvAlbumTitle = null;
    target.tvAlbumAnchor = null;
    target.tvAlbumClassify = null;
    target.tvAlbumNumber = null;
    target.btnPlayAlbum = null;
    target.btnCollection = null;
    target.btnShare = null;
    target.tvAlbumPrice = null;
    target.tvAlbumExplain = null;
    target.btnAlbumBuy = null;
    target.btnBatchDownload = null;
    target.btnSort = null;
    target.rvAlbumList = null;
    target.rlPricePrice = null;
    target.expandCollapse = null;
    target.expandTextView = null;
    target.mSmartRefreshLayout = null;
    target.voisePlayerBg = null;
    target.voisePlayer = null;
    target.flCirclePlay = null;

    // Each listener holds the final target captured in the constructor, so a view that outlived
    // the activity would keep it reachable until the listener is removed. The seven fields are
    // non-null here because the constructor either set all of them or threw.
    playAlbumClickView.setOnClickListener(null);
    playAlbumClickView = null;
    collectionClickView.setOnClickListener(null);
    collectionClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    albumBuyClickView.setOnClickListener(null);
    albumBuyClickView = null;
    batchDownloadClickView.setOnClickListener(null);
    batchDownloadClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    circlePlayClickView.setOnClickListener(null);
    circlePlayClickView = null;

    this.target = null;
  }
}
