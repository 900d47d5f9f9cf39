package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.PopularAuthorResult;

import java.util.List;

/**
 * Binds the hot author view callbacks to a presenter typed on this View, so results can only come
 * back through the methods below.
 */
public interface HotAuthorFragment_Contract {

    interface  View extends BaseView{
        void requestSuccess(List<PopularAuthorResult> body);
        void requestFailed(String info);
        void attentionSuccess(String accountId,int type);
        void attentionFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * currentPage is passed as a String, as in the other paged requests here.
         */
        public abstract void requestAuthorData(String userToken, String userId, String currentPage);
        /**
         * operType goes out as an int and comes back as type, together with the same accountId.
         */
        public abstract void requestAttention(String userToken, String userId,String accountId,int operType);
    }
}
