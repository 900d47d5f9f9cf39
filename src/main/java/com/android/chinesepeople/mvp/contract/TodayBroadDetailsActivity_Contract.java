/*
 * Contract for a broadcast detail screen that loads an item and its comments, posts comments and
 * sends likes. Every request carries user id and token; the two reads identify the item by bbId,
 * while the two writes send a JSON string.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.BBComment;
import com.android.chinesepeople.bean.BbDetail;

import java.util.List;

//今日电台类
public interface TodayBroadDetailsActivity_Contract {
    interface View extends BaseView {
        //获取列表成功
        void success(BbDetail result);
        void commentSuccess(List<BBComment>list);
        void error();

        //发布评论
        void pushSuccess();
        void pushError(String msg);

        //点赞成功
        void priseSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestData(String userId,String token,String bbId);

        public abstract void requestComment(String userId,String token,String bbId);

        public abstract void pushComment(String userId,String token,String jsonString);

        /**
         * doPrise has only a success callback, priseSuccess; the view declares no matching failure
         * method.
         */
        public abstract void doPrise(String userId,String token,String jsonString);
    }
}
