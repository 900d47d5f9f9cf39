package com.android.chinesepeople.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.SearchEditText;
import com.android.chinesepeople.weight.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Connects ProvinceListActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields, and it routes clicks on tv_default to addcityOnclick
 * through a listener that drops rapid repeat clicks. unbind undoes all of this and may be called
 * only once.
 */
public class ProvinceListActivity_ViewBinding<T extends ProvinceListActivity> implements Unbinder {
    protected T target;

    private View tvDefaultView;

    public ProvinceListActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given type; the quoted string names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'",
            TitleBar.class);
        target.layoutProvinceSearch = Utils.findRequiredViewAsType(source, R.id.layout_province_search,
            "field 'layoutProvinceSearch'", SearchEditText.class);
        target.cityFlowlayout = Utils.findRequiredViewAsType(source, R.id.city_flowlayout,
            "field 'cityFlowlayout'", TagFlowLayout.class);
        target.fuzzySearchListRecycler = Utils.findRequiredViewAsType(source, R.id.fuzzy_search_list_recycler,
            "field 'fuzzySearchListRecycler'", RecyclerView.class);
        target.hotSearchLayout = Utils.findRequiredViewAsType(source, R.id.hot_search_layout,
            "field 'hotSearchLayout'", LinearLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_default, "method 'addcityOnclick'");
        // The view is kept so that unbind can detach its click listener.
        tvDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addcityOnclick(v);
            }
        });

    }

    @Override
    public void unbind() {
        ProvinceListActivity target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.titleBar = null;
        target.layoutProvinceSearch = null;
        target.cityFlowlayout = null;
        target.fuzzySearchListRecycler = null;
        target.hotSearchLayout = null;

        tvDefaultView.setOnClickListener(null);
        tvDefaultView = null;

        this.target = null;
    }
}
