/*
 * requestData sends a JSON bean, and the View receives a WorkClassifyListBean through Success or a
 * message through error. checkCode sends a JSON string together with a vote id and reports through
 * checkSuccess or checkerror, both carrying Strings.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.WorkClassifyListBean;

public interface WorkClassify_Contract {
    interface View extends BaseView {
        void Success(WorkClassifyListBean workClassifyListBean);
        void checkSuccess(String msg);
        void checkerror(String msg);

        void error(String msg);
    }

    abstract class Presenter extends BasePresenter<WorkClassify_Contract.View> {
        public abstract void requestData(String userId,String token,String jsonBean);
        public abstract void checkCode(String userId,String token,String json,String voteId);

    }
}
