/*
 * Connects ten views in the interaction layout to InteractFragment.click and undoes that in
 * unbind. The constructor finds each id under the source view with Utils.findRequiredView, which
 * fails if the view is missing. It then gives each view a butterknife DebouncingOnClickListener,
 * which ignores rapid repeat clicks and passes the clicked view to click, where the id picks the
 * action. The views are kept in fields only so unbind can remove their listeners. unbind may run
 * once; a second call finds target null and throws.
 */
package com.android.chinesepeople.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;

public class InteractFragment_ViewBinding<T extends InteractFragment> implements Unbinder {
  /**
   * Null after unbind; unbind checks this to detect a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener from each view.
   */
  private View applyActivityView;
  private View workSelectionView;
  private View characterSelectionView;
  private View projectSelectionView;
  private View organizeVoteView;
  private View tvStudyRankingView;
  private View nearbyPreferentialView;
  private View lotteryDrawView;
  private View recommendIdeaView;
  private View recommendApplicationView;

  /**
   * source must be the root that contains all ten ids; a missing id makes findRequiredView fail.
   */
  public InteractFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The text describes the binding in the error raised when the id is not found.
    applyActivityView = Utils.findRequiredView(source, R.id.apply_activity, "method 'click'");
    applyActivityView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    workSelectionView = Utils.findRequiredView(source, R.id.work_selection_linear, "method 'click'");
    workSelectionView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    characterSelectionView = Utils.findRequiredView(source, R.id.character_selection_linear, "method 'click'");
    characterSelectionView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    projectSelectionView = Utils.findRequiredView(source, R.id.project_selection_linear, "method 'click'");
    projectSelectionView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    organizeVoteView = Utils.findRequiredView(source, R.id.origanize_vote_linear, "method 'click'");
    organizeVoteView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    tvStudyRankingView = Utils.findRequiredView(source, R.id.tv_study_ranking, "method 'click'");
    tvStudyRankingView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    nearbyPreferentialView = Utils.findRequiredView(source, R.id.nearby_preferential, "method 'click'");
    nearbyPreferentialView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    lotteryDrawView = Utils.findRequiredView(source, R.id.lottery_draw, "method 'click'");
    lotteryDrawView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    recommendIdeaView = Utils.findRequiredView(source, R.id.recommend_idea, "method 'click'");
    recommendIdeaView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound like the others, but click has no case for this id, so a tap here has no effect.
    recommendApplicationView = Utils.findRequiredView(source, R.id.recommend_application, "method 'click'");
    recommendApplicationView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice is rejected, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its field is cleared, so the views no longer call into the
    // fragment.
    applyActivityView.setOnClickListener(null);
    applyActivityView = null;
    workSelectionView.setOnClickListener(null);
    workSelectionView = null;
    characterSelectionView.setOnClickListener(null);
    characterSelectionView = null;
    projectSelectionView.setOnClickListener(null);
    projectSelectionView = null;
    organizeVoteView.setOnClickListener(null);
    organizeVoteView = null;
    tvStudyRankingView.setOnClickListener(null);
    tvStudyRankingView = null;
    nearbyPreferentialView.setOnClickListener(null);
    nearbyPreferentialView = null;
    lotteryDrawView.setOnClickListener(null);
    lotteryDrawView = null;
    recommendIdeaView.setOnClickListener(null);
    recommendIdeaView = null;
    recommendApplicationView.setOnClickListener(null);
    recommendApplicationView = null;

    // Cleared last; this is the marker the check above tests.
    this.target = null;
  }
}
