/*
 * Wires the lucky-draw activity's view fields to the views under a given root and sends clicks on
 * three of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by id, checks its type and stores it in the matching field of the target. For the
 * three clickable views it also keeps the view in a private field so the listener can be removed
 * later. unbind undoes all of this by nulling every target field, detaching the three listeners
 * and clearing target, so it can run only once after construction.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.MarqueeTextView;
import com.android.chinesepeople.weight.TitleBar;
import com.gongwen.marqueen.MarqueeView;

public class LuckyDrawMainActivity_ViewBinding<T extends LuckyDrawMainActivity> implements Unbinder {
  /**
   * The bound activity, set in the constructor; unbind sets it to null and uses that null to
   * detect a second call.
   */
  protected T target;

  /**
   * Holds the white button view apart from the target field, because unbind nulls the target field
   * before it detaches this view's listener.
   */
  private View btnTaiJiWhiteView;

  /**
   * Same role as the white button reference, for the black button.
   */
  private View btnTaiJiBlackView;

  /**
   * Same role as the white button reference, for the open-lottery text view.
   */
  private View tvOpenLotteryView;

  /**
   * Each lookup throws if the id is missing under source or the view has another type; the quoted
   * description names the field or method in that error.
   */
  public LuckyDrawMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.simpleMarqueeView = Utils.findRequiredViewAsType(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'", MarqueeView.class);
    target.mMarqueeTextView = Utils.findRequiredViewAsType(source, R.id.mMarqueeTextView, "field 'mMarqueeTextView'", MarqueeTextView.class);
    View view;
    // Lookup and cast are split so the same untyped view can fill the field and also receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_tai_ji_white, "field 'btnTaiJiWhite' and method 'onViewClicked'");
    target.btnTaiJiWhite = Utils.castView(view, R.id.btn_tai_ji_white, "field 'btnTaiJiWhite'", ImageView.class);
    btnTaiJiWhiteView = view;
    // A debouncing listener ignores further clicks until the current dispatch has finished, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call this one handler, which has to tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    // This image is only bound for display and gets no click listener.
    target.imLuckDrawBg2 = Utils.findRequiredViewAsType(source, R.id.im_luck_draw_bg2, "field 'imLuckDrawBg2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tai_ji_black, "field 'btnTaiJiBlack' and method 'onViewClicked'");
    target.btnTaiJiBlack = Utils.castView(view, R.id.btn_tai_ji_black, "field 'btnTaiJiBlack'", ImageView.class);
    btnTaiJiBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTaiJi = Utils.findRequiredViewAsType(source, R.id.ll_tai_ji, "field 'llTaiJi'", LinearLayout.class);
    target.imTaiJiWhite = Utils.findRequiredViewAsType(source, R.id.im_tai_ji_white, "field 'imTaiJiWhite'", ImageView.class);
    target.imTaiJiBlack = Utils.findRequiredViewAsType(source, R.id.im_tai_ji_black, "field 'imTaiJiBlack'", ImageView.class);
    target.imFourImages = Utils.findRequiredViewAsType(source, R.id.im_four_images, "field 'imFourImages'", ImageView.class);
    target.imResult = Utils.findRequiredViewAsType(source, R.id.im_result, "field 'imResult'", ImageView.class);
    // This is the third and last view that gets a listener; every view after it is only bound.
    view = Utils.findRequiredView(source, R.id.tv_open_lottery, "field 'tvOpenLottery' and method 'onViewClicked'");
    target.tvOpenLottery = Utils.castView(view, R.id.tv_open_lottery, "field 'tvOpenLottery'", TextView.class);
    tvOpenLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imSpell1 = Utils.findRequiredViewAsType(source, R.id.im_spell_1, "field 'imSpell1'", ImageView.class);
    target.imSpell2 = Utils.findRequiredViewAsType(source, R.id.im_spell_2, "field 'imSpell2'", ImageView.class);
    target.imSpell3 = Utils.findRequiredViewAsType(source, R.id.im_spell_3, "field 'imSpell3'", ImageView.class);
    target.imSpell4 = Utils.findRequiredViewAsType(source, R.id.im_spell_4, "field 'imSpell4'", ImageView.class);
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.divinationName = Utils.findRequiredViewAsType(source, R.id.divination_name, "field 'divinationName'", TextView.class);
    target.divinationResult = Utils.findRequiredViewAsType(source, R.id.divination_result, "field 'divinationResult'", TextView.class);
    target.tvLuckDrawNum = Utils.findRequiredViewAsType(source, R.id.tv_luck_draw_num, "field 'tvLuckDrawNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local first and throwing on null makes a second unbind fail loudly instead of
    // doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments every view field of the activity is null, so activity code that runs
    // after unbind must not touch them.
    target.titleBar = null;
    target.simpleMarqueeView = null;
    target.mMarqueeTextView = null;
    target.btnTaiJiWhite = null;
    target.imLuckDrawBg2 = null;
    target.btnTaiJiBlack = null;
    target.llTaiJi = null;
    target.imTaiJiWhite = null;
    target.imTaiJiBlack = null;
    target.imFourImages = null;
    target.imResult = null;
    target.tvOpenLottery = null;
    target.imSpell1 = null;
    target.imSpell2 = null;
    target.imSpell3 = null;
    target.imSpell4 = null;
    target.flParent = null;
    target.divinationName = null;
    target.divinationResult = null;
    target.tvLuckDrawNum = null;

    // Listeners are removed through the saved views, because the target fields were already
    // cleared above; each listener also holds a reference to the target.
    btnTaiJiWhiteView.setOnClickListener(null);
    btnTaiJiWhiteView = null;
    btnTaiJiBlackView.setOnClickListener(null);
    btnTaiJiBlackView = null;
    tvOpenLotteryView.setOnClickListener(null);
    tvOpenLotteryView = null;

    // Clearing target marks this binding as spent, which is what the null check at the top of
    // unbind tests.
    this.target = null;
  }
}
