package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.PublishedBean;

public interface AuditingCharacter_Contract {

    interface View extends BaseView {

        void editBean(PublishedBean bean);
    }

    abstract class Presenter extends BasePresenter<AuditingCharacter_Contract.View> {

        /**
         * shStatus is the one int among Strings; the edited result comes back whole as a
         * PublishedBean through editBean.
         */
        public abstract void requestEditData(String userId, String token, String account, String artId, int shStatus);

    }
}
