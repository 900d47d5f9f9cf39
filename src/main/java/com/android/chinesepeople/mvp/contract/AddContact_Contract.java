package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.FindGoodFriendResult;

import java.util.List;

public interface AddContact_Contract {

    interface View extends BaseView {

        void findGoodFriendSuccess(List<FindGoodFriendResult> list);

        void findGoodFriendFailed(String error);
    }

    abstract class Presenter extends BasePresenter<AddContact_Contract.View> {

        /**
         * Matches for the search in json come back as a list through findGoodFriendSuccess, and
         * failures as a message.
         */
        public abstract void requestFindGoodFriend(String json, String userId, String token);

    }
}
