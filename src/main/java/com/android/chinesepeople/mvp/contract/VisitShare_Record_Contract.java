/*
 * The Presenter sends a JSON string with the user id and token to request invitation details. The
 * View receives a List of ShareRecordBean on success or a message String on error.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ShareRecordBean;

import java.util.List;

public interface VisitShare_Record_Contract {
    interface View extends BaseView {
        void getInvitationDetailsSuccess(List<ShareRecordBean> recordBeans);
        void getInvitationDetailsError(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestInvitationDetails(String json, String userId, String token);
    }
}
