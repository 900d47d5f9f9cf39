package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ListeningBooksAddHistoryBean;
import com.android.chinesepeople.bean.ListeningBooksPlayCommentBean;

import fm.qingting.qtsdk.entity.ChannelProgram;
import fm.qingting.qtsdk.entity.QTListEntity;

import java.util.List;

/**
 * Each Presenter request below has its own success and failed pair on the View.
 */
public interface ListeningBooksPlay_Contract {

    interface View extends BaseView {
        /**
         * Program lists arrive wrapped in QTListEntity rather than a plain List, unlike the other
         * listening-book contracts.
         */
        void getProgramListSuccess(QTListEntity<ChannelProgram> programList);

        void getProgramListFailed(String info);

        void getCommentListSuccess(List<ListeningBooksPlayCommentBean> data);

        void getCommentListFailed(String info);

        /**
         * msg carries the server's reason alongside the new comment, which the view places at the
         * top.
         */
        void submitCommentSuccess(String msg, ListeningBooksPlayCommentBean data);

        void submitCommentFailed(String info);

        void getSecondCommentListSuccess(String msg, List<ListeningBooksPlayCommentBean> data);

        void getSecondCommentListFailed(String info);

        /**
         * Praise and collection callbacks return the message and a status or collectId String, so
         * the item can be updated from the reply.
         */
        void collectionPraiseSuccess(String msg, String status);

        void collectionPraiseFailed(String info);

        void submitCollectionSuccess(String message, String collectId);

        void submitCollectionFailed(String info);

        void cancelCollectionSuccess(String message, String collectId);

        void cancelCollectionFailed(String info);

        void addPlayHistorySuccess(ListeningBooksAddHistoryBean data);

        void addPlayHistoryFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Unlike the other getProgramList methods, this one also takes a programId.
         */
        public abstract void getProgramList(int channelId, int programId, int pageIndex, String sort);

        public abstract void getCommentList(String json);

        public abstract void submitComment(String json);

        public abstract void getSecondCommentList(String json);

        public abstract void collectionPraise(String commentId);

        public abstract void submitCollection(String json);

        public abstract void cancelCollection(String json);

        public abstract void addPlayHistory(String json);
    }
}
