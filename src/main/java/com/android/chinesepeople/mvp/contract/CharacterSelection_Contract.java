/*
 * Declares the MVP contract for a list of VoteUnit items: Presenter has a single request taking
 * userId, token and a JSON data string, and View has only a success method for the list.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.VoteUnit;

import java.util.List;

public interface CharacterSelection_Contract {
    interface View extends BaseView {
        void requestDataSuccess(List<VoteUnit> beans);


    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Takes the user id, the token and a JSON data string.
         */
        public abstract void requestData(String userId, String token, String data);

    }
}
