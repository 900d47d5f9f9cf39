/*
 * Pairs a View with a Presenter for loading a FindGoodFriendResult list and for saving changes.
 * Load and save each have their own callback pair, and both failures are reported as info Strings.
 */
package com.android.chinesepeople.mvp.contract;

import com.android.chinesepeople.base.mvpBase.BasePresenter;
import com.android.chinesepeople.base.mvpBase.BaseView;
import com.android.chinesepeople.bean.FindGoodFriendResult;

import java.util.List;

public interface JudgesSettingActivity_Contract {
    interface  View extends BaseView{
        void success(List<FindGoodFriendResult> list);
        void errorDate(String info);
        void saveSuccess(String msg);
        void saveFailed(String info);
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Both requests take userId and token first and differ only in the last String: an id
         * here, a JSON body in saveChange.
         */
        public abstract void requestData(String userId, String token, String id);
        /**
         * json is a single String, so the caller must serialise the whole list before
         * saving.
         */
        public abstract void saveChange(String userId, String token, String json);
    }
}
