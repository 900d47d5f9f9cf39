/*
 * Connects RadioModuleActivity's bound fields to views found under a source view, routes six of
 * those views to its onClick, and undoes both on unbind. The constructor looks up each required
 * view by id and casts it to the field's type. The six clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind clears every field, removes the listeners
 * and drops target, so a second call throws.
 */
package com.android.chinesepeople.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.chinesepeople.R;
import com.android.chinesepeople.weight.AroundCircleView;
import com.android.chinesepeople.weight.GridViewInScrollView;
import com.android.chinesepeople.weight.ListViewInScrollView;
import com.android.chinesepeople.weight.TitleBar;
import com.android.chinesepeople.weight.VoisePlayingIcon;
import com.youth.banner.Banner;

/**
 * T lets the binding serve the activity or a subclass; target is held only until unbind.
 */
public class RadioModuleActivity_ViewBinding<T extends RadioModuleActivity> implements Unbinder {
    protected T target;

    /**
     * The clickable views, kept so unbind can remove their listeners; the constructor sets each
     * one right after binding its field.
     */
    private View view2131296841;
    private View view2131296688;
    private View view2131297035;
    private View view2131297364;
    private View view2131298045;
    private View view2131297445;

    public RadioModuleActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once, cast into the field, stored, and then
        // given a listener.
        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // description string names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.broad_banner_ad, "field 'banner'", Banner.class);
        target.channel_grid = Utils.findRequiredViewAsType(source, R.id.channel_grid, "field 'channel_grid'", GridViewInScrollView.class);
        view = Utils.findRequiredView(source, R.id.download_txt, "field 'download_txt' and method 'onClick'");
        target.download_txt = Utils.castView(view, R.id.download_txt, "field 'download_txt'", TextView.class);
        view2131296841 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. Each of the six listeners passes
        // the view to the one onClick method, whose switch branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect_txt, "field 'collect_txt' and method 'onClick'");
        target.collect_txt = Utils.castView(view, R.id.collect_txt, "field 'collect_txt'", TextView.class);
        view2131296688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.his_txt, "field 'his_txt' and method 'onClick'");
        target.his_txt = Utils.castView(view, R.id.his_txt, "field 'his_txt'", TextView.class);
        view2131297035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hot_recom_list = Utils.findRequiredViewAsType(source, R.id.hot_recom_list, "field 'hot_recom_list'", ListViewInScrollView.class);
        target.voise_player_bg = Utils.findRequiredViewAsType(source, R.id.voise_player_bg, "field 'voise_player_bg'", AroundCircleView.class);
        target.voise_player = Utils.findRequiredViewAsType(source, R.id.voise_player, "field 'voise_player'", VoisePlayingIcon.class);
        view = Utils.findRequiredView(source, R.id.local_station_txt, "field 'local_station_txt' and method 'onClick'");
        target.local_station_txt = Utils.castView(view, R.id.local_station_txt, "field 'local_station_txt'", TextView.class);
        view2131297364 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_search_rl, "field 'top_search_rl' and method 'onClick'");
        target.top_search_rl = Utils.castView(view, R.id.top_search_rl, "field 'top_search_rl'", RelativeLayout.class);
        view2131298045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_hot_rec_list_img, "field 'more_hot_rec_list_img' and method 'onClick'");
        target.more_hot_rec_list_img = Utils.castView(view, R.id.more_hot_rec_list_img, "field 'more_hot_rec_list_img'", ImageView.class);
        view2131297445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The area labels, the area-list link and the floating player have no @OnClick; the
        // activity sets their listeners in code, so only their fields are bound here.
        target.area_one_txt = Utils.findRequiredViewAsType(source, R.id.area_one_txt, "field 'area_one_txt'", TextView.class);
        target.area_two_txt = Utils.findRequiredViewAsType(source, R.id.area_two_txt, "field 'area_two_txt'", TextView.class);
        target.area_list_tv = Utils.findRequiredViewAsType(source, R.id.area_list_tv, "field 'area_list_tv'", TextView.class);
        target.circle_play_fl = Utils.findRequiredViewAsType(source, R.id.circle_play_fl, "field 'circle_play_fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets target be checked before anything is cleared.
        T target = this.target;
        // A second unbind fails here, because the last step below sets target to null.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once these fields are null, activity code that runs after unbind sees null views, which
        // is why playerListener checks them.
        target.titleBar = null;
        target.banner = null;
        target.channel_grid = null;
        target.download_txt = null;
        target.collect_txt = null;
        target.his_txt = null;
        target.hot_recom_list = null;
        target.voise_player_bg = null;
        target.voise_player = null;
        target.local_station_txt = null;
        target.top_search_rl = null;
        target.more_hot_rec_list_img = null;
        target.area_one_txt = null;
        target.area_two_txt = null;
        target.area_list_tv = null;
        target.circle_play_fl = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds target and would keep the activity reachable from its view.
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
        view2131296688.setOnClickListener(null);
        view2131296688 = null;
        view2131297035.setOnClickListener(null);
        view2131297035 = null;
        view2131297364.setOnClickListener(null);
        view2131297364 = null;
        view2131298045.setOnClickListener(null);
        view2131298045 = null;
        view2131297445.setOnClickListener(null);
        view2131297445 = null;
        this.target = null;
    }
}
