/*
 * Contract for a followed-relatives screen with two operations: loading a list of
 * ConcernRelativesResult items and removing one from attention. Both presenter requests take
 * postData, user id and token strings. Each reports to the view through its own success and
 * failure pair, with failures carrying a message string.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ConcernRelativesResult;

import java.util.List;

public interface Relatives_Contract {
    interface View extends BaseView{
        void getRelativeListSuccess(List<ConcernRelativesResult>resultList);
        void getRelativeListFailed(String msg);

        void removeAttentionRelativeSuccess(String msg);
        void removeAttentionRelativeFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestRelativeList(String postData,String userId,String token);

        /**
         * Unfollowing sends its payload in postData, while loading the list passes an empty
         * postData.
         */
        public abstract void requestRemoveAttentionRelative(String postData,String userId,String token);
    }
}
