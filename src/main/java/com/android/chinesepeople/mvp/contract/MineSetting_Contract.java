/*
 * Declares a View that receives either a VersionBean or error text, and an abstract Presenter
 * typed on that View whose one request takes no arguments.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.VersionBean;

public interface MineSetting_Contract {

    interface View extends BaseView{

        void getVersionSuccess(VersionBean versionBean);

        void getVersionFailed(String errorMsg);
    }


    abstract class Presenter extends BasePresenter<View>{

        //获取新版本
        public abstract void requestVersion();


    }
}
