package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.AreaInfoListResult;

import java.util.List;

public interface ProvinceList_Contract {

    interface View extends BaseView {


        void getFuzzySearchFailed(String erroMsg);


        /**
         * Fuzzy search and area listing both deliver AreaInfoListResult lists, so one item type
         * can display either.
         */
        void getFuzzySearchSuccess(List<AreaInfoListResult> areaInfoListResults);


        void getAreaInfoDataSuccess(List<AreaInfoListResult> areaInfoListResults);

        void getAreaInfoDataFailed(String errorMsg);

    }


    /**
     * Both requests take userId and token as Strings and differ only in the first argument, a JSON
     * payload or a keyword.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取地区资料列表
        public abstract void requestAreaInfoData(String extra, String userId, String token);

        //模糊查询
        public abstract void requestFuzzySearch(String keyword, String userId, String token);


    }
}
