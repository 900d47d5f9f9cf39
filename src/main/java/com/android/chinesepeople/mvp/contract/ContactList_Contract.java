/*
 * Declares the MVP contract for a contact list: Presenter loads the list and deletes a contact,
 * passing the payload in remark, and View has a success method and a failure method for each
 * request.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ContactListResult;
import com.android.chinesepeople.bean.DeleteContactResult;

import java.util.List;

public interface ContactList_Contract {
    interface View extends BaseView{
        void getContactListSuccess(List<ContactListResult> result);
        void getContactListFailed(String msg);

        /**
         * Deletion success gets both a list of DeleteContactResult and a message, while list
         * success gets only the list.
         */
        void deleteContactSuccess(List<DeleteContactResult> result, String msg);
        void deleteContactFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * remark is the payload String: the list request's JSON, or the contact's username for
         * deletion.
         */
        public abstract void requestContactList(String remark, String userId, String token);
        public abstract void requestDeleteContact(String remark, String userId, String token);
    }
}
