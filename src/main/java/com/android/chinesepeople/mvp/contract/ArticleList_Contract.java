package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ArticleMainMenuBean;

import java.util.List;

public interface ArticleList_Contract {

    interface View extends BaseView {

        void getSubMenuSuccess(List<ArticleMainMenuBean> result);

        void getSubMenuFailed(String error);

    }

    abstract class Presenter extends BasePresenter<ArticleList_Contract.View> {

        /**
         * Sub-menu entries arrive typed as ArticleMainMenuBean; the request keys them by the
         * String catId.
         */
        public abstract void requestSubMenu(String catId,String userId,String token);

    }
}
