/*
 * Contract for a team list: requestTeamListData sends a JSON string with user id and token. The
 * view receives PromoRankingResult items through getDatasSuccess, and no failure callback is
 * declared.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.PromoRankingResult;

import java.util.List;

public interface TeamList_Contract {
    interface View extends BaseView{
        void getDatasSuccess(List<PromoRankingResult>resultList);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void requestTeamListData(String json,String userId,String token);
    }
}
