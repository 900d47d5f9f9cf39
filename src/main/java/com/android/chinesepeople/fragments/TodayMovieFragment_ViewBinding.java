/*
 * Wires TodayMovieFragment to its layout: it finds the refresh layout and the list by id and
 * attaches a checked-change listener to each of the four filter buttons. Each listener passes the
 * button and its checked flag to onRadioCheck. The button views are kept in fields so unbind can
 * detach those listeners again. Lookups fail when a required view is missing or has the wrong
 * type.
 */
package com.android.chinesepeople.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayMovieFragment_ViewBinding<T extends TodayMovieFragment> implements Unbinder {
    protected T target;

    private View allMovieView;
    private View classifyMovieView;
    private View classifyTeleplayView;
    private View classifyShotvideoView;

    /**
     * target is final so the four anonymous listeners can capture it; each listener calls
     * onRadioCheck on both check and uncheck, and the fragment decides which events to act on.
     */
    public TodayMovieFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        View view;
        // Each button is found as a plain View and then cast to CompoundButton to set the
        // listener, so these ids must name CompoundButton views or the cast fails.
        view = Utils.findRequiredView(source, R.id.all_movie, "method 'onRadioCheck'");
        allMovieView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        target.onRadioCheck(button,isChecked);
                    }
                });
        view = Utils.findRequiredView(source, R.id.classify_movie, "method 'onRadioCheck'");
        classifyMovieView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        target.onRadioCheck(button,isChecked);
                    }
                });
        view = Utils.findRequiredView(source, R.id.classify_teleplay, "method 'onRadioCheck'");
        classifyTeleplayView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        target.onRadioCheck(button,isChecked);
                    }
                });
        view = Utils.findRequiredView(source, R.id.classify_shotvideo, "method 'onRadioCheck'");
        classifyShotvideoView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        target.onRadioCheck(button,isChecked);
                    }
                });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Fields are nulled and each button's listener is removed while its field is still set, so
        // after unbind a checked change no longer reaches onRadioCheck.
        target.smartLayout = null;
        target.recyclerView = null;

        ((CompoundButton) allMovieView).setOnCheckedChangeListener(null);
        allMovieView = null;
        ((CompoundButton) classifyMovieView).setOnCheckedChangeListener(null);
        classifyMovieView = null;
        ((CompoundButton) classifyTeleplayView).setOnCheckedChangeListener(null);
        classifyTeleplayView = null;
        ((CompoundButton) classifyShotvideoView).setOnCheckedChangeListener(null);
        classifyShotvideoView = null;
        this.target = null;
    }
}
