/*
 * Contract for a teacher's class list split into online and underline classes. Each list request
 * takes an id, user id and token, and answers with ClassBean lists through onlineSuccess or
 * underlineSuccess.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ClassBean;

import java.util.List;

public interface TeaClassListFragment_Contract {
    interface View extends BaseView{
        void onlineSuccess(List<ClassBean>classBeanList);
        void underlineSuccess(List<ClassBean>classBeanList);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestOnlineData(String id,String userId,String token);

        public abstract void requestUnderlineData(String id,String userId,String token);

        /**
         * Orders its arguments as user id, token, class id, unlike the list requests, which put
         * the id first.
         */
        public abstract void addDjl(String userId,String token,String classId);
    }
}
