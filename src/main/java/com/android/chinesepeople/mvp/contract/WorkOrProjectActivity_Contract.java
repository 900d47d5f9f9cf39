/*
 * One request sends an info String with the user id and token. The View receives a List of
 * HotSelectionBean through success, and the contract gives no failure callback.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.HotSelectionBean;

import java.util.List;

public interface WorkOrProjectActivity_Contract {
    interface View extends BaseView {
        void success(List<HotSelectionBean> hotSelectionBeans);
    }
    abstract class Presenter extends BasePresenter<WorkOrProjectActivity_Contract.View> {
        public abstract void requestData(String userId,String token,String info);
    }
}
