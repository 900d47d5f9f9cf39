/*
 * Loads one vote theme by voteId for the given user and token. The view receives it as a
 * CreatVoteBean through getThemeSuccess, while getThemeFailed carries no message.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CreatVoteBean;

public interface ThemeShowActivity_Contract {
    interface View extends BaseView{
        void getThemeSuccess(CreatVoteBean bean);

        void getThemeFailed();
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void  requestData(String userId,String  token,String  voteId);
    }
}
