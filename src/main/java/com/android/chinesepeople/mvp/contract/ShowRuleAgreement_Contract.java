/*
 * Minimal pair for a rule agreement screen: requestData takes no arguments and Success returns
 * nothing to the view.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;

public interface ShowRuleAgreement_Contract {
    interface View extends BaseView {
        void Success();
    }

    abstract class Presenter extends BasePresenter<ShowRuleAgreement_Contract.View> {
        public abstract void requestData();
    }
}
