package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.BusinessCardStateResult;
import com.android.chinesepeople.bean.PersonalInforStatisticsResult;

public interface Mine_Fragment_Constract {

    interface View extends BaseView {

        void getPersonalInfoSuccess(PersonalInforStatisticsResult personalInforStatisticsResult);

        void getPersonalInfoFailed(String errorMsg);


        void getBusinessCardStateFailed(String errorMsg);

        /**
         * Card state arrives as a BusinessCardStateResult bean; failures arrive only as text.
         */
        void getBusinessCardStateSuccess(BusinessCardStateResult businessCardStateResult);

        //获取认证后续步骤表单
        void getGradeRuleSuccess(String result);

        void getGradeRuleFailed(String msg);

    }


    /**
     * requestBusinessCardState takes two Strings rather than a user id; the other requests take
     * userId, with page and pageSize as Strings.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取个人信息统计数据
        public abstract void requestGetPersonalInfo(String userId, String type);

        //获取认证状态
        public abstract void requestBusinessCardState(String authentication, String authenticationStatus);

        //获取认证后续步骤表单
        public abstract void requestGradeRule();

        //获取账户记录
        public abstract void requestRecord(String userId, String page, String pageSize);


    }
}
