/*
 * Declares one request taking a JSON String. Success returns a LuckyDrawConfirmReceiptBean, the
 * same type the confirm-receipt contract uses, and failure returns an info String.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LuckyDrawConfirmReceiptBean;

public interface LuckyDrawAddConsignee_Contract {

    interface View extends BaseView{
        void addConsigneeSuccess(LuckyDrawConfirmReceiptBean body);
        void addConsigneeFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void addConsignee(String json);
    }
}
