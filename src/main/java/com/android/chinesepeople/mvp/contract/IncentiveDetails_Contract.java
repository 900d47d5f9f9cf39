package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.IncentiveDetailsResult;

import java.util.List;

public interface IncentiveDetails_Contract {

    interface  View extends BaseView{
        void getIncentiveDetailsSuccess(List<IncentiveDetailsResult> body);
        void getIncentiveDetailsFailed(String info);
        /**
         * Returns the server's reason and the list position that was given to getReward, so the
         * view can update that one entry.
         */
        void getRewardSuccess(String msg,int position);
        void getRewardFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestIncentiveDetails(String json, String userId, String token);
        /**
         * position should stay valid until the callback, because the view gets the same index
         * back.
         */
        public abstract void getReward(String userId, String token,String json,int position);
    }
}
