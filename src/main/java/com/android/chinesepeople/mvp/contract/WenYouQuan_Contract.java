/*
 * Six requests share one View, and each pairs a success callback with a failure callback that
 * carries an error String. Every request except requestFriendsDynamicData and requestDeleteComment
 * also takes an int position. The matching success callbacks take a position too, so an
 * implementation can pass it through to mark the affected row.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CommentDynamicResult;
import com.android.chinesepeople.bean.FriendsDynamicResult;
import com.android.chinesepeople.bean.PraiseDynamicResult;

public interface WenYouQuan_Contract {
    interface View extends BaseView {
        void getFriendsDynamicDataSuccess(FriendsDynamicResult result);
        void getFriendsDynamicDataFailed(String msg);
        void attentionSuccess(String msg, int position);
        void attentionFailed(String errorMsg);
        void praisetSuccess(PraiseDynamicResult praiseDynamicResult, int position);
        void praisetFailed(String errorMsg);
        void commentSuccess(CommentDynamicResult commentDynamicResult, int position);
        void commentFailed(String errorMsg);
        void deleteDynamicSuccess(String msg, int position);
        void deleteDynamicFailed(String errorMsg);
        void deleteCommentSuccess(String msg);
        void deleteCommentFailed(String errorMsg);
    }

    abstract class Presenter extends BasePresenter<WenYouQuan_Contract.View> {
        public abstract void requestFriendsDynamicData(String jsonString, String userId, String token);
        public abstract void requestAttention(String jsonString, String userId, String token, int position);
        /**
         * requestPraiset alone takes an int cmd, placed between the JSON string and the user id,
         * so callers must keep that order.
         */
        public abstract void requestPraiset(String jsonString, int cmd, String userId, String token, int position);
        public abstract void requestComment(String jsonString, String userId, String token, int position);
        public abstract void requestDeleteDynamic(String jsonString, String  userId, String token, int position);
        /**
         * Unlike requestDeleteDynamic, this request takes no position, and deleteCommentSuccess
         * returns only a message, so nothing in the callback identifies a row.
         */
        public abstract void requestDeleteComment(String jsonString, String  userId, String token);
    }
}
