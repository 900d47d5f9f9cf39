/*
 * Declares a View that receives a CompetionBean list and an abstract Presenter typed on that View
 * whose single request takes no arguments.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CompetionBean;

import java.util.List;

public interface MineCompetitionFragment_Contract {
    interface View extends BaseView {

        void success(List<CompetionBean> list);

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestCompetionData();


    }
}
