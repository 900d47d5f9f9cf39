/*
 * Declares the MVP contract for a list of ConcernPlaceResult items: Presenter, bound to View
 * through BasePresenter's type parameter, has one request that loads the list and one that acts on
 * a single entry, and View has a success method and a failure method for each.
 */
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
         * Success carries a ConcernPlaceResult and an int position, the same values passed as
         * concernPlaceResult and position to requestOperationConcernPlace.
         */
        void requestOperationConcernPlaceSuccess(String msg, ConcernPlaceResult result, int position);
        /**
         * Failure gets only the message, so the view is not told which entry or position the
         * failed request was about.
         */
        void requestOperationConcernPlaceFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestCarePlaceData(String content, String userId, String token);
        public abstract void requestOperationConcernPlace(String content, String userId, String token, ConcernPlaceResult concernPlaceResult, int position);
    }
}
