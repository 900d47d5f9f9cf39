package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.ConcernPlaceResult;

import java.util.List;

public interface CarePlace_Contract {
    interface View extends BaseView{
        void requestCarePlaceDataSuccess(List<ConcernPlaceResult> result);
        void requestCarePlaceDataFailed(String msg);

        /**
         * Success carries a ConcernPlaceResult and an int flag, the same types passed as model and
         * concern to requestOperationConcernPlace.
         */
        void requestOperationConcernPlaceSuccess(String msg, ConcernPlaceResult model, int flag);
        void requestOperationConcernPlaceFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestCarePlaceData(String userId, String token, String placeId);
        public abstract void requestOperationConcernPlace(String userId, String token, String placeId, ConcernPlaceResult model, int concern);
    }
}
