package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ShoppingOrderBean;

import java.util.List;

public interface ShoppingOrderActivity_Contract {
    interface View extends BaseView{
        void getDataListSuccess(List<ShoppingOrderBean>list);
        void getDataListFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Takes only a postData String; unlike the other list requests here, it has no user id or
         * token parameters.
         */
        public abstract void getDataList(String postData);
    }
}
