/*
 * Declares the MVP contract for a teacher list and a recommendation: both Presenter requests take
 * code, userId and token, and View has one success method for each.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.FamousTeaListBean;
import com.android.chinesepeople.bean.RecommedClassBean;

import java.util.List;

public interface FamousTeacherListFragment_Contract {
    interface View extends BaseView{
        void success(List<FamousTeaListBean> teachers);
        /**
         * Receives a single RecommedClassBean, not a list, unlike success.
         */
        void recommedSuccess(RecommedClassBean recomeds);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Both requests take code, userId and token.
         */
        public abstract void requesData(String code,String userId,String token);
        public abstract void requesRecomedData(String code,String userId,String token);
    }
}
