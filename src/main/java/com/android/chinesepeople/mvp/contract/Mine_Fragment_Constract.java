/*
 * Declares a View with three success and failure pairs, for statistics, card state and a
 * grade-rule String, and an abstract Presenter typed on that View.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.BusinessCardStateResult;
import com.android.chinesepeople.bean.PersonalInforStatisticsResult;

public interface Mine_Fragment_Constract {

    interface View extends BaseView {

        void getPersonalInfoSuccess(PersonalInforStatisticsResult personalInforStatisticsResult);

        /**
         * Failure callbacks in this View receive only error text.
         */
        void getPersonalInfoFailed(String errorMsg);


        void getBusinessCardStateFailed(String errorMsg);

        /**
         * Receives the state as a BusinessCardStateResult bean rather than a raw String.
         */
        void getBusinessCardStateSuccess(BusinessCardStateResult businessCardStateResult);

        //获取认证后续步骤表单
        void getGradeRuleSuccess(String result);

        /**
         * Pairs with getGradeRuleSuccess, which receives the form as a raw String rather than a
         * bean.
         */
        void getGradeRuleFailed(String msg);

    }


    /**
     * Every request but requestGradeRule takes userId and token; requestRecord adds a classifyId
     * String.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取个人信息统计数据
        public abstract void requestGetPersonalInfo(String userId, String token);

        //获取认证状态
        public abstract void requestBusinessCardState(String userId, String token);

        //获取认证后续步骤表单
        public abstract void requestGradeRule();

        //获取账户记录
        public abstract void requestRecord(String userId, String token, String classifyId);


    }
}
