/*
 * Binds MainActivity's layout views into the activity's fields and sends clicks on three of them
 * to one handler. The constructor looks up each view by ID under the source view and casts it to
 * the field's type. ButterKnife's Utils throws if a required ID is missing, and the quoted text
 * names the field in that error. The location row, the search row and the upload icon are also
 * kept in private fields so that unbind can detach their listeners. unbind clears every bound
 * field, removes the three listeners and drops the target, so it can succeed only once per
 * binding.
 */
package com.android.chinesepeople.activity;

import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.CustomViewPager;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; null here means the bindings are
     * already cleared.
     */
    protected T target;

    /**
     * Keeps the location row after the cast so unbind can still reach it to remove its click
     * listener.
     */
    private View view2131231369;

    /**
     * Keeps the search row for the same listener cleanup in unbind.
     */
    private View view2131231472;

    /**
     * Keeps the upload icon for the same listener cleanup in unbind.
     */
    private View view2131231520;

    public MainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mainViewPager'", CustomViewPager.class);
        target.bottom_navigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottom_navigation'", BottomNavigationView.class);
        target.geographicalPosition = Utils.findRequiredViewAsType(source, R.id.geographical_position, "field 'geographicalPosition'", TextView.class);
        // The row is fetched as a plain View first because it serves both a field and a click
        // handler; castView then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onViewClicked'");
        target.layoutLocation = Utils.castView(view, R.id.layout_location, "field 'layoutLocation'", LinearLayout.class);
        view2131231369 = view;
        // All three clickable views call the same onViewClicked, so the handler can tell them
        // apart only by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mainTitleText = Utils.findRequiredViewAsType(source, R.id.main_title_text, "field 'mainTitleText'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_search_main, "field 'layoutSearchMain' and method 'onViewClicked'");
        target.layoutSearchMain = Utils.castView(view, R.id.layout_search_main, "field 'layoutSearchMain'", LinearLayout.class);
        view2131231472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload, "field 'upload' and method 'onViewClicked'");
        target.upload = Utils.castView(view, R.id.upload, "field 'upload'", ImageView.class);
        view2131231520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    public void unbind() {
        T target = this.target;
        // A second unbind, or one after the target was cleared, fails here instead of touching
        // null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mainViewPager = null;
        target.bottom_navigation = null;
        target.geographicalPosition = null;
        target.layoutLocation = null;
        target.mainTitleText = null;
        target.search = null;
        target.searchText = null;
        target.layoutSearchMain = null;
        target.upload = null;

        // Listeners are detached before the held references are nulled, because after nulling
        // there is no handle left to detach them.
        view2131231369.setOnClickListener(null);
        view2131231369 = null;
        view2131231472.setOnClickListener(null);
        view2131231472 = null;
        view2131231520.setOnClickListener(null);
        view2131231520 = null;

        this.target = null;
    }
}
