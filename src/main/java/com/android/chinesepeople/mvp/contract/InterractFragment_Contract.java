/*
 * Pairs a View with a Presenter for three requests, and the View has three callback pairs named
 * request, query and import. Only querySuccess carries data, an ApplyVoteInfo; every other
 * callback takes no arguments, so only success or failure is known.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ApplyVoteInfo;

public interface InterractFragment_Contract {
    interface  View extends BaseView{
        void requestSuccess();
        void requestError();
        void querySuccess(ApplyVoteInfo info);
        void queryError();
        void  importSuccess();
        void  importError();
    }
    abstract class  Presenter extends BasePresenter<View>{
        public abstract  void query(String userId, String token);
        /**
         * importUser takes only a JSON String, with no separate userId, unlike query.
         */
        public abstract  void importUser(String s_json);
        /**
         * requestUserData takes a userId but no token, unlike query.
         */
        public abstract  void requestUserData(String userId);
    }
}
