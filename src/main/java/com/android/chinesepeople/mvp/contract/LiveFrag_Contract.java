/*
 * Pairs a View with a Presenter for two requests: requestLunbo, taking userId and token, and the
 * argument-less request. The View has a LunboItem list callback with a no-argument error, plus a
 * result String and error String pair.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LunboItem;

import java.util.List;

public interface LiveFrag_Contract {

    interface  View extends BaseView{
            void getLunboSuccess(List<LunboItem> bodyBean);
            void getLunboError();
            void getSuccess(String result);
            void getFailed(String error);
    }

    abstract  class Presenter extends BasePresenter<View>{
        public abstract void requestLunbo(String userId,String token);
        public abstract void request();

    }
}
