/*
 * Declares the MVP contract for a list of DiscountRecordResult items: Presenter has one request
 * taking a JSON payload, userId and token, and View gets either the list or a failure message.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.DiscountRecordResult;

import java.util.List;

public interface DiscountRecord_Contract {
    interface View extends BaseView{
        void getDiscountRecordListSuccess(List<DiscountRecordResult> result);
        void getDiscountRecordListFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Takes the JSON payload, then userId and token.
         */
        public abstract void requestDiscountRecordList(String json, String userId, String token);
    }

}
