package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ClassBean;

import java.util.List;

public interface EnrollAtOnceActivity_Contract {
    interface View extends BaseView{
        /**
         * One callback covers both outcomes: isSuccess tells them apart and msg accompanies
         * either.
         */
        void Success(boolean isSuccess, String msg);

    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Age and the other personal fields are all Strings; the class choices go as a list of
         * ClassBean.
         */
        public abstract void creatEnrollData(String userId, String voteId, String userName, String userPhone, String userSex, String  userage, String userNation, List<ClassBean> beans);
    }

}
