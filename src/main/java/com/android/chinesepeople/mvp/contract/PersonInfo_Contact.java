package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface PersonInfo_Contact {

    interface View extends BaseView {

        /**
         * Success returns the uploaded image URL as a String.
         */
        void uploadAvatarSuccess(String imgUrl);

        void uploadAvatarFailed(String errorMsg);

        void uploadLocationSuccess();

        void uploadLocationFailed(String errorMsg);

        void logoutSuccess(String s);

        void logoutFailed(String msg);

    }


    abstract class Presenter extends BasePresenter<View> {

        /**
         * The upload takes the JSON body (the image inline as Base64), userId and token.
         */
        public abstract void requestUploadAvatar(String json, String userId, String token);

        public abstract void requestUploadLocation(String jsonStr, String userId, String token);

        /**
         * Logout takes the JSON body and the token in addition to userId.
         */
        public abstract void requestLogout(String jsonStr, String userId, String token);

    }
}
