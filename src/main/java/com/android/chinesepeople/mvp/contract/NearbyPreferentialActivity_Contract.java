/*
 * Declares an empty View extending BaseView and an abstract Presenter typed on it whose request
 * takes longitude, latitude and keyword, all as Strings.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface NearbyPreferentialActivity_Contract {
    interface View extends BaseView {

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void request(String longitude, String latitude, String keyword);


    }
}
