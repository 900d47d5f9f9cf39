/*
 * Declares a View that receives a MineVotedTheme list and an abstract Presenter typed on that View
 * with one argument-free request and no failure callback.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.MineVotedTheme;

import java.util.List;

public interface MineVotedFragment_Contract {
    interface View extends BaseView {
        void success(List<MineVotedTheme> list);
    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestData();

    }
}
