package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ClassBean;

import java.util.List;

public interface EnrollAtOnceActivity_Contract {
    interface View extends BaseView{
        /**
         * One callback covers both outcomes: isInsert tells them apart and ddid accompanies
         * either.
         */
        void Success(boolean isInsert, String ddid);

    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The personal fields are all Strings; the class choices go as a list of
         * ClassBean.
         */
        public abstract void creatEnrollData(String userId, String userName, String realName, String userSex, String userType, String  userPhone, String userCompany, List<ClassBean> list);
    }

}
