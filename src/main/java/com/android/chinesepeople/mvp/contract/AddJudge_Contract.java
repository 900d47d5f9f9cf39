/*
 * Pairs a view and presenter for searching people: requestData sends userId, token and then a JSON
 * payload, and results arrive as FindGoodFriendResult entries or as an error string.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.FindGoodFriendResult;

import java.util.List;

public interface AddJudge_Contract {

    interface View extends BaseView {

        void findGoodFriendSuccess(List<FindGoodFriendResult> result);

        void findGoodFriendFailed(String error);
    }

    abstract class Presenter extends BasePresenter<AddJudge_Contract.View> {

        public abstract void requestData(String userId,String token,String json);

    }
}
