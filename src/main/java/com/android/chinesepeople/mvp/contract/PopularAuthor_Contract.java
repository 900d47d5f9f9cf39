package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.PopularAuthorResult;

import java.util.List;

public interface PopularAuthor_Contract {

    interface View extends BaseView {

        void getPopularAuthorDataSuccess(List<PopularAuthorResult> popularAuthorResults);


        void getPopularAuthorDataFailed(String errorMsg);


        void attentionFailed(String s);

        /**
         * isAttentionGz comes back as an int, while requestAttention takes it as a String.
         */
        void attentionSuccess(String s, int isAttentionGz);
    }


    /**
     * requestAttention also takes an int list position after the three Strings.
     */
    abstract class Presenter extends BasePresenter<View> {

        //获取人气作者精选
        public abstract void requestPopularAuthorData(String userId, String page, String pageSize);

        //关注作者
        public abstract void requestAttention(String authorId, String userId, String isAttentionGz, int position);


    }
}
