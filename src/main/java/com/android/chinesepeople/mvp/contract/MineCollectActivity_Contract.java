/*
 * Declares a View with one argument-free callback and an abstract Presenter typed on that View
 * whose single request takes three Strings: token, typeId and sideId.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface MineCollectActivity_Contract {

    interface View extends BaseView {

        void getMineSuccess();

    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void request(String token, String typeId, String sideId);


    }
}
