package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.HotListBean;

import java.util.List;

public interface HotRecommendFragment_Contract {

    interface  View extends BaseView{
        void requestSuccess(List<HotListBean> body);
        void requestFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * The page number travels in the JSON String; success delivers a List of HotListBean.
         */
        public abstract void requestHotData(String userId, String token, String json);
    }
}
