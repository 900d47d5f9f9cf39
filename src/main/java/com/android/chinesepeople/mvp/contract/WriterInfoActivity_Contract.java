/*
 * getImpression sends only a JSON string, with no user id or token, and the View receives a List
 * of ImpressionBean or a message. careWriter passes passiveUserId and an int addOrDel alongside
 * the credentials and reports a String either way.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ImpressionBean;

import java.util.List;

public interface WriterInfoActivity_Contract {
    interface View extends BaseView {
        void getImpressionSuccess(List<ImpressionBean> impressionBeans);
        void getImpressionFailed(String msg);
        void careSuccess(String msg);
        void careFailed(String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getImpression(String json);
        public abstract void careWriter(String userId, String token, String passiveUserId, int addOrDel);
    }
}
