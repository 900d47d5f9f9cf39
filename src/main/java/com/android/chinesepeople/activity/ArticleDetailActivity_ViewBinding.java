/*
 * Connects ArticleDetailActivity to its layout. The constructor finds each required view by id and
 * stores it in the matching activity field. Nine views get a debounced listener that forwards the
 * tap to the activity's onViewClicked: the author head, attention button, comment row,
 * comment-count row, collect, praise, emoji toggle, comment edit box and send button. Each of
 * these is also kept in a private field so unbind can detach its listener; unbind nulls every
 * field and listener and throws if called again.
 */
package com.android.chinesepeople.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.utils.emoj.EmojView;
import com.android.chinesepeople.weight.TitleBar;

public class ArticleDetailActivity_ViewBinding<T extends ArticleDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeat call
   * is detected.
   */
  protected T target;

  /**
   * One field per clickable view, held only so unbind can clear its listener.
   */
  private View view2131296425;

  private View view2131296417;

  private View view2131297239;

  private View view2131296716;

  private View view2131296684;

  private View view2131296870;

  private View view2131297580;

  private View view2131296707;

  private View view2131296721;

  /**
   * target is final because each anonymous listener calls it. Lookups run in this order, so a
   * missing id stops binding at that point with the earlier fields already set.
   */
  public ArticleDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Shared temporary for views that are both fields and click targets: found once, cast to the
    // field type, saved, then given a listener.
    View view;
    // The description names both the field and the handler, so a missing id is reported against
    // both.
    view = Utils.findRequiredView(source, R.id.author_head, "field 'authorHead' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView; any other type fails here.
    target.authorHead = Utils.castView(view, R.id.author_head, "field 'authorHead'", ImageView.class);
    view2131296425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup and cast for views that are only displayed.
    target.authorNick = Utils.findRequiredViewAsType(source, R.id.author_nick, "field 'authorNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attention, "field 'attention' and method 'onViewClicked'");
    target.attention = Utils.castView(view, R.id.attention, "field 'attention'", Button.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no type check is made.
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.layoutUserInformation = Utils.findRequiredViewAsType(source, R.id.layout_user_information, "field 'layoutUserInformation'", RelativeLayout.class);
    target.problemContent = Utils.findRequiredViewAsType(source, R.id.problem_content, "field 'problemContent'", TextView.class);
    target.answerRecycler = Utils.findRequiredViewAsType(source, R.id.answer_recycler, "field 'answerRecycler'", RecyclerView.class);
    target.answerPrompt = Utils.findRequiredViewAsType(source, R.id.answer_prompt, "field 'answerPrompt'", TextView.class);
    target.answerLayout = Utils.findRequiredViewAsType(source, R.id.answer_layout, "field 'answerLayout'", LinearLayout.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", RecyclerView.class);
    target.bottomContent = Utils.findRequiredViewAsType(source, R.id.bottom_content, "field 'bottomContent'", RelativeLayout.class);
    // Taps on the comment row, the count row and the input pieces all go to the same
    // onViewClicked, which gets the tapped view and can tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.layout_comment, "field 'layoutComment' and method 'onViewClicked'");
    target.layoutComment = Utils.castView(view, R.id.layout_comment, "field 'layoutComment'", RelativeLayout.class);
    view2131297239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentIcon = Utils.findRequiredViewAsType(source, R.id.comment_icon, "field 'commentIcon'", ImageView.class);
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'commentNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_num_layout, "field 'commentNumLayout' and method 'onViewClicked'");
    target.commentNumLayout = Utils.castView(view, R.id.comment_num_layout, "field 'commentNumLayout'", RelativeLayout.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Collect and praise follow the same find, cast, store and listen steps as the author head.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClicked'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageView.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praise, "field 'praise' and method 'onViewClicked'");
    target.praise = Utils.castView(view, R.id.praise, "field 'praise'", ImageView.class);
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.functionChoiceLayout = Utils.findRequiredViewAsType(source, R.id.function_choice_layout, "field 'functionChoiceLayout'", LinearLayout.class);
    // The emoji toggle is typed as an ImageButton; its tap reaches onViewClicked with the button
    // as the argument.
    view = Utils.findRequiredView(source, R.id.emoj_choice, "field 'emojChoice' and method 'onViewClicked'");
    target.emojChoice = Utils.castView(view, R.id.emoj_choice, "field 'emojChoice'", ImageButton.class);
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit box also forwards taps, so a tap on it reaches onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.comment_edit, "field 'commentEdit' and method 'onViewClicked'");
    target.commentEdit = Utils.castView(view, R.id.comment_edit, "field 'commentEdit'", EditText.class);
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The send button is typed as a Button; the click passes the view so the handler can compare
    // its id.
    view = Utils.findRequiredView(source, R.id.comment_send, "field 'commentSend' and method 'onViewClicked'");
    target.commentSend = Utils.castView(view, R.id.comment_send, "field 'commentSend'", Button.class);
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are lookups only, with no listener.
    target.commentInputLayout = Utils.findRequiredViewAsType(source, R.id.comment_input_layout, "field 'commentInputLayout'", LinearLayout.class);
    target.emojView = Utils.findRequiredViewAsType(source, R.id.emoj_view, "field 'emojView'", EmojView.class);
    target.emojLayout = Utils.findRequiredViewAsType(source, R.id.emoj_layout, "field 'emojLayout'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", FrameLayout.class);
    // Typed as the support NestedScrollView, so the layout must use that class at scroll_view.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // Last lookup; once it returns, every activity field named here is non-null.
    target.web_container = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'web_container'", LinearLayout.class);
  }

  /**
   * Runs once, when the activity releases its views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field so the activity keeps no reference to the old layout.
    target.titleBar = null;
    target.authorHead = null;
    target.authorNick = null;
    target.attention = null;
    target.splitLine = null;
    target.layoutUserInformation = null;
    target.problemContent = null;
    target.answerRecycler = null;
    target.answerPrompt = null;
    target.answerLayout = null;
    target.commentView = null;
    target.bottomContent = null;
    target.layoutComment = null;
    target.commentIcon = null;
    target.commentNumTv = null;
    target.commentNumLayout = null;
    target.collect = null;
    target.praise = null;
    target.functionChoiceLayout = null;
    target.emojChoice = null;
    target.commentEdit = null;
    target.commentSend = null;
    target.commentInputLayout = null;
    target.emojView = null;
    target.emojLayout = null;
    target.layoutBottom = null;
    target.layoutRoot = null;
    target.mScrollView = null;
    target.web_container = null;

    // Each stored click target loses its listener before its field is dropped, breaking the link
    // from view to activity that the listeners hold through target.
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131297580.setOnClickListener(null);
    view2131297580 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;

    // Marks the binding as released; a later unbind fails the check above.
    this.target = null;
  }
}
