/*
 * Declares one list request taking a JSON String, answered with a LuckyDrawListBean list on
 * success or an info String on failure. The Presenter's generic type binds it to this nested View.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LuckyDrawListBean;

import java.util.List;

public interface LuckyDrawList_Contract {

    interface  View extends BaseView{
        void getDataSuccess(List<LuckyDrawListBean> data);
        void getDataFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Takes only a JSON String; the page number travels inside it.
         */
        public abstract void getData(String json);
    }
}
