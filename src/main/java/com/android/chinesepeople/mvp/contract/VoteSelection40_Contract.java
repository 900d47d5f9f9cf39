/*
 * The View has two callback pairs, one delivering a List of ClassifyList and the other a List of
 * VoteNotice. Each pair has an error callback with a message String, and both requests also take
 * the user id and token.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ClassifyList;
import com.android.chinesepeople.bean.VoteNotice;

import java.util.List;

public interface VoteSelection40_Contract {

    interface View extends BaseView {
        void requestSuccess(List<ClassifyList> classifyLists);
        void requestError(String msg);

        void Success( List<VoteNotice> voteNotices);
        void error(String msg);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestData(String userId,String token,String json);
        /**
         * Unlike requestData, this request takes no JSON string; apart from the credentials, the
         * caller supplies only the int voteType.
         */
        public abstract void publishData(String userId,String token,int voteType);
    }
}
