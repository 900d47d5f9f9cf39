/*
 * Declares a View that receives a MinePublishVoteBean list and an abstract Presenter typed on that
 * View with one argument-free request; no failure callback is declared.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.MinePublishVoteBean;

import java.util.List;

public interface MinePublishVoteFragment_Contract {
    interface View extends BaseView {
        void success(List<MinePublishVoteBean> list);

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestPulishedData();


    }
}
