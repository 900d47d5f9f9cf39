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
         * The upload takes token, typeId and a file path.
         */
        public abstract void requestUploadAvatar(String token, String typeId, String path);

        public abstract void requestUploadLocation(String userId, String longitude, String latitude);

        /**
         * Logout takes userTokenId and type in addition to userId.
         */
        public abstract void requestLogout(String userId, String userTokenId, String type);

    }
}
