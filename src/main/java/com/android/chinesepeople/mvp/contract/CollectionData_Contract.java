package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CollectListData;

import java.util.List;

public interface CollectionData_Contract {
    /**
     * Collection list screen; the list and its failure message come back separately.
     */
    interface View extends BaseView{
        void getCollectionDataSuccess(List<CollectListData> result);
        void getCollectionDataFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * service and interface_name are ints here: the request's type and subType, picked by the
         * caller.
         */
        public abstract void requestCollectionData(String json, String userId, String token, int service, int interface_name);
    }

}
