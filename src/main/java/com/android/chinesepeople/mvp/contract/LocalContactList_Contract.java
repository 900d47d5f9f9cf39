/*
 * Declares one contact-list request taking a JSON payload with userId and token. The reply reaches
 * the View as a LocalContactListResult list on success or as an info String on failure, and the
 * Presenter is generic over this View type.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LocalContactListResult;

import java.util.List;

public interface LocalContactList_Contract {

    interface  View extends BaseView{
        void getLocalContactListSuccess(List<LocalContactListResult> body);
        void getLocalContactListFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Paged like the other list requests, with the JSON payload, userId and token.
         */
        public abstract void requestLocalContactList(String json, String userId, String token);
    }
}
