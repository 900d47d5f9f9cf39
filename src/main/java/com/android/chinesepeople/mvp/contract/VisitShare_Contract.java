/*
 * The Presenter requests QR scan code data with only the user id and token. The View receives a
 * MyQRScanCodeResult through its one callback, and this contract has no hook for failures.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.MyQRScanCodeResult;

public interface VisitShare_Contract {
    interface View extends BaseView {
        void getQRScanCodeDataSuccess(MyQRScanCodeResult result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestQRScanCodeData(String userId, String token);
    }
}
