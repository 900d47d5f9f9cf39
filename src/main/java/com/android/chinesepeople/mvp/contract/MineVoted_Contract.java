/*
 * Declares a View with two success and error pairs, one for a ClassifyList list and one for a code
 * check, and an abstract Presenter typed on that View.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ClassifyList;

import java.util.List;

public interface MineVoted_Contract {
    interface View extends BaseView {

        void requestSuccess(List<ClassifyList> list);

        void requestError(String errormessage);

        void checkSuccess(String msg);

        void checkerror(String message);

    }


    abstract class Presenter extends BasePresenter<View> {

        /**
         * Takes userId, token and a JSON body, plus voteId as a separate String; the View's
         * checkSuccess and checkerror pair carries the outcome of a code check.
         */
        public abstract void checkCode(String userId, String token, String json, String voteId);

        /**
         * voteType is an int, while userId and token are Strings.
         */
        public abstract void requestData(String userId, String token, int voteType);


    }
}
