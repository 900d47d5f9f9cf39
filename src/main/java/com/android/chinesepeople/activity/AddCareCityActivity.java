/*
 * Screen for adding a watched city. A title bar whose left close icon finishes the activity is set
 * up, and initialisation asks the presenter for city data. Success is an empty callback, so the
 * fetched data changes nothing on screen. Taps on the search row go to addcityOnclick.
 */
package com.android.chinesepeople.activity;

import android.view.View;

import com.android.chinesepeople.R;
import com.android.chinesepeople.base.BaseActivity;
import com.android.chinesepeople.mvp.contract.AddCareCity_Contract;
import com.android.chinesepeople.mvp.presenter.AddCareCityPresenter;
import com.android.chinesepeople.weight.TitleBar;

public class AddCareCityActivity extends BaseActivity<AddCareCity_Contract.View, AddCareCityPresenter> implements AddCareCity_Contract.View {

    TitleBar titleBar;

    @Override
    public void initview() {

        titleBar.setImmersive(true);
        titleBar.setTitle("添加城市");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleSize(17.0f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg));
        titleBar.setLeftImageResource(R.drawable.left_close);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.requestCityData();

    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_care_city;
    }

    @Override
    public AddCareCityPresenter initPresenter() {
        return new AddCareCityPresenter();
    }

    @Override
    public void Success() {

    }

    /**
     * Click handler for search_add_city_layout, set up by the binding class. That id only shows a
     * toast; any other id matches no case and does nothing.
     */
    public void addcityOnclick(View v){
        switch (v.getId()){
            case R.id.search_add_city_layout:
                showToast("添加城市");
                break;
        }
    }
}
