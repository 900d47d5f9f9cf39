package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ConcernDataCollectionResult;
import com.android.chinesepeople.bean.LunboItem;

import java.util.List;

public interface AttentionFragment_Contract {

    interface View extends BaseView {

        void getLunboSuccess(List<LunboItem> results);

        void getLunboError();

        void getAttentionDataCollectionSuccess(ConcernDataCollectionResult result);

        void getAttentionDataCollectionFailed(String error);
    }

    /**
     * Same Lunbo pair as ArticleListFragment_Contract with no error text; attention data takes an
     * extra String first and arrives as one collection.
     */
    abstract class Presenter extends BasePresenter<AttentionFragment_Contract.View> {

        public abstract void requestLunbo(String userId,String token);

        public abstract void requestAttentionDataCollection(String extra,String userId,String token);
    }
}
