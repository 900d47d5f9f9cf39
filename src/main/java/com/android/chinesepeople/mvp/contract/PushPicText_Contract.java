/*
 * Defines the view and presenter pair for publishing a text-and-picture article. The presenter
 * offers three requests: publishing, loading the column list and loading an existing article by
 * artId. The view answers publishing through publishSuccess or publishError, each with a message
 * string.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.PublishedBean;
import com.android.chinesepeople.bean.ThreeGradeColumn;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface PushPicText_Contract {
    interface View extends BaseView{
        void publishSuccess(String msg);
        void publishError(String msg);
        //专栏列表
        void Success(List<ThreeGradeColumn> columnList);
        void error(String msg);

        //有id就返回相应信息
        void editBean(PublishedBean bean);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * catId, subId and itemId are ints here but artId is a String, so keep the types apart
         * when passing ids between them.
         */
        public abstract void publishCharater(String currentUserId,String currentToken,String currentUserName,String title,String html,
                                             int catId,int subId,int itemId, List<LocalMedia> imgs,String artId);

        /**
         * Takes no user id or token, unlike the publish and edit requests, so the column list
         * request carries no caller identity.
         */
        public abstract void requestCulomnData();

        /**
         * shStatus is an int passed alongside the artId string, and the matching PublishedBean is
         * handed to the view through editBean.
         */
        public abstract void requestEditData(String currentUserId,String currentToken,String userName,String artId,int shStatus);

    }
}
