/*
 * Declares a view-presenter pair for impressions with three requests (add one, list all, fetch by
 * JSON), each reporting to its own success and failure callback on the view.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ImpressionBean;

import java.util.List;

public interface AddImpressionActivity_Contract {

    interface View extends BaseView {

        void addImpressionSuccess(String result);

        void addImpressionFailed(String error);

        void getImpressionListSuccess(List<ImpressionBean>properties);

        void getImpressionListFailed(String error);

        /**
         * Answers getImpression, while getImpressionListSuccess answers getImpressionList; both
         * deliver ImpressionBean lists, so the callback chosen is the only way to tell which
         * request replied.
         */
        void getImpressionSuccess(List<ImpressionBean> properties);

        void getImpressionFailed(String error);
    }

    abstract class Presenter extends BasePresenter<AddImpressionActivity_Contract.View> {

        public abstract void addImpression(String content);

        public abstract void getImpressionList();

        /**
         * This request's JSON names the user whose impressions are fetched; addImpression sends
         * its own JSON content.
         */
        public abstract void getImpression(String json);

    }
}
