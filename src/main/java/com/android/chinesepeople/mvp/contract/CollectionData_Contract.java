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
         * page and size are ints here, while several other list contracts pass paging values as
         * Strings.
         */
        public abstract void requestCollectionData(String userId, String token, String type, int page, int size);
    }

}
