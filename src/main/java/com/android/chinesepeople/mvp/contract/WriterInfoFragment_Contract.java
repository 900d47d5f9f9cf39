/*
 * One request takes authorUserId alongside the caller's user id and token. The View receives a
 * WriterInfoBean through WriterInfo and has no failure callback.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.WriterInfoBean;

public interface WriterInfoFragment_Contract {
    interface View extends BaseView {
        void WriterInfo(WriterInfoBean writerInfoBean);
    }

    abstract class Presenter extends BasePresenter<WriterInfoFragment_Contract.View> {
        public abstract void requestWriterInfo(String userId, String token, String authorUserId);
    }
}
