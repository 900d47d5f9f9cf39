/*
 * Declares View callbacks in success and error pairs and an abstract Presenter typed on that View
 * with three requests, of which only sign takes an argument.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.VersionBean;

public interface MainActivityContract {
    interface View extends BaseView {

        void versionSuccess(VersionBean versionBean);

        void versionError();

        /**
         * Unlike versionError, a signing failure carries a message String.
         */
        void signError(String message);

        void sgnSuccess(String message);

        void getIsSignSuccess(String result);

        void getIsSignError(String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getVersion();

        public abstract void getIsSign();

        public abstract void sign(String latitdue);
    }
}
