package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.VoteSelectionBean;

public interface VoteSelection_Contract {
    interface View extends BaseView {

        void Success( VoteSelectionBean voteSelectionBean);
    }
    abstract class Presenter extends BasePresenter<VoteSelection_Contract.View> {
        /**
         * This request takes only the user id and token, and the view has only a Success callback,
         * so failures have no hook in this contract.
         */
        public abstract void requestData(String userId,String token);
    }
}
