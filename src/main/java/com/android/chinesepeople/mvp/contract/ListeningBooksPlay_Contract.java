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
         * parentId comes back with the new comment so the view can place it, even though
         * submitComment is sent only the content.
         */
        void submitCommentSuccess(String parentId, ListeningBooksPlayCommentBean data);

        void submitCommentFailed(String info);

        void getSecondCommentListSuccess(String parentId, List<ListeningBooksPlayCommentBean> data);

        void getSecondCommentListFailed(String info);

        /**
         * Praise and collection callbacks return an id and a status String, so the item can be
         * updated from the reply.
         */
        void collectionPraiseSuccess(String commentId, String status);

        void collectionPraiseFailed(String info);

        void submitCollectionSuccess(String classifyId, String status);

        void submitCollectionFailed(String info);

        void cancelCollectionSuccess(String classifyId, String status);

        void cancelCollectionFailed(String info);

        void addPlayHistorySuccess(ListeningBooksAddHistoryBean data);

        void addPlayHistoryFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Only this getProgramList takes a pageNum, so it alone can request later pages.
         */
        public abstract void getProgramList(int channelId, int parentId, int pageNum, String type);

        public abstract void getCommentList(String id);

        public abstract void submitComment(String content);

        public abstract void getSecondCommentList(String id);

        public abstract void collectionPraise(String commentId);

        public abstract void submitCollection(String classifyId);

        public abstract void cancelCollection(String classifyId);

        public abstract void addPlayHistory(String programId);
    }
}
