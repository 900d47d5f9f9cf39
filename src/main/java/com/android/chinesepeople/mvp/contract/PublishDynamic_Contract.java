package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.UploadImgAndVideoBean;

import java.util.List;

//发布动态
public interface PublishDynamic_Contract {
    interface View extends BaseView{
        void publishDynamicSuccess(String result);
        void publishDynamicFailed(String msg);
    }

    /**
     * Publishes a dynamic post with the given image and video list, identified by the user
     * name.
     */
    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestPublishDynamic(String userName,String description,List<UploadImgAndVideoBean> list);
    }
}
