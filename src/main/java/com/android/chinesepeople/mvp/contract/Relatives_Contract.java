package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ConcernRelativesResult;

import java.util.List;

public interface Relatives_Contract {
    /**
     * List loading and unfollowing each have their own callback pair.
     */
    interface View extends BaseView{
        void getRelativeListSuccess(List<ConcernRelativesResult>resultList);
        void getRelativeListFailed(String msg);

        void removeAttentionRelativeSuccess(String msg);
        void removeAttentionRelativeFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestRelativeList(String userId,String pageNum,String pageSize);

        /**
         * Unfollowing also needs the token, while loading the list takes only the user id and
         * paging strings.
         */
        public abstract void requestRemoveAttentionRelative(String userId,String token,String writerId);
    }
}
