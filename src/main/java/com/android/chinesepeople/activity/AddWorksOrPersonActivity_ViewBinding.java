/*
 * Connects an AddWorksOrPersonActivity to its inflated layout through ButterKnife. The constructor
 * looks up each required view in the source hierarchy and stores it in the activity's fields. It
 * also attaches debounced click listeners to four views, and each of them forwards to the
 * activity's click(View). Those four clickable views are kept in private fields so unbind can
 * detach their listeners later. unbind nulls every bound field and listener and then clears the
 * target, so a second call throws IllegalStateException.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.TitleBar;

public class AddWorksOrPersonActivity_ViewBinding<T extends AddWorksOrPersonActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the do_upload view so unbind can remove its click listener; the next three view fields
   * do the same for upload_annex, upload_renwu_image and click_cover.
   */
  private View view2131558689;

  private View view2131558692;

  private View view2131558696;

  private View view2131558684;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here with an exception
   * whose message includes the quoted description, instead of leaving a null field for later code
   * to trip over.
   */
  public AddWorksOrPersonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.work_name_texttitle = Utils.findRequiredViewAsType(source, R.id.work_name_texttitle, "field 'work_name_texttitle'", TextView.class);
    target.coverText = Utils.findRequiredViewAsType(source, R.id.cover_text, "field 'coverText'", TextView.class);
    target.introText = Utils.findRequiredViewAsType(source, R.id.intro_text, "field 'introText'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.intro_editext = Utils.findRequiredViewAsType(source, R.id.intro_editext, "field 'intro_editext'", EditText.class);
    target.intro_layout = Utils.findRequiredViewAsType(source, R.id.intro_layout, "field 'intro_layout'", LinearLayout.class);
    // do_upload needs both a field and a listener, so it is looked up untyped once, cast for the
    // field, and the same instance is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.do_upload, "field 'do_upload' and method 'click'");
    target.do_upload = Utils.castView(view, R.id.do_upload, "field 'do_upload'", TextView.class);
    view2131558689 = view;
    // The debouncing listener ignores clicks that arrive in quick succession; every listener
    // passes the tapped view so the activity's single click method can tell the four sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_annex, "field 'uploadAnnex' and method 'click'");
    target.uploadAnnex = Utils.castView(view, R.id.upload_annex, "field 'uploadAnnex'", TextView.class);
    view2131558692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.workRelative = Utils.findRequiredViewAsType(source, R.id.work_relative, "field 'workRelative'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_renwu_image, "field 'upload_renwu_image' and method 'click'");
    target.upload_renwu_image = Utils.castView(view, R.id.upload_renwu_image, "field 'upload_renwu_image'", ImageView.class);
    view2131558696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.worktext = Utils.findRequiredViewAsType(source, R.id.worktext, "field 'worktext'", TextView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    // click_cover only gets a listener and has no activity field, so it is not cast and unbind has
    // no field of the activity to null for it.
    view = Utils.findRequiredView(source, R.id.click_cover, "method 'click'");
    view2131558684 = view;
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
    // A null target means unbind already ran; failing here stops a second call from dereferencing
    // the listener fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.recyclerView = null;
    target.work_name_texttitle = null;
    target.coverText = null;
    target.introText = null;
    target.cover = null;
    target.scroll = null;
    target.title = null;
    target.intro_editext = null;
    target.intro_layout = null;
    target.do_upload = null;
    target.uploadAnnex = null;
    target.workRelative = null;
    target.upload_renwu_image = null;
    target.worktext = null;
    target.root_layout = null;

    // The anonymous listeners capture target, so removing them keeps views that outlive the
    // activity from holding a reference to it.
    view2131558689.setOnClickListener(null);
    view2131558689 = null;
    view2131558692.setOnClickListener(null);
    view2131558692 = null;
    view2131558696.setOnClickListener(null);
    view2131558696 = null;
    view2131558684.setOnClickListener(null);
    view2131558684 = null;

    this.target = null;
  }
}
