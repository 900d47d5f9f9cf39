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
         * thumbUrl is an int here but a String in requestEditData, so keep the types apart when
         * passing values between them.
         */
        public abstract void publishCharater(String userId,String title,String content,String columId,String columName,
                                             int isOpen,int isRel,int thumbUrl, List<LocalMedia> images,String id);

        /**
         * Loads the column list that the view receives through Success.
         */
        public abstract void requestCulomnData();

        public abstract void requestEditData(String id,String userId,String title,String thumbUrl,int type);

    }
}
