/*
 * Contract for a daily broadcast screen with three requests: paged content by pageNum,
 * requestRecord with a classify id, and carousel items. Page data returns as one
 * SimpleTodayBroadBean through Success. Carousel items arrive as a LunboItem list, or
 * getLunboError fires with no message.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.LunboItem;
import com.android.chinesepeople.bean.SimpleTodayBroadBean;

import java.util.List;

public interface TodayBroadcast_Contract {
    interface View extends BaseView {
        void Success(SimpleTodayBroadBean result);

        void getLunboSuccess(List<LunboItem>resultList);
        void getLunboError();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void requestData(String userId,String token,int pageNum);

        /**
         * No view callback is declared for requestRecord, so its result reaches the view through
         * no method in this contract.
         */
        public abstract void requestRecord(String userId,String token,String tidings_classify_Id);
        public abstract void requestLunbo(String userId,String token);
    }
}
