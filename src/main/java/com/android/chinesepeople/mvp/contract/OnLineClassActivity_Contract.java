/*
 * Declares a View that receives a CourseBean or an order-creation result, and an abstract
 * Presenter typed on that View with a details request and an order request.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CourseBean;

public interface OnLineClassActivity_Contract {
    interface View extends BaseView {

        void Success(CourseBean listBeans);

        /**
         * success tells whether the order was created; orderId arrives with it whichever way
         * success goes.
         */
        void createResult(boolean success, String orderId);


    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestData(String userId, String token, String courseId);

        /**
         * userName, courseId and price are Strings.
         */
        public abstract void createOrder(String userId, String userName, String courseId, String price);

    }
}
