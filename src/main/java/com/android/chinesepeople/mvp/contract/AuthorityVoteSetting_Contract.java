/*
 * Pairs a view that declares no callbacks with a presenter holding one parameterless requestData,
 * leaving no reply path in this contract.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface AuthorityVoteSetting_Contract {

    interface View extends BaseView {


    }

    abstract class Presenter extends BasePresenter<AuthorityVoteSetting_Contract.View> {

        public abstract void requestData();

    }
}
