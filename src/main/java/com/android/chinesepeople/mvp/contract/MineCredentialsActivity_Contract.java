package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.CredentialsBean;

import java.util.List;

public interface MineCredentialsActivity_Contract {
    interface View extends BaseView {
        void success(List<CredentialsBean> list);

        /**
         * Carries a row position with the result and message; delateAssigner also takes the
         * position first, so the row can be removed by index.
         */
        void delateResult(int position, String result, String msg);
    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void requestData();

        public abstract void delateAssigner(int position, String userId, String credentialId);


    }
}
